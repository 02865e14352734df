package crypto;

import com.ta.utdid2.crypto.AesHexCipher;

import java.nio.charset.StandardCharsets;

/**
 * Reversible encryption of stored values: AES/CBC with the key and IV of {@link AesHexCipher},
 * written as hex.
 */
public class CipherHelper {

    protected CipherHelper() {
    }

    public static byte[] getKey() throws Exception {
        return AesHexCipher.getKey();
    }

    /** Hex text of the encrypted value; null for null. */
    public static String encrypt(byte[] key, String value) throws Exception {
        if (value == null) {
            return null;
        }
        return AesHexCipher.toHex(AesHexCipher.aesEncrypt(key, value.getBytes(StandardCharsets.UTF_8)));
    }

    /** The value encrypted by {@link #encrypt}; null for null. */
    public static String decrypt(byte[] key, String hex) throws Exception {
        if (hex == null) {
            return null;
        }
        return new String(AesHexCipher.aesDecrypt(key, AesHexCipher.fromHex(hex)), StandardCharsets.UTF_8);
    }
}
