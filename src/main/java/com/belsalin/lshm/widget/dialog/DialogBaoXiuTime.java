/*
 * Shows a bottom-anchored dialog where the user picks a date on a DatePicker and an hour from a
 * wheel that runs from 9 to 17. init builds the views and the hour list. setRound then limits the
 * picker to a window of days counted from today, picks the starting date inside that window and
 * writes the range into the title. When the user confirms, getTime merges the picker's date with
 * the chosen hour and hands the result to the registered OnClickListener.
 */
package com.belsalin.lshm.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.other.model.LoopViewData;
import com.belsalin.lshm.utils.other.DateUtils;
import com.belsalin.lshm.widget.wheelview3d.LoopListener;
import com.belsalin.lshm.widget.wheelview3d.LoopView;

import java.util.ArrayList;
import java.util.Calendar;

public class DialogBaoXiuTime extends Dialog {

    protected LoopView loopViewHours;
    protected DatePicker datepicker;
    protected TextView quxiaoTv;
    protected TextView quedingTv;
    protected TextView title;

    /**
     * Filled in init with nine entries for hours 9 through 17. Each entry's id is the hour itself,
     * and getTime writes that id into HOUR_OF_DAY.
     */
    protected ArrayList<LoopViewData> listHours = new ArrayList<LoopViewData>();

    DialogBaoXiuTime.OnClickListener onClickListener;

    public void setOnClickListener(DialogBaoXiuTime.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public DialogBaoXiuTime(Context context, int theme) {
        // Views inflated by setContentView use the Holo Light wrapper context, while theme styles
        // the dialog window itself.
        super(new ContextThemeWrapper(context, android.R.style.Theme_Holo_Light), theme);
        init();
    }

    public DialogBaoXiuTime(Context context) {
        this(context, R.style.Dialog_Loadding);
    }

    private void init() {
        setContentView(R.layout.dialog_baoxiu_time_select);
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.gravity = Gravity.BOTTOM;

        loopViewHours = (LoopView) findViewById(R.id.loopViewHours);
        datepicker = (DatePicker) findViewById(R.id.datepicker);

        quxiaoTv = (TextView) findViewById(R.id.quxiao);
        quxiaoTv.setOnClickListener(v -> dismiss());
        quedingTv = (TextView) findViewById(R.id.queding);
        // The dialog is dismissed before the listener runs. With no listener set, the chosen time
        // is dropped.
        quedingTv.setOnClickListener(v -> {
            dismiss();
            if (onClickListener != null)
                onClickListener.onClick(getTime());
        });

        title = (TextView) findViewById(R.id.title);


        for (int i = 9; i <= 17; i++) {
            listHours.add(new LoopViewData(i, i + "时"));
        }


        // The drawable returned for the date picker becomes the wheel's line drawable, so the
        // wheel uses the same lines as the picker.
        Drawable d = DateTimePickDialogUtil.getDatePickerDividerColor(datepicker);
        loopViewHours.setLineDrawable(d);
        loopViewHours.setArrayList(listHours);
        loopViewHours.setNotLoop();
        // Position 0 is hour 9, the same hour getTime falls back to when onItemSelect has never
        // fired.
        loopViewHours.setInitPosition(0);
        loopViewHours.setListener(new LoopListener() {
            @Override
            public void onItemSelect(int item, LoopViewData data) {
                selectHours = data;
            }
        });
        loopViewHours.setTextSize(18);
    }

    /**
     * minT and maxT are day offsets from today. The range starts at midnight minT days ahead and
     * ends at 23:59:59 maxT days ahead. For example, with minT=1 and maxT=7 the range runs from
     * tomorrow 00:00:00 to the end of the seventh day. Now is before the minimum, so the picker
     * opens on tomorrow. With minT=0 today's midnight is already past, so the picker opens on
     * today.
     */
    public void setRound(int minT, int maxT) {
        Calendar curr = Calendar.getInstance();
        Calendar min = Calendar.getInstance();
        min.set(Calendar.HOUR_OF_DAY, 0);
        min.set(Calendar.MINUTE, 0);
        min.set(Calendar.SECOND, 0);
        min.add(Calendar.DATE, minT);

        Calendar max = Calendar.getInstance();
        max.set(Calendar.HOUR_OF_DAY, 23);
        max.set(Calendar.MINUTE, 59);
        max.set(Calendar.SECOND, 59);
        max.add(Calendar.DATE, maxT);

        if (min.after(curr)) {
            // A null listener means date changes are not tracked. getTime reads the picker's
            // current date only when the user confirms.
            datepicker.init(min.get(Calendar.YEAR), min.get(Calendar.MONTH), min.get(Calendar.DATE), null);
        } else if (max.before(curr)) {
            datepicker.init(max.get(Calendar.YEAR), max.get(Calendar.MONTH), max.get(Calendar.DATE), null);
        } else {
            datepicker.init(curr.get(Calendar.YEAR), curr.get(Calendar.MONTH), curr.get(Calendar.DATE), null);
        }
        datepicker.setMinDate(min.getTimeInMillis());
        datepicker.setMaxDate(max.getTimeInMillis());
        StringBuilder strTitle = new StringBuilder();
        strTitle.append("期望维修时间\n");
        strTitle.append(DateUtils.getFormatTime(min, "yyyy-MM-dd"));
        strTitle.append(" ——  ");
        strTitle.append(DateUtils.getFormatTime(max, "yyyy-MM-dd"));
        title.setText(strTitle);
    }

    /**
     * Stays null until the user moves the wheel at least once.
     */
    private LoopViewData selectHours;

    private Calendar getTime() {
        Calendar calendar = Calendar.getInstance();
        int y = datepicker.getYear();
        int m = datepicker.getMonth();
        int d = datepicker.getDayOfMonth();
        calendar.set(Calendar.YEAR, y);
        calendar.set(Calendar.MONTH, m);
        calendar.set(Calendar.DAY_OF_MONTH, d);


        // Seconds and minutes are zeroed, so the result is always on the hour. The year, month and
        // day come from the picker, and month keeps Calendar's zero-based numbering.
        calendar.set(Calendar.HOUR_OF_DAY, selectHours == null ? 9 : selectHours.getId());
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        return calendar;
    }

    public interface OnClickListener {
        void onClick(Calendar time);
    }
}
