package utils;

/** The name some callers use for {@link app.util2.DateUtils2}, with its "yyyy-MM-dd HH:mm:ss" form under one more name. */
public class DateUtils extends app.util2.DateUtils2 {

    private DateUtils() {
    }

    /** A UTC server time as "yyyy-MM-dd HH:mm:ss" in the device zone (formatDateTimeInZone). */
    public static String formatDateTime(String utcTime) {
        return formatDateTimeInZone(utcTime);
    }
}
