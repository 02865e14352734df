package util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.Set;

import app.util2.ToastUtils;

/**
 * Small settings in one SharedPreferences file. {@link #put} stores a String, Integer, Long,
 * Float, Boolean or string set as its own type and any other value as its Gson JSON; {@link #get}
 * returns what is stored under the key (of the stored type), or the default when nothing is.
 */
public class SpUtils {

    public static final String FILE_NAME = "share_data";

    protected SpUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    @SuppressWarnings("unchecked")
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Set) {
            editor.putStringSet(key, (Set<String>) value);
        } else {
            editor.putString(key, new Gson().toJson(value));
        }
        editor.apply();
    }

    public static Object get(Context context, String key, Object defaultValue) {
        Object v = prefs(context).getAll().get(key);
        return v != null ? v : defaultValue;
    }

    public static void setParam(Context context, String key, Object value) { put(context, key, value); }
    public static void putValue(Context context, String key, Object value) { put(context, key, value); }
    public static void putInt(Context context, String key, int value) { put(context, key, value); }
    public static void putString(Context context, String key, String value) { put(context, key, value); }
    public static Object getParam(Context context, String key, Object defaultValue) { return get(context, key, defaultValue); }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /** A toast (some screens reach it through this class). */
    public static void show(Object message) {
        ToastUtils.show(message);
    }
}
