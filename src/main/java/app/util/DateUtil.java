/*
 * Static helpers that move server timestamps between UTC text of the form yyyy-MM-ddTHH:mm:ssZ,
 * device-local or GMT+8 wall-clock strings, Date and Calendar values, and millisecond differences.
 * Most string entry points first strip the T and Z so the text can be read with a yyyy-MM-dd
 * HH:mm:ss pattern. Parsers given the GMT zone treat that text as UTC; the rest read it in the
 * device zone. The current time comes either from the raw device clock or from the device clock
 * plus MyApp's lastUpdateTime offset, depending on which helper a method calls. Each method builds
 * its own SimpleDateFormat, and failures mostly come back as an empty string or 0.
 */
package app.util;

import android.text.TextUtils;

import com.lansalix.www.app.MyApp;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public abstract class DateUtil {
    final static String[] weekNames = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final SimpleDateFormat defaultFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Parses the stripped text in the device zone, adds a fixed 8 hours and prints it again in
     * that same zone, so the shift is purely textual: 20:00:00 becomes 04:00:00 on the next day
     * whatever the device zone is. Null or empty input returns an empty string, and unparseable
     * input also returns an empty string.
     */
    public static String toBeijingTime(final String utcTime) {
        String date = normalizeDateString(utcTime);

        if (TextUtils.isEmpty(date)) {
            return date;
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time;
        try {
            time = format.parse(date).getTime();
            time += 8 * 60 * 60 * 1000;
            return format.format(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 将时间转换为形如 yyyy-MM-ddTHH:00:00Z 的UTC时间字符串
     *
     * @param date 需要转换的date
     * @return UTC时间字符串
     */
    public static String formatUtcHour(Date date) {
        // The pattern writes 00 for minutes and seconds literally, so the time is cut down to the
        // hour: 10:47:12 UTC prints as T10:00:00Z. Because the zone is UTC, the result does not
        // depend on the device zone.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:00:00'Z'", Locale.getDefault());
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));// 设置UTC时区
        return formatter.format(date);
    }

    /**
     * Reads the stripped text in the device zone. Null, empty or unparseable input leaves time at
     * 0, which is what the caller gets back.
     */
    public static long parseToMillis(String date) {
        date = normalizeDateString(date);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 校正偏差后的当前时间
     */
    public static Date getServerDate() {
        Date date = new Date();
        // lastUpdateTime is added as a millisecond offset to the device clock; getServerTimeMillis
        // applies the same offset to a long.
        date.setTime(date.getTime() + MyApp.getApp().lastUpdateTime);
        return date;
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat simple = new SimpleDateFormat(format);
        try {
            // Any exception thrown while formatting yields an empty string.
            return simple.format(date);
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Takes the text before the first space, splits it on hyphens and joins month and day with a
     * dot, so yyyy-MM-dd HH:mm:ss gives MM.dd. The input must contain a space, and null or empty
     * input returns an empty string.
     */
    public static String getMonthDotDay(String time) {
        if (!CommonUtils.isEmptyOrNull(time)) {
            String date = time.substring(0, time.indexOf(" "));
            String[] values = date.split("-");
            if (values.length > 1)
                return values[1] + "." + values[2];
        }
        return "";
    }

    // 显示成文字日期，如 01月02日
    public static String getChineseMonthDay(String time) {

        // Uses the same split of the date part as getMonthDotDay. No zone conversion is done, so
        // the day is the one written in the text.
        if (!CommonUtils.isEmptyOrNull(time)) {
            String date = time.substring(0, time.indexOf(" "));
            String[] values = date.split("-");
            if (values.length > 1)
                return values[1] + "月" + values[2] + "日";

        }
        return "";
    }

    /**
     * Converts the UTC text to the full device-local string first, then parses it with a date-only
     * pattern that reads the leading yyyy-MM-dd and ignores the time. The result is therefore the
     * local calendar date: 20:00 UTC falls on the next day in GMT+8. A failed conversion gives
     * empty text, which fails to parse and returns an empty string.
     */
    public static String formatAsDate(String value) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");

        if (!CommonUtils.isEmptyOrNull(value)) {
            try {
                Date date = format.parse(toLocalDateTimeString(value));
                return format.format(date);

            } catch (ParseException e) {
                return "";
            }
        }


        return "";
    }

    /**
     * @param time 注意处理时区
     */
    public static Calendar addHoursToCalendar(String time, int hourOfDay) {


        Calendar calendar = Calendar.getInstance();
        // The server time set here is only a starting value: a successful parse replaces it, and a
        // failed parse returns null.
        calendar.setTime(getServerDate());
        try {

            // The literal :00:00 means the input's minutes and seconds must be 00, as
            // formatUtcHour produces; any other value fails to parse and the method returns null.
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:00:00'Z'");
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));// 设置UTC时区
            Date date = formatter.parse(time);


            calendar.setTime(date);
            calendar.add(Calendar.HOUR_OF_DAY, hourOfDay);
            // Hours are added to the instant first. Switching to GMT+8 afterwards keeps that
            // instant and only changes what field reads such as HOUR_OF_DAY return.
            calendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static long getMillisUntil(long time) {
        long now = getServerDate().getTime();

        // Compares against server-corrected now and floors at 0, so a time in the past gives 0
        // rather than a negative count.
        if (time > now) {
            return time - now;
        }

        return 0;
    }

    public static String getLocalMonthDay(String date) {
        // toShortLocalDateTime returns yy-MM-dd HH:mm:ss, which still splits into a date part and
        // a time part, so this yields the local MM.dd.
        String d = toShortLocalDateTime(date);
        if (!CommonUtils.isEmptyOrNull(d)) {
            String day = d.substring(0, d.indexOf(" "));
            String[] values = day.split("-");
            if (values.length > 1)
                return values[1] + "." + values[2];
        }
        return "";
    }

    /**
     * 校正偏差后的当前时间
     */
    public static long getServerTimeMillis() {
        return System.currentTimeMillis() + MyApp.getApp().lastUpdateTime;
    }

    public static String normalizeDateString(String date) {
        if (!CommonUtils.isEmptyOrNull(date)) {
            // Replaces every T and Z in the text, turning yyyy-MM-ddTHH:mm:ssZ into yyyy-MM-dd
            // HH:mm:ss. Null or empty input becomes an empty string, so later parses drop into
            // their fallbacks.
            return date.replace("T", " ").replace("Z", "");
        } else {
            return "";
        }
    }

    /**
     * 获取yyyy-MM-dd HH:mm:ss代表的北京时间距离这天零点的毫秒数
     */
    public static long getTimeOfDayMillis(String beijingTime) {
        SimpleDateFormat ssdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long startTime = 0;
        try {
            // Parsing is done in the device zone. On failure startTime stays 0, and the result is
            // the offset of the epoch instant from its own local midnight.
            startTime = ssdf.parse(beijingTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        Date date = new Date(startTime);
        Calendar srcCal = Calendar.getInstance();
        srcCal.setTime(date);
        srcCal.set(Calendar.HOUR_OF_DAY, 0);
        srcCal.set(Calendar.MINUTE, 0);
        srcCal.set(Calendar.SECOND, 0);
        srcCal.set(Calendar.MILLISECOND, 0);
        // Subtracts the same day's local midnight from the instant, so a time of 01:30:00 gives
        // 5,400,000.
        long timeOfDay = date.getTime() - srcCal.getTimeInMillis();
        return timeOfDay;
    }

    /**
     * 根据utc时间
     */
    public static String toShortLocalDateTime(String utcTime) {
        // The GMT parser reads the stripped text as UTC, and the formatter prints the same instant
        // in the device zone.
        boolean isNullOrBlank = CommonUtils.isEmptyOrNull(utcTime);

        if (!isNullOrBlank) {
            String date = utcTime.replace("T", " ").replace("Z", "");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            TimeZone timeZone = Calendar.getInstance().getTimeZone(); // 当地时区

            formatter.setTimeZone(timeZone); // 设置当地时间区
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时间为UTC时间
            Date now = new Date();
            try {
                Date parsed = utcFormat.parse(date);
                String print = formatter.format(parsed);

                if (print.length() > 3) {
                    // Dropping the first two characters shortens the year, so yyyy-MM-dd HH:mm:ss
                    // becomes yy-MM-dd HH:mm:ss.
                    return print.substring(2);
                } else {
                    return print;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }

        } else {
            return "";
        }
    }
    /**
     * Does the same UTC-to-device-zone conversion as toShortLocalDateTime but prints with slashes.
     * Dropping five characters removes yyyy/ and leaves MM/dd HH:mm:ss.
     */
    public static String toSlashLocalDateTime(String utcTime) {
        boolean isNullOrBlank = CommonUtils.isEmptyOrNull(utcTime);

        if (!isNullOrBlank) {
            String date = utcTime.replace("T", " ").replace("Z", "");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            TimeZone timeZone = Calendar.getInstance().getTimeZone(); // 当地时区

            formatter.setTimeZone(timeZone); // 设置当地时间区
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时间为UTC时间
            Date now = new Date();
            try {
                Date parsed = utcFormat.parse(date);
                String print = formatter.format(parsed);

                if (print.length() > 6) {
                    return print.substring(5);
                } else {
                    return print;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }

        } else {
            return "";
        }
    }

    /**
     * Converts like toLocalDateTimeString and keeps the first four characters, which is the year
     * in the device zone; near New Year this can differ from the year in the UTC text.
     */
    public static String getLocalYear(String utcTime){
        boolean isNullOrBlank = CommonUtils.isEmptyOrNull(utcTime);

        if (!isNullOrBlank) {
            String date = utcTime.replace("T", " ").replace("Z", "");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            TimeZone timeZone = Calendar.getInstance().getTimeZone(); // 当地时区

            formatter.setTimeZone(timeZone); // 设置当地时间区
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时间为UTC时间
            Date now = new Date();
            try {
                Date parsed = utcFormat.parse(date);
                String print = formatter.format(parsed);

                if (print.length() > 3) {
                    return print.substring(0,4);
                } else {
                    return print;
                }
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }

        } else {
            return "";
        }
    }

    /**
     * 根据utc时间转换本地的时间字符串
     */
    public static String toLocalDateTimeString(String utcTime) {
        boolean isNullOrBlank = CommonUtils.isEmptyOrNull(utcTime);

        if (!isNullOrBlank) {
            String date = utcTime.replace("T", " ").replace("Z", "");
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            TimeZone timeZone = Calendar.getInstance().getTimeZone(); // 当地时区

            formatter.setTimeZone(timeZone); // 设置当地时间区
            // The output is the full yyyy-MM-dd HH:mm:ss in the device zone, which formatAsDate
            // re-parses and formatTime returns.
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("GMT")); // 设置时间为UTC时间
            Date now = new Date();
            try {
                Date parsed = utcFormat.parse(date);
                String print = formatter.format(parsed);

                return print;
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }

        } else {
            return "";
        }
    }

    /**
     * Returns how far endTimeMillis lies ahead of a reference time, floored at 0.
     */
    public static long getRemainingMillis(long endTimeMillis) {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();

        TimeZone timeZone = calendar.getTimeZone(); // 当地时区

        // The display name is taken in Chinese, so the "中国" match depends only on the zone.
        String timeZoneName = timeZone.getDisplayName(Locale.CHINESE);


        long current = 0;

        if (timeZoneName.contains("中国")) {//中国时区
            // In such a zone the reference is server-corrected now plus 8 hours. Other zones use
            // the raw device clock with no server offset.
            current = getServerTimeMillis() + 8 * 60 * 60 * 1000;//北京时间
        } else {
            current = System.currentTimeMillis();
        }
        if (endTimeMillis > current) {
            return endTimeMillis - current;
        } else {
            return 0;
        }
    }

    /**
     * Parsed in the device zone and compared with the raw device clock, so the result is negative
     * once the date has passed. A parse failure returns 0.
     */
    public static long getDiffFromNow(String date) {
        date = normalizeDateString(date);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            time = format.parse(date).getTime();

        } catch (ParseException e) {
            return 0;
        }
        return time - System.currentTimeMillis();
    }

    public static long getDiffFromServerNow(String date) {
        date = normalizeDateString(date);

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long time = 0;
        try {
            // A parse failure leaves time at 0, which is below any current time, so the result is
            // 0 just as for a past date.
            time = format.parse(date).getTime();

        } catch (ParseException e) {

        }

        long now = getServerTimeMillis();
        if (time > now) {
            return time - now;
        }
        return 0;
    }

    /**
     * 将北京时间返回成yyyy-MM-dd
     */
    public static String toDateOnly(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // parse reads only the leading yyyy-MM-dd and ignores anything after it, so a full
            // date-time string is cut to its date. No zone conversion is applied.
            return format.format(format.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A filter date ("yyyy-MM-dd", optionally followed by a time) moved by the given number of
     * days; now (server-corrected) when the date does not parse.
     */
    public static Calendar getFilterCalendar(String date, int dayOffset) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(getServerDate());
        if (date != null && date.length() >= 10) {
            try {
                calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date.substring(0, 10)));
            } catch (ParseException ignored) {
                // keep now
            }
        }
        // Calendar.add rolls over months and years, so a dayOffset of -1 on the first of a month
        // gives the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, dayOffset);
        return calendar;
    }

    /** A UTC server time as its local date, "yyyy-MM-dd" (formatAsDate). */
    public static String formatDate(String utcTime) {
        return formatAsDate(utcTime);
    }

    /** A UTC server time as the short local form of the lists (toShortLocalDateTime). */
    public static String formatListDate(String utcTime) {
        return toShortLocalDateTime(utcTime);
    }

    /** A UTC server time as local "yyyy-MM-dd HH:mm:ss" (toLocalDateTimeString). */
    public static String formatTime(String utcTime) {
        return toLocalDateTimeString(utcTime);
    }
}
