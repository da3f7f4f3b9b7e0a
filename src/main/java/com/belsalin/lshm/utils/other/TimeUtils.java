package com.belsalin.lshm.utils.other;

/**
 * Server times shown in lists and details.
 */
public class TimeUtils {

    private TimeUtils() {
    }

    /**
     * The date of a server time, "yyyy-MM-dd"; a value that is no date comes back unchanged, null
     * as "".
     */
    public static String subTime(String time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * A server time to the minute, "yyyy-MM-dd HH:mm"; a value that is no date comes back
     * unchanged, null as "".
     */
    public static String submitTime(String time) {
        return format(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * A span of seconds in words, e.g. 1800 gives "30分钟", 5400 "1小时30分钟", 90000 "1天1小时";
     * under a minute gives seconds ("45秒").
     */
    public static String effectiveTimeFormat(int seconds) {
        int s = Math.max(0, seconds);
        if (s < 60) {
            return s + "秒";
        }
        int days = s / 86400;
        int hours = s % 86400 / 3600;
        int minutes = s % 3600 / 60;
        StringBuilder builder = new StringBuilder();
        if (days > 0) {
            builder.append(days).append("天");
        }
        if (hours > 0) {
            builder.append(hours).append("小时");
        }
        if (minutes > 0) {
            builder.append(minutes).append("分钟");
        }
        return builder.toString();
    }

    private static String format(String time, String pattern) {
        if (time == null) {
            return "";
        }
        long millis = DateUtils.dateToLong(time);
        return millis == 0 ? time : DateUtils.formatDateForLong(millis, pattern);
    }
}
