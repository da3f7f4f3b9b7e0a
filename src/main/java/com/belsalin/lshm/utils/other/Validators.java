package com.belsalin.lshm.utils.other;

import java.util.regex.Pattern;

/**
 * Input rules: length patterns for EditHelper and the mobile number check.
 */
public class Validators {

    /**
     * Mainland mobile numbers of all carriers: 11 digits starting 13x to 19x.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private Validators() {
    }

    /**
     * At least min characters.
     */
    public static String getLenghMinRegex(int min) {
        return "^[\\s\\S]{" + min + ",}$";
    }

    /**
     * min to max characters.
     */
    public static String getLengthSRegex(int min, int max) {
        return "^[\\s\\S]{" + min + "," + max + "}$";
    }

    /**
     * Exactly length characters.
     */
    public static String getFixLength(int length) {
        return "^[\\s\\S]{" + length + "}$";
    }

    /**
     * True for a mobile number of any carrier (移动, 联通, 电信).
     */
    public static boolean isAllTelecom(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
