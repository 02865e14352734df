/*
 * Builds time-based string IDs by writing the current millisecond time in base 64, and adds a
 * counter suffix when several IDs fall in the same millisecond.
 */
package app.util.id;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 描述 : ID生成器
 */
public abstract class IdGenerator {
    private static char[] alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz-_"
            .toCharArray();
    private static int radix = alphabet.length;
    private static String lastTimestamp;
    private static int counter = 0;
    private static Map charIndex;

    static {
        charIndex = new HashMap(radix);
        for (int i = 0; i < radix; i++) {
            charIndex.put(alphabet[i], i);
        }
    }

    public static String encodeRadix(long num) {
        StringBuilder sb = new StringBuilder();
        long current = num;
        // The do-while runs at least once, so 0 encodes as "0". Digits are prepended: 65 gives
        // remainder 1 and quotient 1, which yields "11".
        do {
            // 求current对radix的余数
            int remainder = (int) (current % radix);
            sb.insert(0, alphabet[remainder]);
            // 商作为下一个current值
            current = current / radix;
        } while (current > 0);

        return sb.toString();
    }

    /**
     * 生成ID
     *
     * @return -
     */
    public static synchronized String nextId() {
        long timestamp = new Date().getTime();
        String encodeId = encodeRadix(timestamp);
        // The first ID in a millisecond is the bare time code and resets the counter. Later ones
        // in the same millisecond get ".0", ".1" and so on. The synchronized method keeps the
        // counter and last timestamp consistent across threads.
        if (!encodeId.equals(lastTimestamp)) {
            counter = 0;
            lastTimestamp = encodeId;
            return encodeId;
        } else {
            return encodeId + "." + encodeRadix(counter++);
        }
    }
}
