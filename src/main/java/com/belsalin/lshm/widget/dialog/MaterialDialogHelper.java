/*
 * Builds modal MaterialDialog dialogs from plain strings and small listener interfaces, so callers
 * do not touch the library's API. The main showDialog adds each button only when its text is
 * given, wires that button to its listener, shows the dialog and then recolors the negative
 * button. The other overloads and the confirm and call-phone helpers all pass their arguments down
 * to that method, using null for buttons they leave out.
 */
package com.belsalin.lshm.widget.dialog;

import android.app.Activity;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.R;

public class MaterialDialogHelper {


    public static void showDialog(Activity activity, String title, String content, String positiveBtnText, String negativeBtnText,
                                  String neutralBtnText,
                                  OnPositiveClickListener positiveListener, OnNegativeClickListener negativeListener, OnNeutralClickListener neutralListener) {
        MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
        // The null first argument means no resource id is used, so the title and message come from
        // the given strings.
        dialog.title(null, title);
        dialog.message(null, content, null);

        // Both a null and an empty string skip the button. The overloads rely on this by passing
        // null for the buttons they do not use.
        if (positiveBtnText != null && !positiveBtnText.isEmpty()) {
            dialog.positiveButton(null, positiveBtnText, d -> {
                if (positiveListener != null) {
                    positiveListener.onPositiveClick();
                }
                // The library's click callback expects a return value. Nothing is needed, so null
                // is returned after the optional listener runs.
                return null;
            });
        }

        if (negativeBtnText != null && !negativeBtnText.isEmpty()) {
            dialog.negativeButton(null, negativeBtnText, d -> {
                if (negativeListener != null) {
                    negativeListener.onNegativeClick();
                }
                return null;
            });
        }

        if (neutralBtnText != null && !neutralBtnText.isEmpty()) {
            dialog.neutralButton(null, neutralBtnText, d -> {
                if (neutralListener != null) {
                    neutralListener.onNeutralClick();
                }
                return null;
            });
        }
        dialog.show();

        // R here is the library's R class, which supplies the button id, while the gray color
        // comes from the app's R and needs its full name. The lookup comes after show(), and a
        // null result just leaves the color unchanged.
        Button negativeBtn = (Button) dialog.findViewById(R.id.md_button_negative);
        if (negativeBtn != null) {
            negativeBtn.setTextColor(ContextCompat.getColor(activity, com.belsalin.lshm.R.color.gray));
        }
    }

    public static void showDialog(Activity activity, String title, String content, String positiveBtnText, String negativeBtnText,
                                  OnPositiveClickListener positiveListener, OnNegativeClickListener negativeListener) {
        showDialog(activity, title, content, positiveBtnText, negativeBtnText, null, positiveListener, negativeListener, null);
    }

    public static void showDialog(Activity activity, String title, String content, String positiveBtnText,
                                  OnPositiveClickListener positiveListener) {
        showDialog(activity, title, content, positiveBtnText, null, null, positiveListener, null, null);
    }

    public static void showConfirmDialog(Activity activity, String title, String content, OnPositiveClickListener positiveListener) {
        // The negative button gets an empty listener, so clicking it runs no caller code.
        showDialog(activity, title, content, "确认", "取消", positiveListener, () -> {
        });
    }

    public static void showCallPhoneDialog(Activity activity, String title, String content, OnPositiveClickListener callPhoneListener) {
        showDialog(activity, title, content, "拨打电话", "否", callPhoneListener, () -> {
        });
    }


    public interface OnPositiveClickListener {
        void onPositiveClick();
    }

    public interface OnNegativeClickListener {
        void onNegativeClick();
    }

    public interface OnNeutralClickListener {
        void onNeutralClick();
    }

}
