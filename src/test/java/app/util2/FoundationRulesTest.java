/*
 * Exercises the shared helpers the screens lean on: null-tolerant conversion of the server's
 * loosely typed values, price formatting, phone and password checks, bid stepping over a table of
 * price bands, and the password and storage ciphers. Each test calls static helpers directly with
 * fixed inputs, so the tests share no state.
 */
package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lansalix.ylxcommonlib.modle.AppBiddingBean;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import app.util.CommonUtils;
import crypto.CipherHelper;
import crypto.PwdEncryptor;

/**
 * The rules the screens rest on when they read the server's loosely typed values, show prices,
 * check what the user typed, step a bid and send a password.
 */
public class FoundationRulesTest {

    @Test
    public void serverValuesConvertNullSafely() {
        assertEquals(Integer.valueOf(12), StringUtils2.toInteger("12"));
        // Padded decimal text is trimmed and truncated, not rounded: " 12.7 " gives 12, and the
        // double 3.9 gives 3. Null and unparseable text fall back to 0 instead of throwing.
        assertEquals(Integer.valueOf(12), StringUtils2.toInteger(" 12.7 "));
        assertEquals(Integer.valueOf(3), StringUtils2.toInteger(3.9));
        assertEquals(Integer.valueOf(0), StringUtils2.toInteger(null));
        assertEquals(Integer.valueOf(0), StringUtils2.toInteger("abc"));
        // Thousands separators and the ¥ sign are dropped before parsing, so "1,234.5" reads as
        // 1234.5.
        assertEquals(1234.5, StringUtils2.toDouble("1,234.5"), 0);
        assertEquals(12.0, StringUtils2.toDouble("¥12"), 0);
        assertEquals(0.0, StringUtils2.toDouble(null), 0);
        assertEquals("", StringUtils2.nullToEmpty(null));
        assertEquals("12", StringUtils2.getStrValue(12.0));
        assertEquals("12.5", StringUtils2.getStrValue(12.50));
        assertEquals(null, StringUtils2.toIntegerOrNull(""));
        assertTrue(StringUtils2.isTrue(1));
        assertTrue(StringUtils2.isTrue("true"));
        assertTrue(StringUtils2.isTrue(Boolean.TRUE));
        assertFalse(StringUtils2.isTrue(2));
        assertFalse(StringUtils2.isTrue(null));
        // The literal text "null" counts as empty.
        assertTrue(StringUtils2.isEmptyOrNull("null"));
        assertTrue(StringUtils2.isEmpty(Collections.emptyList()));
        assertFalse(StringUtils2.isEmpty(Arrays.asList("a")));
    }

    @Test
    public void pricesShowTwoDecimalsRoundedHalfUp() {
        assertEquals("1234.50", StringUtils2.formatPrice(1234.5));
        assertEquals("12.00", StringUtils2.formatPrice("12"));
        assertEquals("0.00", StringUtils2.formatPrice(null));
        // 0.125 gives 0.13, which only half-up rounding yields; half-even rounding would give
        // 0.12.
        assertEquals("0.13", StringUtils2.formatAmount(0.125));
        assertEquals("¥99.90", StringUtils2.getPriceTxt(99.9));
        assertEquals("12.5", StringUtils2.formatDouble(12.50));
        assertEquals("", StringUtils2.formatAmount(null, ""));
        assertEquals("12,345.60", CommonUtils.formatAmountWithComma(12345.6));
    }

    @Test
    public void phoneNumbersAndPasswordsAreChecked() {
        assertTrue(StringUtils2.isPhoneNumber("13812345678"));
        assertFalse(StringUtils2.isPhoneNumber("12812345678"));
        assertFalse(StringUtils2.isPhoneNumber("1381234567"));
        assertFalse(StringUtils2.isPhoneNumber(null));
        assertTrue(StringUtils2.isValidPassword("abc123"));
        assertFalse(StringUtils2.isValidPassword("abcdef"));
        assertFalse(StringUtils2.isValidPassword("123456"));
        assertFalse(StringUtils2.isValidPassword("ab12"));
        // With "ab12" refused and "abc123" accepted, the length must exceed four characters and
        // stay under twenty-one, and a letter and a digit are both needed.
        assertFalse(StringUtils2.isValidPassword("abcdefghij1234567890x"));
        assertFalse(StringUtils2.isPwdInvalid("123456"));
        assertTrue(StringUtils2.isPwdInvalid("12345a"));
    }

    @Test
    public void bidsStepByTheTableRow() {
        AppBiddingBean low = row(null, 1000L, 10);
        AppBiddingBean high = row(1000L, null, 50);
        // There are two bands: below 1000 the step is 10, and from 1000 up it is 50. Raising 990
        // reaches 1000. Raising 1000 itself uses the high band and gives 1050. Lowering 1000 uses
        // the low band and gives 990, and lowering 1050 gives 1000. With no bands the price comes
        // back unchanged.
        assertEquals(1000, StringUtils2.getBidStepPrice(990, Arrays.asList(low, high), 1));
        assertEquals(1050, StringUtils2.getBidStepPrice(1000, Arrays.asList(low, high), 1));
        assertEquals(990, StringUtils2.getBidStepPrice(1000, Arrays.asList(low, high), 0));
        assertEquals(1000, StringUtils2.getBidStepPrice(1050, Arrays.asList(low, high), 0));
        assertEquals(500, StringUtils2.getBidStepPrice(500, Collections.emptyList(), 1));
    }

    @Test
    public void passwordsAreSentAsMd5AndStoredValuesDecryptBack() throws Exception {
        assertEquals("e10adc3949ba59abbe56e057f20f883e", PwdEncryptor.encrypt("123456"));
        // The stored form is upper-case hex that hides the plaintext, and it decrypts back under
        // the same key, non-ASCII characters included.
        String stored = CipherHelper.encrypt(CipherHelper.getKey(), "token-账户-42");
        assertTrue(stored.matches("[0-9A-F]+"));
        assertFalse(stored.contains("42"));
        assertEquals("token-账户-42", CipherHelper.decrypt(CipherHelper.getKey(), stored));
    }

    /**
     * Builds one band of the bid table; a null min or max leaves that end open.
     */
    private static AppBiddingBean row(Long min, Long max, int step) {
        AppBiddingBean b = new AppBiddingBean();
        b.setMin(min);
        b.setMax(max);
        b.setStep(step);
        return b;
    }
}
