package app.prefs;

public abstract class SystemPropertyClearer {
    // Clears the given system property; always returns an empty string
    public static String clearProperty(String propertyName) {
        try {
            // A null or empty name makes clearProperty throw; that is swallowed too.
            System.clearProperty(propertyName);
        } catch (Throwable ignored) {
        }
        return "";
    }
}
