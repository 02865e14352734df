package pay;

/**
 * One payment handed to {@link PayHelper}: the channel ("01" WeChat, "02" Alipay) and the signed
 * order the backend returned for it (WeChat: the JSON of the pay parameters; Alipay: the order
 * string).
 */
public class PayRequest {
    public String type;
    public String payInfo;
}
