package crypto;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Passwords (login, pay, reset) are sent as the lower-case hex MD5 of their UTF-8 text, never
 * plain. Null gives null.
 */
public class PwdEncryptor {

    protected PwdEncryptor() {
    }

    public static String encrypt(String password) {
        if (password == null) {
            return null;
        }
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
