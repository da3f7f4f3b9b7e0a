/*
 * Shows a date picker inside a one-page ViewPager. The constructor inflates the date page, starts
 * the DatePicker on today and links the TabLayout to the pager, so the tab labels come from the
 * adapter's getPageTitle. The title and min/max setters act on views that the constructor assigns,
 * so they can be called any time after construction. Confirm reads the picker's three fields into
 * a new Calendar only after the dialog has been dismissed.
 */
package com.belsalin.lshm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Date picking dialog at the bottom of the screen (base_dialog_date_time): a title, a tab per
 * picker page (common_datetime, a DatePicker) and cancel / confirm. The picker starts on today,
 * held within setMinCalendar / setMaxCalendar. Confirm closes the dialog and hands the picked day
 * to the OnClickCallback (operation CONFIRM).
 */
public class DialogDateTime extends Dialog {

    /**
     * What the dialog picks: DATE_Y_M_D is year, month and day.
     */
    public enum MODE {
        DATE_Y_M_D
    }

    public interface OnClickCallback {
        /**
         * operation tells the receiver which button fired; this class only ever passes CONFIRM,
         * and calendar is a new instance on each call.
         */
        void onClick(DialogDateTime dialog, int operation, Calendar calendar);
    }

    /**
     * This is the only operation value that quedingOnClick sends.
     */
    public static final int CONFIRM = 1;

    TabLayout tabLayout;

    TextView titleTv;

    ViewPager viewpager;

    private DatePicker datePicker;

    private OnClickCallback onClickCallback;

    public DialogDateTime(Context context, MODE mode) {
        // The style is applied first, and then the window is pinned to the bottom and stretched to
        // full width so the dialog fills the screen's width.
        super(context, R.style.Dialog_Botton_Form_top);
        setContentView(R.layout.base_dialog_date_time);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        tabLayout = findViewById(R.id.tabLayout);
        titleTv = findViewById(R.id.title);
        viewpager = findViewById(R.id.viewpager);
        // Both buttons are wired by method reference. The quxiao handler only dismisses, so
        // cancelling never reaches the callback.
        findViewById(R.id.quxiao).setOnClickListener(this::quxiaoOnClick);
        findViewById(R.id.confirm).setOnClickListener(this::quedingOnClick);

        final List<View> pages = new ArrayList<>();
        final List<String> titles = new ArrayList<>();
        // Inflating against viewpager with attachToRoot false gives the page layout params without
        // adding it. instantiateItem adds it later, and a view that already has a parent cannot be
        // added again.
        View datePage = LayoutInflater.from(getContext()).inflate(R.layout.common_datetime, viewpager, false);
        datePicker = datePage.findViewById(R.id.datepicker);
        Calendar now = Calendar.getInstance();
        // Calendar months are zero-based, which is the same as DatePicker's convention. The null
        // listener means date changes are read only on confirm.
        datePicker.init(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), null);
        pages.add(datePage);
        titles.add("日期");

        // The pages list holds the views for the dialog's lifetime. Destroying a page only
        // detaches it, so the picker keeps its state when the page is re-added.
        viewpager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // enough.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // This builds one tab per adapter page, titled from titles, so the single date page gets
        // one tab.
        tabLayout.setupWithViewPager(viewpager);
    }

    public void setTitleMain(String title) {
        titleTv.setText(title);
    }

    public void setMinCalendar(Calendar min) {
        // The bound is the Calendar's instant in milliseconds, so its time of day counts as well
        // as its date.
        datePicker.setMinDate(min.getTimeInMillis());
    }

    public void setMaxCalendar(Calendar max) {
        datePicker.setMaxDate(max.getTimeInMillis());
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    void quxiaoOnClick(View view) {
        dismiss();
    }

    void quedingOnClick(View view) {
        // After dismiss the picker is still held and readable, so its fields are taken after the
        // dialog closes.
        dismiss();
        if (onClickCallback != null) {
            // set(year, month, day) changes only the date fields. If month 2 and day 5 are picked,
            // the result is that day with the current clock time kept.
            Calendar calendar = Calendar.getInstance();
            calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
            onClickCallback.onClick(this, CONFIRM, calendar);
        }
    }
}
