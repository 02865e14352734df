/*
 * Stores and reads single string values in named SharedPreferences. Values are encrypted before
 * writing and decrypted after reading with the key from CipherHelper.getKey(), so a value saved by
 * writeSecure reads back through readSecure. Both methods are static synchronized, so they run one
 * at a time on this class, and both swallow every failure.
 */
package app.prefs;

import android.content.Context;

import text.TextChecker;

import crypto.CipherHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class EncryptedPrefs {
    /**
     * Returns without writing on an empty name or key or a null context; encryption or storage
     * errors are ignored, so the caller cannot tell whether the value was saved.
     */
    public static synchronized void writeSecure(Context context, String prefsName, String key, String value) {
        if (TextChecker.isEmpty(prefsName)) {
            return;
        }
        if (TextChecker.isEmpty(key)) {
            return;
        }
        if (context == null) {
            return;
        }
        try {
            String encryptedValue = CipherHelper.encrypt(CipherHelper.getKey(), value);
            Map<String, String> entryMap = new HashMap<>();
            entryMap.put(key, encryptedValue);
            PrefsHelper.putStrings(context, prefsName, entryMap);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns null for bad arguments, for a missing or empty stored value, or when decrypt throws,
     * since valueAfterDecrypt is then still null.
     */
    public static synchronized String readSecure(Context context, String prefsName, String key) {
        String valueAfterDecrypt = null;
        if (context == null || TextChecker.isEmpty(prefsName) || TextChecker.isEmpty(key)) {
            return null;
        }
        try {
            String stringValue = PrefsHelper.getString2(context, prefsName, key, "");
            if (TextChecker.isEmpty(stringValue)) {
                return null;
            }
            valueAfterDecrypt = CipherHelper.decrypt(CipherHelper.getKey(), stringValue);
        } catch (Throwable ignored) {
        }
        return valueAfterDecrypt;
    }
}
