package com.jalraren.imageselector.utils;

import crypto.PwdEncryptor;

/**
 * Lower-case hex MD5 of a text's UTF-8 bytes (request signatures, file names); the same digest as
 * {@link PwdEncryptor#encrypt}.
 */
public final class MD5Utils extends PwdEncryptor {

    private MD5Utils() {
    }

    public static String md5(String text) {
        return encrypt(text);
    }
}
