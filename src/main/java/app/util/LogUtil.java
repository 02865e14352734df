package app.util;

/** The name some callers use for {@link Logger}; all behaviour is Logger's. */
public class LogUtil extends Logger {
    private LogUtil() {
    }
}
