package app.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the bridge's named parameters (such as a tid pair) in the app's preferences.
 */
public class ParamStore {

    private static ParamStore instance;
    private final SharedPreferences prefs;

    private ParamStore(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("param_store", Context.MODE_PRIVATE);
    }

    public static synchronized ParamStore getInstance(Context context) {
        if (instance == null) {
            instance = new ParamStore(context);
        }
        return instance;
    }

    public void save(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
