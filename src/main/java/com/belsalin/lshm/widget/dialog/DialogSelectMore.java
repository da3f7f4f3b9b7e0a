/*
 * Offers two labelled choices and a cancel row in one bottom dialog. The class itself is the click
 * listener for all three rows and turns the tapped view's id into a number for the callback. The
 * callback can be set at any point; taps made before it is set are dropped.
 */
package com.belsalin.lshm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.belsalin.lshm.R;

/**
 * Bottom sheet with two choices and a cancel row (base_dialog_select_more). A tap reports its
 * position to the OnClickCallback: 0 cancel, 1 the first choice, 2 the second. The dialog does
 * not close itself; the callback decides.
 */
public class DialogSelectMore extends Dialog implements View.OnClickListener {

    public interface OnClickCallback {
        /**
         * position is 1 or 2 for the two choices and 0 for cancel.
         */
        void onClick(int position);
    }

    TextView tv_item1;

    TextView tv_item2;

    TextView cancel;

    private OnClickCallback clickCallback;

    /**
     * item1 and item2 become the labels of the first and second rows, in that order.
     */
    public DialogSelectMore(Context context, String item1, String item2) {
        super(context, R.style.Dialog_select);
        setContentView(R.layout.base_dialog_select_more);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tv_item1 = findViewById(R.id.dialog_select_item1);
        tv_item2 = findViewById(R.id.dialog_select_item2);
        cancel = findViewById(R.id.dialog_select_cancel);
        tv_item1.setText(item1);
        tv_item2.setText(item2);
        tv_item1.setOnClickListener(this);
        tv_item2.setOnClickListener(this);
        cancel.setOnClickListener(this);
    }

    public void setClickCallback(OnClickCallback clickCallback) {
        this.clickCallback = clickCallback;
    }

    public void onClick(View v) {
        // With no callback set, a tap does nothing and the dialog stays open.
        if (clickCallback == null) {
            return;
        }
        // One listener serves three views, so the id picks the branch. Any other id is ignored.
        int id = v.getId();
        if (id == R.id.dialog_select_item1) {
            clickCallback.onClick(1);
        } else if (id == R.id.dialog_select_item2) {
            clickCallback.onClick(2);
        } else if (id == R.id.dialog_select_cancel) {
            clickCallback.onClick(0);
        }
    }
}
