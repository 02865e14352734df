/*
 * Holds static, mutable settings: a payment gateway URL, an RSA public key and an on/off switch
 * that starts false.
 */
package app.config;

public abstract class GatewayConfig {
    /**
     * 支付宝网关 URL
     */
    public static String gatewayUrl = "https://mobilegw.alipay.com/mgw.htm";
    /**
     * RSA 公钥
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
    /**
     * 开关，默认关闭
     */
    public static boolean enabled = false;
}
