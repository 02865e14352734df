package app.util;

/** The name some callers use for {@link app.util2.StringUtils2}; all behaviour is StringUtils2's. */
public class TextFormatter extends app.util2.StringUtils2 {
    private TextFormatter() {
    }
}
