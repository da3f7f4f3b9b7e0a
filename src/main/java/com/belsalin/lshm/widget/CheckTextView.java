/*
 * A text view that toggles a checked state on click, drawn with red text on a check background
 * when checked and black text on an uncheck background when not. Views passed to putField are
 * unchecked whenever this one is clicked, which gives radio-like behaviour within a group. The
 * check listener is then told which view was clicked.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.belsalin.lshm.R;

import java.util.ArrayList;
import java.util.List;

public class CheckTextView extends TextView {
    boolean isCheck;
    /**
     * Links are one-way: for mutual exclusion, each view in a group must have all the others added
     * to its own list.
     */
    private final List<CheckTextView> otherViews = new ArrayList<>();
    private OnCheckListener checkListener;

    public CheckTextView(Context context) {
        super(context);
        initCheckTextView();
    }

    public CheckTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initCheckTextView();
    }


    public CheckTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initCheckTextView();
    }

    public CheckTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initCheckTextView();
    }

    public void putField(CheckTextView checkTextView) {
        this.otherViews.add(checkTextView);
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        this.isCheck = check;
        updateView();
    }

    private void initCheckTextView() {
        // Applies the unchecked look at construction, since isCheck starts false.
        updateView();
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking a checked view unchecks it, so a group can end with none checked. The
                // other views are cleared through setCheck, which fires no listener.
                isCheck = !isCheck;
                for (CheckTextView checkTextView : otherViews) {
                    checkTextView.setCheck(false);
                }
                updateView();
                if (checkListener != null) {
                    checkListener.callBack(CheckTextView.this);
                }
            }
        });
    }

    private void updateView() {
        if (isCheck) {
            this.setBackgroundResource(R.drawable.textview_check);
            this.setTextColor(Color.parseColor("#F02807"));
        } else {
            this.setBackgroundResource(R.drawable.textview_uncheck);
            this.setTextColor(Color.BLACK);
        }
    }

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.checkListener = onCheckListener;
    }

    public interface OnCheckListener {
        void callBack(CheckTextView view);
    }
}
