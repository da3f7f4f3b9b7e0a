package com.belsalin.lshm.utils.other;

import android.graphics.Paint;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Text helpers for display: null-safe values, money and number formatting, styled spans.
 */
public class StringUtils {

    private StringUtils() {
    }

    /**
     * The value for display: null gives "".
     */
    public static String dataFilter(String value) {
        return value == null ? "" : value;
    }

    /**
     * The value, or defaultValue when it is null or blank.
     */
    public static String dataFilter(String value, String defaultValue) {
        return isBlank(value) ? defaultValue : value;
    }

    public static String dataFilter(int value) {
        return String.valueOf(value);
    }

    /**
     * An amount with two decimals, e.g. 12.5 gives "12.50".
     */
    public static String dataFilter(double value) {
        return dataFilter(value, 2);
    }

    /**
     * The number with the given count of decimals, rounded half up, without grouping, e.g.
     * (3.14159, 2) gives "3.14"; Double.parseDouble reads the result back.
     */
    public static String dataFilter(double value, int scale) {
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * True for null, "" and white space only.
     */
    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * True for null and "".
     */
    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /**
     * Rounded half up to two decimals.
     */
    public static double roundDouble(double value) {
        return roundDouble(value, 2);
    }

    /**
     * Rounded half up to the given count of decimals, e.g. (2.256, 1) gives 2.3. NaN and the
     * infinities come back unchanged.
     */
    public static double roundDouble(double value, int scale) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return value;
        }
        return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * The first length characters (all of a shorter value); null gives "".
     */
    public static String subString(String value, int length) {
        return subString(value, 0, length);
    }

    /**
     * value.substring(start, end) with start and end kept inside the value; null gives "".
     */
    public static String subString(String value, int start, int end) {
        if (value == null) {
            return "";
        }
        int from = Math.max(0, Math.min(start, value.length()));
        int to = Math.max(from, Math.min(end, value.length()));
        return value.substring(from, to);
    }

    /**
     * The whole text struck through, as for an original price.
     */
    public static SpannableString setTextStyle(String text) {
        SpannableString spannable = new SpannableString(dataFilter(text));
        spannable.setSpan(new StrikethroughSpan(), 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Characters start to end of the text in color, at relativeSize times the text size, and
     * struck through when strikethrough is true.
     */
    public static SpannableString setTextStyle(String text, int color, int start, int end, float relativeSize, boolean strikethrough) {
        SpannableString spannable = new SpannableString(dataFilter(text));
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(relativeSize), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (strikethrough) {
            spannable.setSpan(new StrikethroughSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The text with the first occurrence of part in color (the text alone when part is absent).
     */
    public static SpannableStringBuilder convertTextColor(String text, String part, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(dataFilter(text));
        int start = part == null ? -1 : builder.toString().indexOf(part);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Draws the text view's text struck through (中间划线).
     */
    public static void convertToFlags(TextView textView) {
        textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05"; negative values give "00:00:00".
     */
    public static String formatLongToTimeStr(long seconds) {
        long s = Math.max(0, seconds);
        return String.format(Locale.CHINA, "%02d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60);
    }

    /**
     * Limits a price input to the given count of decimals: extra decimals are dropped, a leading
     * "." becomes "0." and a leading "0" must be followed by ".".
     */
    public static void setPricePoint(final EditText editText, final int digits) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                if (text.contains(".") && text.length() - 1 - text.indexOf(".") > digits) {
                    text = text.substring(0, text.indexOf(".") + digits + 1);
                    editText.setText(text);
                    editText.setSelection(text.length());
                }
                if (text.startsWith(".")) {
                    text = "0" + text;
                    editText.setText(text);
                    editText.setSelection(2);
                }
                if (text.startsWith("0") && text.length() > 1 && text.charAt(1) != '.') {
                    editText.setText(text.substring(1));
                    editText.setSelection(editText.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * The file name of a URL: the part after the last "/", without a query or fragment; null
     * gives null.
     */
    public static String getUrlToFileName(String url) {
        if (url == null) {
            return null;
        }
        String name = url;
        int cut = name.indexOf('?');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        cut = name.indexOf('#');
        if (cut >= 0) {
            name = name.substring(0, cut);
        }
        return name.substring(name.lastIndexOf('/') + 1);
    }
}
