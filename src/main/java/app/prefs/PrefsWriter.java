/*
 * Encrypts a string with CipherHelper's key and saves it under one key of a named preference file.
 * It returns silently on an empty name or key, a null context, or any failure. It locks on
 * PrefsWriter's class, which is a separate lock from EncryptedPrefs.writeSecure.
 */
package app.prefs;

import android.content.Context;

import text.TextChecker;

import crypto.CipherHelper;

import java.util.HashMap;
import java.util.Map;

public abstract class PrefsWriter {
    public static synchronized void saveString(Context context, String prefsName, String key, String value) {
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
}
