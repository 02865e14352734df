/*
 * Low-level byte helpers: single-line unpadded Base64 encoding, little-endian packing of
 * primitives, array concatenation, and random bytes from one lazily created shared SecureRandom.
 */
package app.util.bytes;

import java.security.SecureRandom;
import java.util.Arrays;

public abstract class ByteUtils {
    public static volatile SecureRandom secureRandom;

    public static String toBase64(byte[] bytes) {
        return android.util.Base64.encodeToString(bytes, android.util.Base64.NO_WRAP | android.util.Base64.NO_PADDING);
    }

    public static SecureRandom getSecureRandom() {
        // Double-checked locking: the volatile field lets callers skip the lock once it is set,
        // and the second null check inside the lock stops two racing threads from each creating a
        // generator.
        if (secureRandom != null) {
            return secureRandom;
        }

        synchronized (ByteUtils.class) {
            if (secureRandom == null) {
                secureRandom = new SecureRandom();
            }
        }

        return secureRandom;
    }

    public static byte[] ofByte(byte v) {
        return new byte[]{v};
    }

    public static byte[] ofChars(char a, char b) {
        // Keeps only the low 8 bits of each char, so 'A' gives 0x41 and any char above 0xFF loses
        // its high byte.
        return new byte[]{(byte) (a & 0xff), (byte) (b & 0xff)};
    }

    public static byte[] ofLong(long v) {
        // Least significant byte first, so 0x0102L becomes {0x02, 0x01, 0, 0, 0, 0, 0, 0}.
        return new byte[]{
                (byte) (v), (byte) (v >> 8), (byte) (v >> 16), (byte) (v >> 24),
                (byte) (v >> 32), (byte) (v >> 40), (byte) (v >> 48), (byte) (v >> 56)
        };
    }

    public static byte[] ofShort(short v) {
        return new byte[]{(byte) v, (byte) (v >> 8)};
    }

    public static byte[] concat(byte[]... buffers) {
        int length = 0;

        for (byte[] buffer : buffers) {
            length += buffer.length;
        }

        byte[] result = null;

        int offset = 0;

        // The first buffer is copied with copyOf, padded to the total length, and the others are
        // appended after it; {1,2} and {3} give a length of 3, and the 3 lands at offset 2. With
        // no buffers, result stays null and null is returned.
        for (byte[] buffer : buffers) {
            if (result == null) {
                result = Arrays.copyOf(buffer, length);
                offset = buffer.length;
            } else {
                System.arraycopy(buffer, 0, result, offset, buffer.length);
                offset += buffer.length;
            }
        }

        return result;
    }

    public static byte[] randomShortBytes() {
        byte[] bytes = new byte[2];
        getSecureRandom().nextBytes(bytes);
        return bytes;
    }

    public static byte[] randomIntBytes() {
        byte[] bytes = new byte[4];
        getSecureRandom().nextBytes(bytes);
        return bytes;
    }

    public final static char[] hexDigits = "0123456789ABCDEF".toCharArray();

}
