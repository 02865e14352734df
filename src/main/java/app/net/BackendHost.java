package app.net;

/**
 * The one setting that points the backend at this machine. When the system property
 * {@code lansalix.backend} holds an origin such as {@code http://127.0.0.1:8080}, every backend URL
 * that passes through {@link #map(String)} keeps its path and query but takes that origin instead
 * of its own scheme, host and port (ws/wss URLs take ws/wss of the same origin). Without the
 * property, URLs are returned unchanged. The Retrofit factory, UrlHelper, the sockets and the chat
 * configuration all call this.
 */
public final class BackendHost {

    public static final String PROPERTY = "lansalix.backend";

    private BackendHost() {
    }

    /** The configured origin without a trailing slash, or null when the setting is off. */
    public static String origin() {
        String value = System.getProperty(PROPERTY);
        if (value == null || value.isEmpty()) {
            return null;
        }
        while (value.endsWith("/")) {
            value = value.substring(0, value.length() - 1);
        }
        return value;
    }

    /** Rewrites an absolute http(s)/ws(s) URL onto the configured origin; anything else unchanged. */
    public static String map(String url) {
        String origin = origin();
        if (origin == null || url == null || url.isEmpty()) {
            return url;
        }
        int schemeEnd = url.indexOf("://");
        if (schemeEnd <= 0) {
            return url;
        }
        String scheme = url.substring(0, schemeEnd).toLowerCase();
        if (!scheme.equals("http") && !scheme.equals("https") && !scheme.equals("ws") && !scheme.equals("wss")) {
            return url;
        }
        int rest = schemeEnd + 3;
        int pathStart = url.length();
        for (int i = rest; i < url.length(); i++) {
            char c = url.charAt(i);
            if (c == '/' || c == '?' || c == '#') {
                pathStart = i;
                break;
            }
        }
        String target = origin;
        if (scheme.startsWith("ws")) {
            int originSchemeEnd = origin.indexOf("://");
            String originScheme = origin.substring(0, originSchemeEnd);
            target = (originScheme.equals("https") ? "wss" : "ws") + origin.substring(originSchemeEnd);
        }
        return target + url.substring(pathStart);
    }
}
