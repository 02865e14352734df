package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Base64 without line breaks (NO_WRAP). */
public class Base64Utils {

    private Base64Utils() {
    }

    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    /** The UTF-8 bytes of the text, in Base64. */
    public static String encodeToString(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.NO_WRAP);
    }
}
