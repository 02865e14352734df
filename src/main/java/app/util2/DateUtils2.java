/*
 * Converts server time strings between formats and zones, works out countdowns against a corrected
 * clock, and renders durations as Chinese unit text. Most parsers first normalize ISO text by
 * turning 'T' into a space and dropping 'Z', then read "yyyy-MM-dd HH:mm:ss". The UTC formatters
 * read that text in GMT and write it in the device zone, while the countdown helpers read it in
 * the device zone. A corrected "now" adds an offset from BaseApplication to the device clock:
 * getAdjustedTime uses startTime and getAdjustedServerTime uses lastUpdateTime. Methods build
 * their own SimpleDateFormat per call, and failures mostly print a stack trace and return an empty
 * string or zero.
 */
package app.util2;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseArray;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import com.lansalix.ylxcommonlib.base.BaseApplication;

public abstract class DateUtils2 {
    /**
     * Holds the last input given to getServerTimeDiff after normalizeIsoTime; it starts empty.
     */
    public static String serverTime = "";
    /**
     * Index 0 is Sunday, so Calendar.DAY_OF_WEEK minus one selects the matching name.
     */
    final static String[] WEEKDAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Reads the normalized text as GMT and writes it in the device zone, then drops the first two
     * characters so the year shows two digits; on a UTC+8 device, 12:13:32Z comes out as 20:13:32
     * on the same day. Empty or unparsable input yields an empty string.
     */
    public static String formatYearShortDateTimeUtc(String utcTime) {//yyyy/MM/dd HH:mm:ss
        String formatDateStr = "";
        if (!StringUtils2.isEmpty(utcTime)) {
            // Every 'T' and 'Z' is replaced, so the ISO form becomes "date 12:13:32.000"; the
            // fraction stays, and parse(String) ignores it because parsing stops after the seconds
            // field.
            utcTime = utcTime.replace("T", " ").replace("Z", "");
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            localFormat.setTimeZone(Calendar.getInstance().getTimeZone());
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = new Date();
            try {
                date = utcFormat.parse(utcTime);
                formatDateStr = localFormat.format(date);
                // Runs only after a successful format, so a failed parse leaves the empty result
                // untouched.
                formatDateStr = formatDateStr.substring(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return formatDateStr;
    }
    /**
     * Same GMT-to-device-zone shift, but date only, with slashes and a two-digit year; 23:00Z
     * shows as the following day on a UTC+8 device.
     */
    public static String formatYearShortSlashUtc(String utcTime) {
        String formatDateStr = "";
        if (!StringUtils2.isEmpty(utcTime)) {
            utcTime = utcTime.replace("T", " ").replace("Z", "");
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy/MM/dd");
            localFormat.setTimeZone(Calendar.getInstance().getTimeZone());
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = new Date();
            try {
                date = utcFormat.parse(utcTime);
                formatDateStr = localFormat.format(date);
                formatDateStr = formatDateStr.substring(2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return formatDateStr;
    }

    /**
     * Keeps dashes and the time; the length check makes the trim skip the empty result left by a
     * failed parse.
     */
    public static String formatYearShortDateTimeSafe(String utcTime) {
        String formatDateStr = "";
        if (!StringUtils2.isEmpty(utcTime)) {
            utcTime = utcTime.replace("T", " ").replace("Z", "");
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            localFormat.setTimeZone(Calendar.getInstance().getTimeZone());
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = new Date();
            try {
                date = utcFormat.parse(utcTime);
                formatDateStr = localFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (formatDateStr.length() > 3) {
                formatDateStr = formatDateStr.substring(2);
            }
        }
        return formatDateStr;
    }



    /**
     * Turns UTC ISO text into full "yyyy-MM-dd HH:mm:ss" in the device zone without shortening it;
     * parseTime and toTimeStr build on it.
     */
    public static String formatDateTimeInZone(String utcTime) {
        String formatDateStr = "";
        if (!StringUtils2.isEmpty(utcTime)) {
            utcTime = utcTime.replace("T", " ").replace("Z", "");
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            localFormat.setTimeZone(Calendar.getInstance().getTimeZone());
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = new Date();
            try {
                date = utcFormat.parse(utcTime);
                formatDateStr = localFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        return formatDateStr;
    }


    /**
     * Strict parse: with leniency off, out-of-range fields such as month 13 or minute 61 fail
     * instead of rolling over, and a null or bad string returns null. The formatter is built
     * before the try, so a null or malformed pattern throws.
     */
    public static Date parseDate(final String s, final String pattern) {
        // 设置日期格式
        final SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {
            sdf.setLenient(false);
            return sdf.parse(s);
        } catch (final Exception e) {
            // 日期型字符串格式错误，转换失败
            return null;
        }
    }

    /**
     * 传入的是 yyyy-MM-dd HH:mm:ss原始格式，校准手机时间
     */
    public static long getServerTimeDiff(String serverFormTimeStr) {//2016-07-19T12:13:32.000Z
        // Reads the normalized text in the device zone, ignoring any fraction after the seconds,
        // and returns server millis minus device millis, which is positive when the server is
        // ahead. An unparsable value returns 0 after serverTime has already been overwritten.
        serverTime = normalizeIsoTime(serverFormTimeStr);
        DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date;
        long serverMillis = 0L;
        try {
            date = inFormat.parse(serverTime);
            serverMillis = date.getTime();
        } catch (ParseException ignored) {
            return 0L;
        }
        return serverMillis - System.currentTimeMillis();
    }

    //传入的时间需要有秒值
    public static long getRemainingMillis(String strDate) {
        // Millis until the end time, measured against getAdjustedServerTime and clamped at 0: an
        // end 5 seconds past the corrected now gives 5000 and a past end gives 0. An unparsable
        // end leaves endMillis at 0, so it also gives 0.
        strDate = normalizeIsoTime(strDate);
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = null;
        long endMillis = 0L;
        try {
            d = df.parse(strDate);
            endMillis = d.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long now = getAdjustedServerTime();
        long remainingMillis = 0L;
        if (endMillis > now) {
            remainingMillis = endMillis - now;
        }
        return remainingMillis;
    }

    /**
     * format 2017-05-10 00:00:00  ---> 2017-05-10
     *
     * @param serverFormDate 原始日期
     * @return format日期
     */
    public static String formatToDate(String serverFormDate) {
        // Parses in the device zone with no zone shift and keeps only the date; text without a
        // time part fails to parse and returns an empty string.
        if (TextUtils.isEmpty(serverFormDate)) {
            return "";
        }
        DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        DateFormat outFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        String date2Str = "";
        try {
            date = inFormat.parse(serverFormDate);
            date2Str = outFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date2Str;
    }

    /**
     * yyyy-MM-dd转为MM-dd后方加入后缀
     */
    public static String formatShortDateWithSuffix(String strDate, String suffix) {
        // Keeps everything after the first '-' and appends a space and the suffix, so "Y-M-D"
        // becomes "M-D suffix". Text without '-' is kept whole, because indexOf gives -1 and the
        // substring starts at 0.
        try {
            if (!TextUtils.isEmpty(strDate)) {
                String separator="-";
                String shortDate = strDate.substring(strDate.indexOf(separator) + 1, strDate.length());
                shortDate = shortDate + " " + suffix;
                return  shortDate;
            } else
                return "";
        } catch (Exception e) {
            e.printStackTrace();
            return strDate;
        }
    }
    /**
     * 关闭所有的计时器
     */
    public static void cancelAllTimers(SparseArray timers) {
        // Casts each value in the array to CountDownTimer and cancels it, skipping nulls. The
        // array keeps its entries, and a value of another type throws ClassCastException.
        if (timers != null) {
            int size = timers.size();
            for (int i = 0; i < size; i++) {
                CountDownTimer c = (CountDownTimer) timers.get(timers.keyAt(i));
                if (c != null) {
                    c.cancel();
                }
            }
        }
    }

    //计算倒计时时间
    public static long getCountdownAdjusted(String time) {//2016-06-12 00:00:00
        // Same clamped countdown as getRemainingMillis, but measured against getAdjustedTime; a
        // null or empty time normalizes to an empty string, fails to parse and gives 0.
        time = normalizeIsoTime(time);
        long t = 0L;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            t = dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long now = getAdjustedTime();
        long m = 0;
        if (t > now) {
            m = t - now;
        }
        return m;
    }

    /**
     * 传入的反回， 都是修正时间，不是手机时间。
     */
    public static long getAdjustedTime() {
        // Adds BaseApplication.startTime to the device clock as an offset in millis; with an
        // offset of -2000 and a device clock of 10:00:02, the corrected now is 10:00:00.
        long sysTime = System.currentTimeMillis();
        long farTime = BaseApplication.startTime;
        long adjustTime = sysTime + farTime;
        return adjustTime;
    }

    /**
     * Today in the device zone with zero-padded month and day; isToday compares against this form.
     */
    public static String getTodayDate() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(new Date());
    }

    /**
     * 传入的反回， 都是修正时间，不是手机时间。
     */
    public static long getAdjustedServerTime() {
        // Same correction as getAdjustedTime but with BaseApplication.lastUpdateTime as the
        // offset; getRemainingMillis relies on this one.
        long sysTime = System.currentTimeMillis();
        long farTime = BaseApplication.lastUpdateTime;
        long adjustTime = sysTime + farTime;
        return adjustTime;
    }

    /**
     * 通过传入时间与修正后的当前时间相减
     *
     * @return 时间差值，单位为毫秒
     */
    public static Long getTimeDiffMillis(String time) {
        // Returns the target minus the corrected now, so a past time gives a negative value.
        // Unlike the countdown helpers it does not normalize ISO text, unparsable text returns 0,
        // and since only ParseException is caught, a null time throws.
        long currentTime = getAdjustedTime();// 该时间是修正时间，与手机时间差值
        long timeDiff = 0;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            timeDiff = dateFormat.parse(time).getTime() - currentTime;
            LogUtils.logInfo("==========时间差：" + timeDiff);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        return timeDiff;
    }

    /**
     * 将2016-07-19T12:13:32.000Z-->2016-07-19 12:13:32.000
     */
    public static String normalizeIsoTime(String serverTime) {
        // Null and empty both become an empty string, which the later parse calls reject with
        // ParseException.
        if (!TextUtils.isEmpty(serverTime)) {
            serverTime = serverTime.replace("T", " ").replace("Z", "");
        } else {
            serverTime = "";
        }
        return serverTime;
    }

    /**
     * Same GMT-to-device-zone conversion as formatDateTimeInZone; formatDate and formatDateSlash
     * depend on it.
     */
    public static String formatDateTimeUtc(String utcTime) {
        String formatDateStr = "";
        if (!StringUtils2.isEmpty(utcTime)) {
            utcTime = utcTime.replace("T", " ").replace("Z", "");
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            localFormat.setTimeZone(Calendar.getInstance().getTimeZone());
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = new Date();
            try {
                date = utcFormat.parse(utcTime);
                formatDateStr = localFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDateStr;
    }

    /**
     * Keeps the four-digit year, with slashes and the date only, after the GMT-to-device-zone
     * shift.
     */
    public static String formatDateSlashUtc(String utcTime) {
        String formatDateStr = "";
        if (!StringUtils2.isEmpty(utcTime)) {
            utcTime = utcTime.replace("T", " ").replace("Z", "");
            SimpleDateFormat localFormat = new SimpleDateFormat("yyyy/MM/dd");
            localFormat.setTimeZone(Calendar.getInstance().getTimeZone());
            SimpleDateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            utcFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date date = new Date();
            try {
                date = utcFormat.parse(utcTime);
                formatDateStr = localFormat.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return formatDateStr;
    }

    /**
     * Compares the year, month and day parts as text against getTodayDate, so "1" does not match
     * "01" and a time after the day makes the day part differ. Empty input counts as today, and
     * text with fewer than two '-' throws ArrayIndexOutOfBoundsException.
     */
    public static boolean isToday(String date) {
        if (StringUtils2.isEmpty(date)) {
            date = getTodayDate();
        }
        String[] timeArray = date.split("-");
        String year = timeArray[0];
        String month = timeArray[1];
        String day = timeArray[2];
        String today = getTodayDate();
        String[] todayArray = today.split("-");
        String todayYear = todayArray[0];
        String todayMonth = todayArray[1];
        String todayDay = todayArray[2];
        boolean isToday = false;
        if (todayDay.equals(day)
                && todayMonth.equals(month)
                && todayYear.equals(year)) {
            isToday = true;
        }
        return isToday;
    }

    /**
     * 原始服务器时间
     */
    public static String convertToUtc8(String originServerTime) {//2016-06-12T00:00:00.000Z
        // Parses and formats in the same device zone, so apart from daylight-saving jumps the
        // result is the input moved forward eight hours in any zone: 00:00:00 becomes 08:00:00 the
        // same day, and 20:00:00 becomes 04:00:00 the next day.
        originServerTime = normalizeIsoTime(originServerTime);//2016-06-12 00:00:00
        DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        long eightHourMillis = 28800 * 1000;// 八个小时的毫秒数，中国标准时间（东八区）和UTC时间（零时区）二者相差8小时，所以转换北京时间就是UTC时间加上8小时
        long serverTime = 0L;
        String utc8time = "";
        try {
            date = inFormat.parse(originServerTime);
            serverTime = date.getTime() + eightHourMillis;
            // DateFormat.format accepts a Number, so the long is formatted as epoch millis.
            utc8time = inFormat.format(serverTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return utc8time;
    }

    /** 将毫秒数转化为分钟、小时等形式，返回类似于"1天2小时"这类字符串
     * *@param millisecond 毫秒数*/
    public static String formatDuration(long millisecond) {
        // Shows at most two units, with no leading zeros: 93,900,000 ms (1 day, 2 h, 5 min) gives
        // "1天2小时", 7,500,000 ms gives "2小时", and anything under a minute gives "0分".
        long minute = (millisecond % (1000 * 60 * 60) / (1000 * 60));
        long hour = (millisecond % (1000 * 60 * 60 * 24) / (1000 * 60 * 60));
        long day = (millisecond / (1000 * 60 * 60 * 24));

        if (day > 0) {
            return day + "天" + hour + "小时";
        }

        if (hour > 0) {
            return hour + "小时";
        }

        return minute + "分";
    }

    /**
     * 获取一天中的时间部分
     *
     * @param originServerTime yyyy-MM-dd HH:mm:ss
     */
    public static long getTimeOfDay(String originServerTime) {
        // Returns millis since local midnight of the parsed time, both taken in the device zone; a
        // time of 08:30:00 gives 30,600,000.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long t = 0L;
        try {
            t = dateFormat.parse(originServerTime).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date = new Date(t);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Zeroing the time fields on a calendar set to the same instant yields that day's local
        // midnight, which is then subtracted from the date.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return date.getTime() - calendar.getTimeInMillis();
    }

    /**
     * * @param millisecond 秒数
     * @return  类似于"10天2时5分5秒"这类字符串
     */
    public static String formatSecondsDuration(long millisecond) {
        // Treats the argument as seconds: 90,061 gives "01天01时01分01秒" and 3,725 gives "01时02分05秒".
        // Each unit below ten is padded to two digits, and days are left out when zero.
        long minute = millisecond % (60 * 60) / 60;
        long second = millisecond % 60;
        long hour = millisecond % (60 * 60 * 24) / (60 * 60);
        long day = millisecond / (60 * 60 * 24);
        String dayStr = day + "";
        String hourStr = hour + "";
        String minuteStr = minute + "";
        String secondStr = second + "";
        if (dayStr.length() == 1) {
            dayStr = "0" + day;
        }
        if (hourStr.length() == 1) {
            hourStr = "0" + hourStr;
        }
        if (minuteStr.length() == 1) {
            minuteStr = "0" + minuteStr;
        }
        if (secondStr.length() == 1) {
            secondStr = "0" + secondStr;
        }
        if (day > 0) {
            return dayStr + "天" + hourStr + "时" + minuteStr + "分" + secondStr + "秒";
        }
        return hourStr + "时" + minuteStr + "分" + secondStr + "秒";
    }


    /** * @param second 当前秒数
     * * @return 返回如"01:01:01"这样的格式*/
    public static String formatClock(long second) {
        // Hours do not wrap at a day, so 90,061 seconds shows as "25:01:01", and the hour keeps
        // all its digits past 99.
        long minute = second % (60 * 60) / 60;
        long rest = second % 60;
        long hour = second / (60 * 60);
        String hourStr = hour + "";
        String minuteStr = minute + "";
        String restStr = rest + "";
        if (hourStr.length() == 1) {
            hourStr = "0" + hourStr;
        }
        if (minuteStr.length() == 1) {
            minuteStr = "0" + minuteStr;
        }
        if (restStr.length() == 1) {
            restStr = "0" + restStr;
        }
        return hourStr + ":" + minuteStr + ":" + restStr;
    }

    /**
     * Converts UTC ISO text to the device zone and keeps only the date, since the "yyyy-MM-dd"
     * parse reads just the leading date. An unconvertible input gives an empty string, which fails
     * to parse and returns an empty string.
     */
    public static String formatDate(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (!TextUtils.isEmpty(strDate)) {
            try {
                return sdf.format(sdf.parse(formatDateTimeUtc(strDate)));
            } catch (ParseException e) {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Same as formatDate, with '-' replaced by '/'.
     */
    public static String formatDateSlash(String strDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        if (!TextUtils.isEmpty(strDate)) {
            try {
                return sdf.format(sdf.parse(formatDateTimeUtc(strDate))).replace("-", "/");
            } catch (ParseException e) {
                return "";
            }
        } else {
            return "";
        }
    }

    /**
     * Keeps the text up to and including the first space and swaps '-' for '/', so a date-time
     * gives its date with a trailing space. Text without a space gives an empty string, because
     * indexOf returns -1 and the end index becomes 0.
     */
    public static String formatDatePart(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        if (!StringUtils2.isEmpty(time)) {
            try {
                String datePart = time.substring(0, time.indexOf(" ") + 1);
                return datePart.replace("-", "/");
            } catch (Exception e) {
                e.printStackTrace();
                return time;
            }
        } else {
            return "";
        }
    }

    /**
     * 格式化 2007-05-21T02:57:14.000Z  ---》 05-21 10:57:14
     */
    public static String formatMonthDayTime(String origin) {
        // Shifts the time eight hours with convertToUtc8, then reprints it without the year; any
        // failure, including an empty conversion result, returns an empty string.
        String utc8 = convertToUtc8(origin);
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss");
            Date d = sdf.parse(utc8);
            sdf = new SimpleDateFormat("MM-dd HH:mm:ss");
            utc8 = sdf.format(d);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return utc8;
    }

    /**
     * Takes seconds like formatSecondsDuration; the local named second holds the minute count and
     * minute holds the seconds, and each lands under its proper unit in the output. Mode 3 drops
     * seconds when days are present, so 90,061 gives "01天01时01分"; any other mode drops leading
     * zero units, so 125 gives "02分05秒".
     */
    public static String formatDurationMode(long millisecond, int mode) {
        long second = millisecond % (60 * 60) / 60;
        long minute = millisecond % 60;
        long hour = millisecond % (60 * 60 * 24) / (60 * 60);
        long day = millisecond / (60 * 60 * 24);
        String dayStr = day + "";
        String hourStr = hour + "";
        String minuteStr = second + "";
        String secondStr = minute + "";
        if (dayStr.length() == 1) {
            dayStr = "0" + day;
        }
        if (hourStr.length() == 1) {
            hourStr = "0" + hourStr;
        }
        if (minuteStr.length() == 1) {
            minuteStr = "0" + minuteStr;
        }
        if (secondStr.length() == 1) {
            secondStr = "0" + secondStr;
        }
        if (mode == 3) {
            if (day > 0) {
                return dayStr + "天" + hourStr + "时" + minuteStr + "分";
            }
            return hourStr + "时" + minuteStr + "分" + secondStr + "秒";
        } else {
            if (day > 0) {
                return dayStr + "天" + hourStr + "时" + minuteStr + "分" + secondStr + "秒";
            } else if (hour > 0) {
                return hourStr + "时" + minuteStr + "分" + secondStr + "秒";
            } else
                return minuteStr + "分" + secondStr + "秒";
        }

    }

    /**
     * Today's date in the device zone without zero padding, such as year-1-5 for the fifth day of
     * the first month; isToday would not match this form.
     */
    public static String getTodayDateUnpadded() {
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        return year + "-" + month + "-" + day;
    }

    //取北京时间
    public static long getTimeOfDayCst(String utcTime) {
        // Parses the normalized text in the device zone, adds eight hours, then returns millis
        // since local midnight of the shifted instant, so 16:30:00 becomes 00:30:00 and gives
        // 1,800,000. On a parse failure the shift is skipped and the result is measured from epoch
        // 0.
        long t = 0L;
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            t = dateFormat.parse(DateUtils2.normalizeIsoTime(utcTime)).getTime();
            t = t + 28800000;//东八区
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Date date = new Date(t);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return date.getTime() - calendar.getTimeInMillis();
    }

    /**
     * The millis left until a server time (its callers run a countdown from it), against the
     * adjusted current time; null when it does not parse.
     */
    public static Long parseMillis(String time) {
        // The result turns negative once the time has passed; because 0 marks a parse failure, a
        // time at exactly epoch 0 also returns null.
        long at = parseTime(time);
        return at != 0L ? at - getAdjustedTime() : null;
    }

    /**
     * Epoch millis of a server time: "yyyy-MM-dd HH:mm:ss" in the device zone, or a UTC ISO time
     * ("2016-07-19T12:13:32.000Z"); 0 when it does not parse.
     */
    public static long parseTime(String time) {
        // ISO text with a 'T' is first turned into device-zone text. Keeping the first 19
        // characters drops a fraction such as ".000" before the strict parse, and a failed
        // conversion leaves an empty string that parses to null and returns 0.
        if (TextUtils.isEmpty(time)) {
            return 0L;
        }
        String local = time.contains("T") ? formatDateTimeInZone(time) : time.trim();
        Date d = parseDate(local.length() > 19 ? local.substring(0, 19) : local, "yyyy-MM-dd HH:mm:ss");
        return d != null ? d.getTime() : 0L;
    }

    /** Epoch millis as "yyyy-MM-dd HH:mm" in the device zone. */
    public static String formatTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
    }

    /** A UTC ISO end time as "yyyy-MM-dd HH:mm:ss" in the device zone (formatDateTimeInZone). */
    public static String toTimeStr(String utcTime) {
        return formatDateTimeInZone(utcTime);
    }

    /**
     * Same result as toTimeStr; both delegate to formatDateTimeInZone.
     */
    public static String formatShowTime(String utcTime) {
        return formatDateTimeInZone(utcTime);
    }

    /** "yyyy-MM-dd HH:mm:ss" shortened to "yyyy-MM-dd HH:mm"; other text is returned as it is. */
    public static String formatEndTime(String time) {
        // The strict parse still rejects ISO text with a 'T' separator, which is returned
        // unchanged; null becomes an empty string.
        Date d = TextUtils.isEmpty(time) ? null : parseDate(time, "yyyy-MM-dd HH:mm:ss");
        return d != null ? new SimpleDateFormat("yyyy-MM-dd HH:mm").format(d) : (time == null ? "" : time);
    }

    /** "yyyy-MM-dd HH:mm:ss" shortened to "MM-dd HH:mm"; other text is returned as it is. */
    public static String formatShortEndTime(String time) {
        Date d = TextUtils.isEmpty(time) ? null : parseDate(time, "yyyy-MM-dd HH:mm:ss");
        return d != null ? new SimpleDateFormat("MM-dd HH:mm").format(d) : (time == null ? "" : time);
    }
}
