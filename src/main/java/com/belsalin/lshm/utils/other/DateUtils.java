package com.belsalin.lshm.utils.other;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting and parsing in the device's time zone. Server dates come as
 * "yyyy-MM-dd HH:mm:ss" (also with "T" or "/" as separators, with or without the time or a
 * fraction of a second) or as a Unix timestamp in seconds or milliseconds.
 */
public class DateUtils {

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private DateUtils() {
    }

    /**
     * The calendar's time in the pattern, e.g. "yyyy-MM".
     */
    public static String calenderToString(Calendar calendar, String pattern) {
        return getFormatTime(calendar, pattern);
    }

    /**
     * The calendar's time in the pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    public static String getFormatTime(Calendar calendar, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(calendar.getTime());
    }

    /**
     * A server date as "yyyy-MM-dd"; a value that is no date comes back unchanged, null as "".
     */
    public static String getTime(String time) {
        if (time == null) {
            return "";
        }
        long millis = dateToLong(time);
        if (millis == 0) {
            return time;
        }
        return formatDateForLong(millis, "yyyy-MM-dd");
    }

    /**
     * The first day of the month, month counted 1 to 12, at midnight.
     */
    public static Calendar getTime(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar;
    }

    /**
     * A server date in milliseconds; 0 when it cannot be read.
     */
    public static long dateToLong(String time) {
        if (time == null) {
            return 0;
        }
        String value = time.trim();
        if (value.isEmpty()) {
            return 0;
        }
        if (value.matches("\\d{9,13}")) {
            long number = Long.parseLong(value);
            return value.length() <= 10 ? number * 1000 : number;
        }
        value = value.replace('T', ' ').replace('/', '-');
        int fraction = value.indexOf('.');
        if (fraction > 0) {
            value = value.substring(0, fraction);
        }
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value, position);
            // The whole value must be read, so "yyyy-MM-dd" does not take the date of a longer value.
            if (date != null && position.getIndex() == value.length()) {
                return date.getTime();
            }
        }
        return 0;
    }

    /**
     * Milliseconds in the pattern; null gives "".
     */
    public static String formatDateForLong(Long millis, String pattern) {
        if (millis == null) {
            return "";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * Now in the pattern.
     */
    public static String getCurrentTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
