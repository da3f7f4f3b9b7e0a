// Stand-in for MaterialDateRangePicker (com.borax12.materialdaterangepicker), which no registry here serves.
package com.borax12.materialdaterangepicker.date;

import android.app.DialogFragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A dialog for picking a date range: two tabs, each with a date picker, for the start and the end
 * date. OK reports both dates to the listener and closes; Cancel closes without a report.
 */
public class DatePickerDialog extends DialogFragment {

    /** Told of the picked range; months count from 0, as in Calendar. */
    public interface OnDateSetListener {

        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth,
                       int yearEnd, int monthOfYearEnd, int dayOfMonthEnd);
    }

    private OnDateSetListener mCallBack;
    private int mYear;
    private int mMonth;
    private int mDay;
    private String mStartTitle = "开始时间";
    private String mEndTitle = "结束时间";
    private DatePicker mStartPicker;
    private DatePicker mEndPicker;
    private TextView mStartTab;
    private TextView mEndTab;

    public DatePickerDialog() {
    }

    /** Both pickers start at the given date. */
    public static DatePickerDialog newInstance(OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog dialog = new DatePickerDialog();
        dialog.mCallBack = callBack;
        dialog.mYear = year;
        dialog.mMonth = monthOfYear;
        dialog.mDay = dayOfMonth;
        return dialog;
    }

    /** The title of the end-date tab. */
    public void setEndTitle(String endTitle) {
        mEndTitle = endTitle;
        if (mEndTab != null) {
            mEndTab.setText(endTitle);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.VERTICAL);

        LinearLayout tabs = new LinearLayout(getActivity());
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        mStartTab = tab(mStartTitle);
        mEndTab = tab(mEndTitle);
        tabs.addView(mStartTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        tabs.addView(mEndTab, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        root.addView(tabs, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        FrameLayout pages = new FrameLayout(getActivity());
        // Framework DatePicker widgets here take the place of the library's own calendar views, so
        // the dialog looks like a platform picker.
        mStartPicker = new DatePicker(getActivity());
        mStartPicker.init(mYear, mMonth, mDay, null);
        mEndPicker = new DatePicker(getActivity());
        mEndPicker.init(mYear, mMonth, mDay, null);
        pages.addView(mStartPicker);
        pages.addView(mEndPicker);
        // The pages take the room the tabs and buttons leave, and scroll within it, so OK and Cancel stay in reach.
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(pages);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(getActivity());
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(v -> dismiss());
        Button ok = new Button(getActivity());
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> {
            if (mCallBack != null) {
                mCallBack.onDateSet(this, mStartPicker.getYear(), mStartPicker.getMonth(), mStartPicker.getDayOfMonth(),
                        mEndPicker.getYear(), mEndPicker.getMonth(), mEndPicker.getDayOfMonth());
            }
            dismiss();
        });
        buttons.addView(cancel);
        buttons.addView(ok);
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mStartTab.setOnClickListener(v -> selectTab(true));
        mEndTab.setOnClickListener(v -> selectTab(false));
        selectTab(true);
        return root;
    }

    private TextView tab(String title) {
        TextView tab = new TextView(getActivity());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding, padding, padding);
        return tab;
    }

    private void selectTab(boolean start) {
        mStartPicker.setVisibility(start ? View.VISIBLE : View.GONE);
        mEndPicker.setVisibility(start ? View.GONE : View.VISIBLE);
        mStartTab.setTypeface(null, start ? Typeface.BOLD : Typeface.NORMAL);
        mEndTab.setTypeface(null, start ? Typeface.NORMAL : Typeface.BOLD);
    }
}
