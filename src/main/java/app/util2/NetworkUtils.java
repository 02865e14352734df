package app.util2;

/** The name some callers use for {@link app.util2.StringUtils2}; all behaviour is StringUtils2's. */
public class NetworkUtils extends app.util2.StringUtils2 {
    private NetworkUtils() {
    }
}
