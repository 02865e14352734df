package app.util2;

import android.text.TextUtils;

import com.lansalix.ylxcommonlib.modle.AppBiddingBean;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Null-safe conversions between the loosely typed values of the server's beans (String, Integer,
 * Long, Double, Boolean, BigDecimal or null) and what the screens show, plus the price formats and
 * the input checks of the account screens. Every converter takes any value; null and anything that
 * does not parse become "" / 0 / 0.0 / false.
 *
 * The app calls the same operation under many names; they are kept side by side below, grouped by
 * what they return.
 */
public class StringUtils2 {

    /** Host that relative image paths of the server are resolved against. */
    public static final String IMAGE_HOST = "https://img3.shop.example/";

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[A-Za-z])(?=.*\\d)[\\x21-\\x7e]{6,20}$");
    private static final Pattern PAY_PASSWORD = Pattern.compile("^\\d{6}$");

    /** Total count of the last list page saved by {@link #saveTotalCount(Object)}. */
    public static int totalCount;

    protected StringUtils2() {
    }

    // ---------------------------------------------------------------- core rules

    /** The value as text: null gives "", a whole Double/Float/BigDecimal gives its integer text. */
    private static String text(Object o) {
        if (o == null) {
            return "";
        }
        if (o instanceof CharSequence) {
            return o.toString();
        }
        if (o instanceof BigDecimal) {
            return ((BigDecimal) o).stripTrailingZeros().toPlainString();
        }
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            if (Double.isNaN(d) || Double.isInfinite(d)) {
                return "0";
            }
            return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
        }
        return String.valueOf(o);
    }

    private static BigDecimal decimal(Object o) {
        if (o == null) {
            return BigDecimal.ZERO;
        }
        if (o instanceof BigDecimal) {
            return (BigDecimal) o;
        }
        if (o instanceof Double || o instanceof Float) {
            double d = ((Number) o).doubleValue();
            return Double.isNaN(d) || Double.isInfinite(d) ? BigDecimal.ZERO : BigDecimal.valueOf(d);
        }
        if (o instanceof Number) {
            return BigDecimal.valueOf(((Number) o).longValue());
        }
        if (o instanceof Boolean) {
            return (Boolean) o ? BigDecimal.ONE : BigDecimal.ZERO;
        }
        String s = o.toString().trim().replace(",", "").replace("¥", "").replace("￥", "");
        if (s.isEmpty()) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    private static boolean blank(Object o) {
        if (o instanceof Collection || o instanceof Map || o instanceof Object[]) {
            return isEmptyList(o);
        }
        return o == null || o.toString().trim().isEmpty() || "null".equalsIgnoreCase(o.toString().trim());
    }

    private static String fixed2(Object o) {
        DecimalFormat f = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        f.setRoundingMode(RoundingMode.HALF_UP);
        return f.format(decimal(o));
    }

    private static String upTo2(Object o) {
        return decimal(o).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    private static String url(Object o) {
        String s = text(o).trim();
        if (s.isEmpty() || s.startsWith("http://") || s.startsWith("https://") || s.startsWith("file:")
                || s.startsWith("content:") || s.startsWith("/storage") || s.startsWith("/data")) {
            return s;
        }
        if (s.startsWith("//")) {
            return "https:" + s;
        }
        return IMAGE_HOST + (s.startsWith("/") ? s.substring(1) : s);
    }

    // ---------------------------------------------------------------- text: null gives ""

    public static String nullToEmpty(Object o) { return text(o); }
    public static String getStrValue(Object o) { return text(o); }
    public static String safeString(Object o) { return text(o); }
    public static String toSafeString(Object o) { return text(o); }
    public static String toStr(Object o) { return text(o); }
    public static String emptyIfNull(Object o) { return text(o); }
    public static String orEmpty(Object o) { return text(o); }
    public static String toText(Object o) { return text(o); }
    public static String handleStr(Object o) { return text(o); }
    public static String toDisplayText(Object o) { return text(o); }
    public static String toStringSafe(Object o) { return text(o); }
    public static String nonNullString(Object o) { return text(o); }
    public static String safeText(Object o) { return text(o); }
    public static String getStringValue(Object o) { return text(o); }
    public static String toDisplayString(Object o) { return text(o); }
    public static String valueOrEmpty(Object o) { return text(o); }
    public static String integerToString(Object o) { return text(o); }
    public static String toStringValue(Object o) { return text(o); }
    public static String getSafeString(Object o) { return text(o); }
    public static String safeValue(Object o) { return text(o); }
    public static String toSafeValue(Object o) { return text(o); }
    public static String valueOf(Object o) { return text(o); }
    public static String formatId(Object o) { return text(o); }
    public static String encodeId(Object o) { return text(o); }
    public static String getCountryCode(Object o) { return text(o).trim(); }
    public static String formatQuantity(Object o) { return text(o); }
    public static String allToEmtpy(Object o) { return blank(o) ? "" : text(o); }
    public static String formatMessage(Object o) { return text(o); }
    public static String extractMessage(Object o) { return text(o); }
    public static String getErrorMessage(Object o) { return text(o); }
    public static String getErrorMsg(Object o) { return text(o); }
    public static String formatNo(Object o) { return text(o); }
    public static String formatLotNo(Object o) { return text(o); }

    /** Like nullToEmpty, and also drops surrounding blanks. */
    public static String trimNull(Object o) { return text(o).trim(); }
    public static String cleanText(Object o) { return text(o).trim(); }
    public static String normalize(Object o) { return text(o).trim(); }
    public static String formatQuery(Object o) { return text(o).trim(); }
    public static String parseType(Object o) { return text(o).trim(); }
    public static String normalizeUrl(Object o) { return text(o).trim(); }

    /** A value that may be any type: null becomes "" for text, 0 for numbers, false for booleans. */
    @SuppressWarnings("unchecked")
    public static <T> T nonNull(T o) {
        return o != null ? o : (T) "";
    }

    public static Double nonNull(Double o) { return o != null ? o : 0.0; }
    public static Integer nonNull(Integer o) { return o != null ? o : 0; }
    public static Long nonNull(Long o) { return o != null ? o : 0L; }

    /** Url-decodes a parameter; a value that is not encoded comes back unchanged. */
    public static String decodeParam(Object o) {
        String s = text(o);
        if (s.indexOf('%') < 0) {
            return s;
        }
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    /** "L" before a lot id that does not carry it yet. */
    public static String ensureLPrefix(String id) {
        if (id == null || id.isEmpty() || id.startsWith("L")) {
            return id;
        }
        return "L" + id;
    }

    public static String format(Object o) {
        if (o instanceof Number) {
            return upTo2(o);
        }
        return text(o);
    }

    /** At most max characters, then "...". */
    public static String ellipsize(String s, int max) {
        if (s == null) {
            return "";
        }
        return s.length() > max ? s.substring(0, max) + "..." : s;
    }

    /** "yes" when the flag is set, otherwise "no". */
    public static String formatShow(Object o) { return isTrue(o) ? "yes" : "no"; }

    public static String boolToStr(Object o) { return isTrue(o) ? "1" : "0"; }

    /** Bank card number with the middle masked: 6222 **** **** 1234. */
    public static String formatBankNo(Object o) {
        String s = text(o).replace(" ", "");
        if (s.length() <= 8) {
            return s;
        }
        return s.substring(0, 4) + " **** **** " + s.substring(s.length() - 4);
    }

    /** Page views: 12345 → 1.2万. */
    public static String formatPageViews(Object o) {
        long n = toLong(o);
        if (n >= 10000) {
            return decimal(n).divide(BigDecimal.valueOf(10000), 1, RoundingMode.DOWN).stripTrailingZeros().toPlainString() + "万";
        }
        return String.valueOf(n);
    }

    /** ISO time of the server (UTC, e.g. 2024-05-01T08:30:00Z or with millis) shown as local "yyyy-MM-dd HH:mm:ss". */
    public static String formatDateTimeUtc(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
                "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm:ss"};
        for (String p : patterns) {
            try {
                SimpleDateFormat in = new SimpleDateFormat(p, Locale.US);
                in.setTimeZone(TimeZone.getTimeZone("UTC"));
                in.setLenient(false);
                Date d = in.parse(s);
                if (d != null) {
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(d);
                }
            } catch (Exception ignored) {
                // try the next shape
            }
        }
        return s;
    }

    /**
     * Country, province, city and detail address of an address bean run together, as the app
     * writes addresses elsewhere ("中国浙江省杭州市文三路1号"); each part is read from the first of
     * its getters the bean has (the Address bean's getCountry, getProvince, getCity, getDetailAddress).
     */
    public static String formatAddress(Object address) {
        if (address == null) {
            return "";
        }
        String[][] parts = {
                {"getCountry_name", "getCountryName", "getCountry"},
                {"getProvince_name", "getProvinceName", "getProvince"},
                {"getCity_name", "getCityName", "getCity"},
                {"getDetailAddress", "getAddress"}};
        StringBuilder sb = new StringBuilder();
        for (String[] getters : parts) {
            for (String getter : getters) {
                try {
                    Object v = address.getClass().getMethod(getter).invoke(address);
                    if (!blank(v)) {
                        sb.append(text(v).trim());
                    }
                    break;
                } catch (NoSuchMethodException e) {
                    // try the next name of this part
                } catch (Exception e) {
                    break;
                }
            }
        }
        return sb.toString();
    }

    /**
     * Character name of a lot: its id (or comma-separated ids) looked up in the "property"
     * preferences (id -> name, names joined by a space), or in a map, or in a list by index.
     */
    public static String getCharacterName(Object code, Object names) {
        String key = text(code);
        if (names instanceof android.content.SharedPreferences) {
            // The "property" preferences hold id -> name; a character may list several ids.
            StringBuilder sb = new StringBuilder();
            for (String id : key.split(",")) {
                String name = ((android.content.SharedPreferences) names).getString(id.trim(), "");
                if (name != null && !name.isEmpty()) {
                    if (sb.length() > 0) {
                        sb.append(' ');
                    }
                    sb.append(name);
                }
            }
            return sb.toString();
        }
        if (names instanceof Map) {
            Object v = ((Map<?, ?>) names).get(key);
            return v != null ? text(v) : key;
        }
        if (names instanceof List) {
            int i = toInteger(code);
            List<?> l = (List<?>) names;
            return i >= 0 && i < l.size() ? text(l.get(i)) : key;
        }
        return key;
    }

    // ---------------------------------------------------------------- urls

    public static String toImageUrl(Object o) { return url(o); }
    public static String formatImageUrl(Object o) { return url(o); }
    public static String getFullUrl(Object o) { return url(o); }
    public static String safePicPath(Object o) { return url(o); }
    public static String safeUrl(Object o) { return url(o); }
    public static String imageUrl(Object o) { return url(o); }
    public static String getUrlValue(Object o) { return url(o); }
    public static String getPicUrlValue(Object o) { return url(o); }
    public static String getImageUrl(Object o) { return url(o); }
    public static String toHeadImgUrl(Object o) { return url(o); }

    // ---------------------------------------------------------------- emptiness

    /** Null, "", or an empty collection, map or array. */
    public static boolean isEmpty(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof Collection || o instanceof Map || o instanceof Object[]) {
            return isEmptyList(o);
        }
        return o.toString().isEmpty();
    }

    public static boolean isEmptyString(Object o) { return isEmpty(o); }
    public static boolean isBlank(Object o) { return isEmpty(o) || o.toString().trim().isEmpty(); }
    public static boolean isNullOrEmpty(Object o) { return isEmpty(o); }
    /** Empty, blank, or the text "null" the server sometimes sends. */
    public static boolean isEmptyOrNull(Object o) { return blank(o); }
    public static boolean isNullOrEmptyText(Object o) { return blank(o); }
    public static boolean isBlankOrNull(Object o) { return blank(o); }
    public static boolean isNullString(Object o) { return blank(o); }
    public static boolean isNotEmpty(Object o) { return !isEmpty(o); }
    public static boolean isNotEmptyString(Object o) { return !isEmpty(o); }

    public static boolean isEmptyList(Object o) {
        if (o == null) {
            return true;
        }
        if (o instanceof Collection) {
            return ((Collection<?>) o).isEmpty();
        }
        if (o instanceof Map) {
            return ((Map<?, ?>) o).isEmpty();
        }
        if (o instanceof Object[]) {
            return ((Object[]) o).length == 0;
        }
        return false;
    }

    // ---------------------------------------------------------------- booleans

    /** Boolean true, the number 1, or the text "1"/"true"/"yes". */
    public static boolean isTrue(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof Boolean) {
            return (Boolean) o;
        }
        if (o instanceof Number) {
            return ((Number) o).intValue() == 1;
        }
        String s = o.toString().trim();
        return "1".equals(s) || "true".equalsIgnoreCase(s) || "yes".equalsIgnoreCase(s);
    }

    public static boolean toBoolean(Object o) { return isTrue(o); }
    public static boolean parseBoolean(Object o) { return isTrue(o); }
    public static boolean toSafeBoolean(Object o) { return isTrue(o); }
    public static boolean getBooleanValue(Object o) { return isTrue(o); }
    public static boolean getBoolValue(Object o) { return isTrue(o); }
    public static boolean safeBoolean(Object o) { return isTrue(o); }
    public static boolean toBooleanValue(Object o) { return isTrue(o); }
    public static boolean nullToFalse(Object o) { return isTrue(o); }
    public static boolean isTrueFlag(Object o) { return isTrue(o); }
    public static boolean isTrueValue(Object o) { return isTrue(o); }
    public static boolean isChecked(Object o) { return isTrue(o); }
    public static boolean isSelected(Object o) { return isTrue(o); }
    public static boolean isCurrent(Object o) { return isTrue(o); }

    // ---------------------------------------------------------------- integers

    /** Whole part of the value; null or anything that does not parse gives 0. */
    public static Integer toInteger(Object o) {
        if (o instanceof Integer) {
            return (Integer) o;
        }
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        if (o instanceof Boolean) {
            return (Boolean) o ? 1 : 0;
        }
        if (o == null) {
            return 0;
        }
        String s = o.toString().trim();
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return decimal(s).intValue();
        }
    }

    public static Integer getIntValue(Object o) { return toInteger(o); }
    public static Integer getIntegerValue(Object o) { return toInteger(o); }
    public static Integer toInt(Object o) { return toInteger(o); }
    public static Integer safeInt(Object o) { return toInteger(o); }
    public static Integer toSafeInteger(Object o) { return toInteger(o); }
    public static Integer parseInteger(Object o) { return toInteger(o); }
    public static Integer parseInt(Object o) { return toInteger(o); }
    public static Integer safeInteger(Object o) { return toInteger(o); }
    public static Integer toIntValue(Object o) { return toInteger(o); }
    public static Integer toSafeInt(Object o) { return toInteger(o); }
    public static Integer toIntegerSafe(Object o) { return toInteger(o); }
    public static Integer asInteger(Object o) { return toInteger(o); }
    public static Integer handleInt(Object o) { return toInteger(o); }
    public static Integer parseIntSafe(Object o) { return toInteger(o); }
    public static Integer nullToZero(Object o) { return toInteger(o); }
    public static Integer orZero(Object o) { return toInteger(o); }
    public static Integer orDefault(Object o) { return toInteger(o); }
    public static Integer validId(Object o) { return toInteger(o); }
    public static Integer toNumber(Object o) { return toInteger(o); }

    /** Like toInteger, but null (or text that is no number) stays null. */
    public static Integer toIntegerOrNull(Object o) {
        if (o == null || blank(o)) {
            return null;
        }
        if (o instanceof Number) {
            return ((Number) o).intValue();
        }
        try {
            return new BigDecimal(o.toString().trim()).intValue();
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public static Long toLong(Object o) {
        if (o instanceof Number) {
            return ((Number) o).longValue();
        }
        if (o == null) {
            return 0L;
        }
        String s = o.toString().trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return decimal(s).longValue();
        }
    }

    public static Long toSafeLong(Object o) { return toLong(o); }
    public static Long safeLong(Object o) { return toLong(o); }
    public static Long handleLong(Object o) { return toLong(o); }

    /** Remembers the total count of the last list page. */
    public static void saveTotalCount(Object total) {
        totalCount = toInteger(total);
    }

    // ---------------------------------------------------------------- doubles and decimals

    public static Double toDouble(Object o) {
        if (o instanceof Number) {
            double d = ((Number) o).doubleValue();
            return Double.isNaN(d) ? 0.0 : d;
        }
        return decimal(o).doubleValue();
    }

    public static Double getDoubleValue(Object o) { return toDouble(o); }
    public static Double toSafeDouble(Object o) { return toDouble(o); }
    public static Double safeDouble(Object o) { return toDouble(o); }
    public static Double parseDouble(Object o) { return toDouble(o); }
    public static Double toDoubleValue(Object o) { return toDouble(o); }
    public static Double doubleValue(Object o) { return toDouble(o); }
    public static Double safeToDouble(Object o) { return toDouble(o); }
    public static Double zeroIfNull(Object o) { return toDouble(o); }
    public static Double parseAmount(Object o) { return toDouble(o); }
    public static Double normalizeAmount(Object o) { return toDouble(o); }
    public static Double toAmount(Object o) { return toDouble(o); }

    public static BigDecimal toBigDecimal(Object o) { return decimal(o); }
    public static BigDecimal safeBigDecimal(Object o) { return decimal(o); }
    public static BigDecimal safeDecimal(Object o) { return decimal(o); }
    public static BigDecimal toDecimal(Object o) { return decimal(o); }

    /** Sum of two amounts, without the rounding errors of double. */
    public static String addAmounts(Object a, Object b) {
        return decimal(a).add(decimal(b)).stripTrailingZeros().toPlainString();
    }

    // ---------------------------------------------------------------- prices and amounts

    /** Price with two decimals: 1234.5 → "1234.50". */
    public static String formatPrice(Object o) { return fixed2(o); }
    public static String formatAmount(Object o) { return fixed2(o); }
    public static String formatMoney(Object o) { return fixed2(o); }
    public static String formatPriceText(Object o) { return fixed2(o); }
    public static String formatPriceValue(Object o) { return fixed2(o); }
    public static String formatMoneyValue(Object o) { return fixed2(o); }
    public static String formatOldPrice(Object o) { return fixed2(o); }
    public static String formatTotal(Object o) { return fixed2(o); }
    public static String formatAmountPlain(Object o) { return fixed2(o); }
    public static String formatPriceDecimal(Object o) { return fixed2(o); }
    public static String toMoneyString(Object o) { return fixed2(o); }
    public static String formatDecimal(Object o) { return fixed2(o); }
    public static String formatCouponValue(Object o) { return fixed2(o); }
    public static String getDoubleString(Object o) { return fixed2(o); }

    /** Two decimals, or the fallback when there is no value. */
    public static String formatAmount(Object o, String fallback) {
        return blank(o) ? fallback : fixed2(o);
    }

    public static String doubleToString(Object o, String fallback) {
        return blank(o) ? fallback : upTo2(o);
    }

    /** At most two decimals, trailing zeros dropped: 12.50 → "12.5", 12.00 → "12". */
    public static String formatDouble(Object o) { return upTo2(o); }
    public static String formatDoubleValue(Object o) { return upTo2(o); }
    public static String formatNumber(Object o) { return upTo2(o); }
    public static String toNumberText(Object o) { return upTo2(o); }
    public static String handlePrice(Object o) { return upTo2(o); }
    public static String formatRate(Object o) { return upTo2(o); }
    public static String getRateTxt(Object o) { return upTo2(o); }
    public static String formatPercentile(Object o) { return upTo2(o); }
    public static String formatPercentileDecimal(Object o) { return upTo2(o); }

    /** Points are whole numbers. */
    public static String formatScore(Object o) { return String.valueOf(toLong(o)); }

    /** Price with the yuan sign: "¥1234.50". */
    public static String getPriceTxt(Object o) { return "¥" + fixed2(o); }
    public static String toPrice(Object o) { return "¥" + upTo2(o); }

    /** The yuan sign before an already formatted amount. */
    public static String formatYenPrice(Object o) { return "¥" + text(o); }

    public static String formatRange(Object min, Object max) {
        return "¥" + upTo2(min) + " - ¥" + upTo2(max);
    }

    public static String formatPriceRange(Object min, Object max) { return formatRange(min, max); }

    // ---------------------------------------------------------------- checks of input

    /** A mainland mobile number: 11 digits starting 13–19. */
    public static boolean isPhoneNumber(Object o) { return o != null && PHONE.matcher(o.toString().trim()).matches(); }
    public static boolean isMobileNumber(Object o) { return isPhoneNumber(o); }

    public static boolean isEmail(Object o) { return o != null && EMAIL.matcher(o.toString().trim()).matches(); }

    /** Login password: 6–20 visible characters with at least one letter and one digit. */
    public static boolean isValidPassword(Object o) { return o != null && PASSWORD.matcher(o.toString()).matches(); }

    /** Pay password: true when it is not exactly six digits. */
    public static boolean isPwdInvalid(Object o) { return o == null || !PAY_PASSWORD.matcher(o.toString()).matches(); }

    /** A channel name made of letters, digits, '_' and '-' only. */
    public static boolean isValidChannel(Object o) {
        return o != null && o.toString().matches("[A-Za-z0-9_-]+");
    }

    // ---------------------------------------------------------------- bid steps

    private static long[] stepRange(Object bean) {
        Object min = null, max = null, step = null;
        if (bean instanceof AppBiddingBean) {
            AppBiddingBean b = (AppBiddingBean) bean;
            min = b.getMin();
            max = b.getMax();
            step = b.getStep();
        } else if (bean != null) {
            try {
                min = bean.getClass().getMethod("getMin").invoke(bean);
                max = bean.getClass().getMethod("getMax").invoke(bean);
                step = bean.getClass().getMethod("getStep").invoke(bean);
            } catch (Exception e) {
                return null;
            }
        }
        if (step == null) {
            return null;
        }
        return new long[]{min == null ? Long.MIN_VALUE : toLong(min), max == null ? Long.MAX_VALUE : toLong(max), toLong(step)};
    }

    /**
     * The next bid from a step table (rows of min, max, step; a null min or max is open): direction
     * 1 adds the step of the row with min &lt;= price &lt; max, any other direction subtracts the step
     * of the row with min &lt; price &lt;= max (so up then down returns to the price) and stops at 0.
     * Outside every row the nearest row's step is used; an empty table leaves the price as it is.
     */
    public static long getBidStepPrice(long price, List<?> steps, int direction) {
        if (steps == null || steps.isEmpty()) {
            return price;
        }
        boolean up = direction == 1;
        long[] chosen = null;
        long[] below = null;
        long[] first = null;
        for (Object o : steps) {
            long[] r = stepRange(o);
            if (r == null) {
                continue;
            }
            if (first == null) {
                first = r;
            }
            boolean in = up ? (r[0] <= price && price < r[1]) : (r[0] < price && price <= r[1]);
            if (in) {
                chosen = r;
                break;
            }
            if (r[0] <= price && (below == null || r[0] >= below[0])) {
                below = r;
            }
        }
        if (chosen == null) {
            chosen = below != null ? below : first;
        }
        if (chosen == null) {
            return price;
        }
        return up ? price + chosen[2] : Math.max(0, price - chosen[2]);
    }

    public static long computeStepPrice(long price, List<?> steps, int direction) {
        return getBidStepPrice(price, steps, direction);
    }

    /** A short toast at the given gravity (e.g. Gravity.CENTER). */
    public static void makeToast(android.content.Context context, String message, int gravity) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        android.widget.Toast toast = android.widget.Toast.makeText(context, message, android.widget.Toast.LENGTH_SHORT);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
