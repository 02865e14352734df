package app.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.lansalix.ylxcommonlib.base.BaseApplication;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The backend addresses from the resource JSON, which SplashActivity fetches on every launch and
 * {@code engine.JparseResource} saves into the "HTTP" preferences. {@link #loadConfig()} reads
 * them into memory; the getters read from there (loading once if nothing was loaded yet).
 * Values are returned as configured: {@link BackendHost} maps hosts where a request is made.
 */
public final class HttpResource {

    private static final String PREFS = "HTTP";
    private static final Map<String, String> CONFIG = new ConcurrentHashMap<>();
    private static volatile boolean loaded;

    private HttpResource() {
    }

    /** Reads every saved address from the "HTTP" preferences, replacing what was held. */
    public static void loadConfig() {
        Context context = BaseApplication.getAppContext();
        if (context == null) {
            return;
        }
        SharedPreferences sp = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        CONFIG.clear();
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                CONFIG.put(entry.getKey(), (String) entry.getValue());
            }
        }
        loaded = true;
    }

    /** The configured value for the key as saved, or "" when there is none. */
    public static String getResource(String key) {
        if (!loaded) {
            loadConfig();
        }
        String value = key == null ? null : CONFIG.get(key);
        return value == null ? "" : value;
    }

    /** The configured address for the key ending in '/', ready as a Retrofit base; "" when none. */
    public static String getBaseUrl(String key) {
        String value = getResource(key);
        if (value.isEmpty() || value.endsWith("/")) {
            return value;
        }
        return value + "/";
    }
}
