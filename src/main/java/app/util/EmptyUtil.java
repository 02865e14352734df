package app.util;

/** The name one caller uses for {@link app.util2.StringUtils2}; all behaviour is StringUtils2's. */
public class EmptyUtil extends app.util2.StringUtils2 {
    private EmptyUtil() {
    }
}
