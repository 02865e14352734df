package app.prefs;

import text.TextChecker;

import java.io.File;

public abstract class SystemConfigReader {
    /**
     * clearProperty always returns "", so the value always comes from the config file, and the
     * named system property is cleared as a side effect.
     */
    public static String readConfig(String configName) {
        String propertyValue = "";
        try {
            propertyValue = SystemPropertyClearer.clearProperty(configName);
        } catch (Throwable ignored) {
        }
        if (!TextChecker.isEmpty(propertyValue)) {
            return propertyValue;
        }
        // Fall back to the config file when the property step yields nothing
        return ConfigFileReader.read(".SystemConfig" + File.separator + configName);
    }
}
