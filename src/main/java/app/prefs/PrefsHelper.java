/*
 * Static access to private-mode SharedPreferences by file name, with one read that takes a default
 * and one batch write of string entries.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public abstract class PrefsHelper {
    public static String getString2(Context context, String prefsName, String key, String defaultValue) {
        // A missing key returns defaultValue.
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    /**
     * Writes every map entry through one editor and commits synchronously, so the values are
     * stored when the call returns; an empty map still commits.
     */
    public static void putStrings(Context context, String prefsName, Map<String, String> entryMap) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            for (String key : entryMap.keySet()) {
                editor.putString(key, entryMap.get(key));
            }
            editor.commit();
        }
    }
}
