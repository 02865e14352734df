/*
 * Reports whether this call comes within one second of the previous call, and records this call's
 * time for the next check.
 */
package app.util2;

public abstract class ClickThrottle {
    private static long lastCallTime;

    public static synchronized boolean isRapidRepeat() {
        long now = System.currentTimeMillis();
        boolean rapid = now - lastCallTime <= 1000;
        lastCallTime = now;
        return rapid;
    }
}
