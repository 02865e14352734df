// Stand-in, under the obfuscated name the code uses (r1.c_2), for the unified-pay plugin's pay
// request, which no registry serves: what to pay (a) and through which channel (b: "01" WeChat,
// "02" Alipay).
package r1;

public class c_2 {
    /** payData: the order to pay, as the backend gave it. */
    public String a;
    /** payChannel: "01" WeChat, "02" Alipay. */
    public String b;
}
