package com.belsalin.lshm.widget.dialog;

import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.DatePicker;

/**
 * Helpers for the date pickers of the dialogs.
 */
public class DateTimePickDialogUtil {

    /**
     * The divider the picker's theme draws between its rows (android:listDivider), as a drawable
     * other wheels can use for their lines; a plain line in the theme's accent colour when the
     * theme has none.
     */
    public static Drawable getDatePickerDividerColor(DatePicker datePicker) {
        TypedArray a = datePicker.getContext().obtainStyledAttributes(
                new int[]{android.R.attr.listDivider, android.R.attr.colorAccent});
        try {
            Drawable divider = a.getDrawable(0);
            if (divider != null) {
                return divider;
            }
            return new ColorDrawable(a.getColor(1, 0xFFCCCCCC));
        } finally {
            a.recycle();
        }
    }
}
