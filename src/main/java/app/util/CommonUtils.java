package app.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.TextView;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import app.util2.ScreenUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * The older screens' helpers: toasts with a context, dp/px, server dates, error texts, the
 * "no network" dialog and the double-tap guard. Conversions and price formats are StringUtils2's
 * (this class extends it, so CommonUtils.isEmptyOrNull, formatPrice, … are the same rules).
 */
public class CommonUtils extends StringUtils2 {

    /** Taps closer together than this count as one. */
    private static final long FAST_CLICK_MS = 800;
    private static long lastClickTime;

    protected CommonUtils() {
    }

    public static void showToast(Context context, Object message) {
        ToastUtils.show(message);
    }

    public static int dp2px(Context context, float dp) {
        return ScreenUtils.dp2px(context, dp);
    }

    public static int px2dp(Context context, float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** True when called again within 800 ms of the last call that returned false. */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < FAST_CLICK_MS) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** No value, or a number equal to zero. */
    public static boolean isEmptyOrZero(Object value) {
        return isEmptyOrNull(value) || toBigDecimal(value).compareTo(BigDecimal.ZERO) == 0;
    }

    public static boolean isZeroValue(Object value) {
        return isEmptyOrZero(value);
    }

    public static boolean isDigitsOnly(String s) {
        return !TextUtils.isEmpty(s) && TextUtils.isDigitsOnly(s);
    }

    /** Display width of a name: a Chinese (non-ASCII) character counts 3, others 1 (so 6-15 is 2-5 Chinese characters). */
    public static int getStringWidth(String s) {
        if (s == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < s.length(); i++) {
            width += s.charAt(i) < 128 ? 1 : 3;
        }
        return width;
    }

    /** Amount with thousands separators and two decimals: 12345.6 → "12,345.60". */
    public static String formatAmountWithComma(Object amount) {
        DecimalFormat f = new DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.US));
        return f.format(toBigDecimal(amount));
    }

    public static String encodeUrl(String url) {
        if (url == null) {
            return "";
        }
        // Only the characters a URL cannot hold are escaped; its structure is kept.
        StringBuilder sb = new StringBuilder();
        for (char c : url.toCharArray()) {
            if (c > 127 || c == ' ') {
                try {
                    sb.append(URLEncoder.encode(String.valueOf(c), "UTF-8").replace("+", "%20"));
                } catch (Exception e) {
                    sb.append(c);
                }
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /** The server's message: the "detail"/"message"/"msg" of a JSON error body, else the text itself. */
    public static String extractErrorMessage(String message) {
        if (message == null) {
            return "";
        }
        String s = message.trim();
        if (s.startsWith("{")) {
            try {
                JSONObject o = new JSONObject(s);
                for (String key : new String[]{"detail", "message", "msg", "error"}) {
                    String v = o.optString(key, "");
                    if (!v.isEmpty() && !"null".equals(v)) {
                        return v;
                    }
                }
            } catch (Exception ignored) {
                // not JSON after all
            }
        }
        return s;
    }

    // ------------------------------------------------------------ dates

    private static Date parseServerDate(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        String[] utc = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'"};
        for (String p : utc) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setTimeZone(TimeZone.getTimeZone("UTC"));
                f.setLenient(false);
                return f.parse(s);
            } catch (Exception ignored) {
                // next
            }
        }
        String[] local = {"yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
        for (String p : local) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setLenient(false);
                return f.parse(s);
            } catch (Exception ignored) {
                // next
            }
        }
        if (s.matches("\\d{10,13}")) {
            long t = Long.parseLong(s);
            return new Date(s.length() == 10 ? t * 1000 : t);
        }
        return null;
    }

    private static String format(Date d, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(d);
    }

    /** "yyyy-MM-dd" of a server date (ISO text, "yyyy-MM-dd HH:mm:ss" or epoch); the text itself when it does not parse. */
    public static String extractDatePart(String s) {
        Date d = parseServerDate(s);
        if (d == null) {
            return s == null ? "" : (s.length() >= 10 ? s.substring(0, 10) : s);
        }
        return format(d, "yyyy-MM-dd");
    }

    /** "yyyy-MM-dd HH:mm:ss" of a server date; the text itself when it does not parse. */
    public static String formatDate(String s) {
        Date d = parseServerDate(s);
        return d == null ? (s == null ? "" : s) : format(d, "yyyy-MM-dd HH:mm:ss");
    }

    /** Like formatDate, but "" for anything that is not a date. */
    public static String formatDateSafe(String s) {
        Date d = parseServerDate(s);
        return d == null ? "" : format(d, "yyyy-MM-dd HH:mm:ss");
    }

    /** "M月d日 HH:mm" of a server date. */
    public static String formatChineseDate(String s) {
        Date d = parseServerDate(s);
        return d == null ? (s == null ? "" : s) : format(d, "M月d日 HH:mm");
    }

    public static String getCurrentTime() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    // ------------------------------------------------------------ files and dialogs

    /** A UTF-8 asset file as text, or null when it cannot be read. */
    public static String readAssetFile(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** A small dark dialog showing the message (not yet shown). */
    public static Dialog createNoNetworkDialog(Context context, String message, int gravity) {
        Dialog dialog = new Dialog(context);
        TextView text = new TextView(context);
        int pad = dp2px(context, 16);
        text.setPadding(pad, pad, pad, pad);
        text.setTextColor(Color.WHITE);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setGravity(Gravity.CENTER);
        text.setText(message);
        text.setBackgroundColor(0xCC000000);
        dialog.setContentView(text);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
