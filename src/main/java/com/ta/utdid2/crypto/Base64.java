package com.ta.utdid2.crypto;

/** Base64 of this package's ciphers: the platform codec, with its flags (2 = NO_WRAP). */
public class Base64 {

    private Base64() {
    }

    public static byte[] decode(byte[] input, int flags) {
        return android.util.Base64.decode(input, flags);
    }

    public static byte[] encode(byte[] input, int flags) {
        return android.util.Base64.encode(input, flags);
    }
}
