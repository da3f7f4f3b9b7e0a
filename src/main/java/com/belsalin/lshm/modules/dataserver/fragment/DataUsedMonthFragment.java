/*
 * Shows one machine's usage for a selected month. It draws run hours as a bar chart, and fuel
 * figures as a second bar chart under some conditions, with summary texts beside them. initView
 * restores the arguments, finds the views and sets the month label to the current month, then asks
 * the presenter for that month. The presenter answers through getHttpData, which stores the
 * response in mDatas and fills the charts and texts. The arrow buttons move the shared calendar
 * one month and request again, within limits set by the current month and mUpDataDate. getDate
 * replaces calendar with a value built from the response, so a reply can also change the selected
 * month.
 */
package com.belsalin.lshm.modules.dataserver.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.dataserver.model.FuWuUseMonthParentData;
import com.belsalin.lshm.modules.dataserver.presenter.FuWuUserMonthPresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.other.DateUtils;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;

/**
 * Serves as the presenter's view for monthly usage; the retry and empty callbacks do nothing.
 */
public class DataUsedMonthFragment extends BaseMvpFragment<IHomeParentView.IFuWuUseMonthView, FuWuUserMonthPresenter> implements IHomeParentView.IFuWuUseMonthView, OnRetryClickListion {
    @BindView(R.id.barChart)
    BarChart chart;
    @BindView(R.id.fuel_barChart)
    BarChart fuelBarChart;
    @BindView(R.id.lineChart)
    LineChart lineChart;
    @BindView(R.id.lineChartb)
    LineChart lineChartb;
    @BindView(R.id.arrowsDate)
    TextView arrowsDate;
    @BindView(R.id.runTime)
    TextView runTime;
    @BindView(R.id.daiShuBi)
    TextView daiShuBi;
    @BindView(R.id.youHao)
    TextView youHao;
    @BindView(R.id.PingJunYouHao)
    TextView PingJunYouHao;
    @BindView(R.id.tv_runtime_date)
    TextView mRuntimeDateTextView;
    @BindView(R.id.tv_fuel_date)
    TextView mFuelDateTextView;
    @BindView(R.id.number)
    TextView mNumberTextView;
    @BindView(R.id.ll_aver_fuel)
    LinearLayout mLlAverFuel;
    @BindView(R.id.rl_aver_fuel_title)
    RelativeLayout mRlAverFuelTitle;


    /**
     * Sent with every request and shown with type as "machineNumber-type" in mNumberTextView.
     */
    private String machineNumber;
    private String type;
    /**
     * The selected month; the arrows shift it by one month and getDate replaces it after each
     * reply.
     */
    Calendar calendar;
    private SimpleDateFormat format;
    /**
     * Month text in yyyy-MM form from the first run-time entry, recorded only when the selected
     * month equals the current month. The right arrow stops there; it stays null until then, and
     * equals(null) is false.
     */
    String mUpDataDate;
    /**
     * Latest response, null until the first getHttpData, so the left arrow does nothing before
     * data arrives.
     */
    FuWuUseMonthParentData mDatas = null;
    /**
     * imei and bcpMachine together decide whether the fuel views are shown and filled.
     */
    private String imei;
    private String bcpMachine;

    /**
     * The system recreates fragments with this no-argument constructor, so the fields then come
     * only from the arguments read in initView.
     */
    public DataUsedMonthFragment() {
    }

    /**
     * These fields are set here and kept in the arguments, from which a fragment the system
     * recreates reads them back in initView. Every request and label reads them.
     */
    public DataUsedMonthFragment(String type, String machineNumber, String imei, String bcpMachine) {
        this.machineNumber = machineNumber;
        this.type = type;
        this.imei = imei;
        this.bcpMachine = bcpMachine;
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("machineNumber", machineNumber);
        args.putString("imei", imei);
        args.putString("bcpMachine", bcpMachine);
        setArguments(args);
    }

    /**
     * Only wraps the four-argument constructor, which also stores the values as arguments.
     */
    public static DataUsedMonthFragment getInstance(String type, String machineNumber, String imei, String bcpMachine) {
        DataUsedMonthFragment mFragment = new DataUsedMonthFragment(type, machineNumber, imei, bcpMachine);
        return mFragment;
    }

    @Override
    public void initView() {
        // Arguments override the fields; they match after the four-argument constructor and are
        // the only source after recreation.
        if (getArguments() != null) {
            type = getArguments().getString("type");
            machineNumber = getArguments().getString("machineNumber");
            imei = getArguments().getString("imei");
            bcpMachine = getArguments().getString("bcpMachine");
        }
        chart = rootView.findViewById(R.id.barChart);
        fuelBarChart = rootView.findViewById(R.id.fuel_barChart);
        lineChart = rootView.findViewById(R.id.lineChart);
        lineChartb = rootView.findViewById(R.id.lineChartb);
        arrowsDate = rootView.findViewById(R.id.arrowsDate);
        runTime = rootView.findViewById(R.id.runTime);
        daiShuBi = rootView.findViewById(R.id.daiShuBi);
        youHao = rootView.findViewById(R.id.youHao);
        PingJunYouHao = rootView.findViewById(R.id.PingJunYouHao);
        mRuntimeDateTextView = rootView.findViewById(R.id.tv_runtime_date);
        mFuelDateTextView = rootView.findViewById(R.id.tv_fuel_date);
        mNumberTextView = rootView.findViewById(R.id.number);
        mLlAverFuel = rootView.findViewById(R.id.ll_aver_fuel);
        mRlAverFuelTitle = rootView.findViewById(R.id.rl_aver_fuel_title);
        // Routes both arrow clicks to onClick, the same handler the @OnClick binding names.
        for (int id : new int[]{R.id.arrowsLeft, R.id.arrowsRight}) {
            rootView.findViewById(id).setOnClickListener(this::onClick);
        }
       // TextUtils.isEmpty is true for null or "", so the fuel section shows when there is no imei
       // and bcpMachine is anything but "1". For example, imei "" with bcpMachine null shows it,
       // and bcpMachine "1" hides it.
       if (TextUtils.isEmpty(imei)&&!TextUtils.equals("1",bcpMachine)) {
            mLlAverFuel.setVisibility(View.VISIBLE);
            mRlAverFuelTitle.setVisibility(View.VISIBLE);
            fuelBarChart.setVisibility(View.VISIBLE);
        } else {
            mLlAverFuel.setVisibility(View.GONE);
            mRlAverFuelTitle.setVisibility(View.GONE);
            fuelBarChart.setVisibility(View.GONE);
        }
        fuelBarChart.getAxisLeft().setDrawGridLines(false);
        // 最小就从0开始
        fuelBarChart.getAxisLeft().setAxisMinimum(0f);
        // Both date labels show today's date in this format, not the selected month.
        format = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();
        String timem = DateUtils.calenderToString(calendar, "yyyy-MM");
        arrowsDate.setText(timem);
        mRuntimeDateTextView.setText(format.format(new Date()));
        mFuelDateTextView.setText(format.format(new Date()));

        // Sets the placeholder before the first request, so the charts show it until data arrives.
        setChartNoData();
        presenter.getHttpRunTime(machineNumber, timem);

        mNumberTextView.setText(machineNumber + "-" + type);
    }

    @Override
    public FuWuUserMonthPresenter initPressenter() {
        return new FuWuUserMonthPresenter();
    }

    @Override
    public void clearData() {

    }

    /**
     * Builds the run-hours chart from mDatas.getYunxing(), leaving the placeholder when that list
     * is null or empty. Index 0 is read in getHttpData as the shown month, and the reversal here
     * draws it rightmost. For a list [A, B, C], the bars at x = 0, 1, 2 show C, B, A.
     */
    private void chartRunTime() {
        ArrayList<BarEntry> entries = new ArrayList<>();
        if (mDatas.getYunxing() == null || mDatas.getYunxing().size() == 0)
            return;
        String[] dateValues = new String[mDatas.getYunxing().size()];
        int[] yValues = new int[mDatas.getYunxing().size()];

        for (int i = 0; i < mDatas.getYunxing().size(); i++) {
            // getMonth must be non-null and at least two characters long, because substring(2)
            // drops the first two characters.
            dateValues[i] = mDatas.getYunxing().get(i).getMonth().substring(2);
            yValues[i] = mDatas.getYunxing().get(i).getSMU();
        }

        for (int i = 0; i < yValues.length; i++) {
            BarEntry barEntry = new BarEntry(i, yValues[yValues.length - i - 1]);
            entries.add(barEntry);
        }


        // Arrays.asList wraps the array, so reversing the list reverses dateValues itself and
        // keeps the labels aligned with the reversed bars.
        Collections.reverse(Arrays.asList(dateValues));
        chart.getXAxis().setValueFormatter(new XAxisValueFormatter(dateValues));

        BarDataSet dataSet = new BarDataSet(entries, "运行时间");
        dataSet.setColor(getResources().getColor(R.color.chart));
        dataSet.setVisible(true);
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(10f);

        chart.getDescription().setEnabled(false);
        chart.setScaleXEnabled(true);
        chart.setScaleYEnabled(false);
        chart.setDrawGridBackground(true);
        chart.setGridBackgroundColor(Color.WHITE);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        // setScaleEnabled sets X and Y scaling together, so this later call overrides
        // setScaleXEnabled(true) and leaves the chart unscalable; moving it earlier changes that.
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawBorders(false);
        chart.setDrawValueAboveBar(true);
        chart.getXAxis().setDrawGridLines(false);
        ///x轴设置显示位置在底部
        chart.getXAxis().setDrawLabels(true);
        chart.getAxisRight().setDrawLabels(false);
        chart.getAxisRight().setEnabled(false);
        chart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        //Y轴
        chart.getAxisLeft().setDrawGridLines(false);
        // 最小就从0开始
        chart.getAxisLeft().setAxisMinimum(0f);
        BarData barData = new BarData(dataSet);
        chart.setData(barData);
        // Bars grow upward over 1000 ms.
        chart.animateY(1000);
    }

    /**
     * Builds the fuel chart from mDatas.getYouhao(), using getMaxfule for each month's bar, with
     * the same reversal and label handling as chartRunTime. When the list is null or empty, it
     * sets the placeholder text and returns.
     */
    private void setFuelBarChart() {
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        ArrayList<FuWuUseMonthParentData.Youhao> youhao = mDatas.getYouhao();
        if (youhao == null || youhao.size() == 0) {
            if (mDatas.getYouhao() != null && mDatas.getYouhao().size() > 0) {
                fuelBarChart.setNoDataText("数据异常");
            } else {
                fuelBarChart.setNoDataText("暂无数据");
            }
            return;
        }
        String[] dateValues = new String[mDatas.getYouhao().size()];
        double[] yValues = new double[mDatas.getYouhao().size()];
        for (int i = 0; i < mDatas.getYouhao().size(); i++) {
            dateValues[i] = mDatas.getYouhao().get(i).getMonth().substring(2);
            yValues[i] = mDatas.getYouhao().get(i).getMaxfule();
        }
        for (int i = 0; i < yValues.length; i++) {
            BarEntry barEntry = new BarEntry(i, (float) yValues[yValues.length - i - 1]);
            barEntries.add(barEntry);
        }
        Collections.reverse(Arrays.asList(dateValues));
        fuelBarChart.getXAxis().setValueFormatter(new XAxisValueFormatter(dateValues));
        BarDataSet dataSet = new BarDataSet(barEntries, "平均油耗");
        dataSet.setColor(getResources().getColor(R.color.chart));
        dataSet.setVisible(true);
        dataSet.setDrawValues(true);
        dataSet.setValueTextSize(10f);
        fuelBarChart.setScaleXEnabled(false);
        fuelBarChart.setScaleYEnabled(false);
        fuelBarChart.getDescription().setEnabled(false);
        fuelBarChart.setDrawGridBackground(true);
        fuelBarChart.setGridBackgroundColor(Color.WHITE);
        fuelBarChart.setTouchEnabled(true);
        fuelBarChart.setDragEnabled(true);
        // This later setScaleEnabled(true) turns both axes back on after the two false calls above
        // it.
        fuelBarChart.setScaleEnabled(true);
        fuelBarChart.setPinchZoom(false);
        fuelBarChart.setDrawBorders(false);
        fuelBarChart.setDrawValueAboveBar(true);
        fuelBarChart.getXAxis().setDrawGridLines(false);
        ///x轴设置显示位置在底部
        fuelBarChart.getXAxis().setDrawLabels(true);
        fuelBarChart.getAxisRight().setDrawLabels(false);
        fuelBarChart.getAxisRight().setEnabled(false);
        fuelBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        BarData barData = new BarData(dataSet);
        fuelBarChart.setData(barData);
        fuelBarChart.animateY(1000);
    }

    /**
     * Presenter callback for one month. The charts are drawn first, then the month label is reset
     * from calendar, which getDate may have just replaced, and then the summary texts are filled.
     */
    @Override
    public void getHttpData(FuWuUseMonthParentData data) {
        mDatas = data;
        //图表展示
        chartRunTime();
        // This test is imei empty or bcpMachine "0", not the one initView uses for visibility. For
        // example, a non-empty imei with bcpMachine "0" fills the chart while its views stay
        // hidden.
        if (TextUtils.isEmpty(imei) || TextUtils.equals("0",bcpMachine)) {
            setFuelBarChart();
        }
        // Records mUpDataDate only while the selected month is the current month; both getDate
        // calls also overwrite calendar.
        if (mDatas.getYunxing() != null && mDatas.getYunxing().size() > 0) {
            String calenderToString = DateUtils.calenderToString(calendar, "yyyy-MM");
            String calenderToString1 = DateUtils.calenderToString(Calendar.getInstance(), "yyyy-MM");
            if (calenderToString.equals(calenderToString1)) {
                mUpDataDate = getDate(mDatas.getYunxing().get(0).getMonth());
            }
            getDate(mDatas.getYunxing().get(0).getMonth());
        }
        String timem = DateUtils.calenderToString(calendar, "yyyy-MM");
        arrowsDate.setText(timem);
        // Summary values appear only when all four lists are non-empty; otherwise the else branch
        // shows placeholders.
        if (mDatas.getYunxing() != null && mDatas.getYunxing().size() > 0
                && mDatas.getDaisu() != null && mDatas.getDaisu().size() > 0
                && mDatas.getDaisuBi() != null && mDatas.getDaisuBi().size() > 0
                && mDatas.getYouhao() != null && mDatas.getYouhao().size() > 0) {
            runTime.setText(mDatas.getYunxing().get(0).getSMU() + "小时");
            // The first idle ratio is treated as a percent value: 37.5 becomes 0.375, which
            // formatData shows as "37.5%".
            float a = mDatas.getDaisuBi().get(0);
            String initData = formatData(a / 100f);
            daiShuBi.setText(initData);

            double fuel = mDatas.getYouhao().get(0).getMaxfule();
            // Uses Java's default double-to-text form, so 12.0 shows as "12.0".
            youHao.setText(fuel + "升");
            if (mDatas.getYouhao().size() == 0) {
                if(TextUtils.isEmpty(imei) && TextUtils.equals("0",bcpMachine)) {
                    ToastUtils.showToast(getActivity(), "GPS数据异常，如有需要，请联系您的客户服务代表");
                }
                return;
            } else {
                PingJunYouHao.setText(fuel + "升/小时");
                // A negative fuel value is still shown, but with no imei and bcpMachine "0" it
                // also raises a GPS data toast.
                if (fuel < 0 && TextUtils.isEmpty(imei) && TextUtils.equals("0",bcpMachine)) {
                    ToastUtils.showToast(getActivity(), "GPS数据异常，如有需要，请联系您的客户服务代表");
                }
            }
        }else {
            //数据有一个为空我们就显示为暂无数据
            StringBuilder builder = new StringBuilder();
            String runTimes ;
            // Run time keeps its real value when its list has entries; otherwise the placeholder
            // is still followed by the hours unit.
            if (mDatas.getYunxing() != null && mDatas.getYunxing().size()>0){
                runTimes = mDatas.getYunxing().get(0).getSMU()+"";
            }else {
                runTimes = "暂无数据";
            }
            builder.append(runTimes);
            builder.append("小时");
            runTime.setText(builder.toString());
            daiShuBi.setText("暂无数据");
            youHao.setText("暂无数据");
            //每小时油耗
            PingJunYouHao.setText("暂无数据");
        }

    }

    /**
     * Splits the text at its first "-": Y is the year, and M plus one is passed with it to
     * DateUtils.getTime. The result replaces calendar and is returned in yyyy-MM form. Blank text
     * or text without "-" returns "" and leaves calendar unchanged. Parts that are not numbers
     * throw NumberFormatException.
     */
    private String getDate(String ms) {
        Calendar cal;
        if (StringUtils.isBlank(ms)) return "";
        if (ms.contains("-")) {
            String y = ms.substring(0, ms.indexOf("-"));
            String m = ms.substring(ms.indexOf("-") + 1, ms.length());
            int year = Integer.valueOf(y);
            int month = Integer.valueOf(m) + 1;
            cal = DateUtils.getTime(year, month);
            calendar = cal;//更新日历
            String ca = DateUtils.calenderToString(cal, "yyyy-MM");
            return ca;
        }
        return "";

    }

    @Override
    public void onRetryClick(ContextData data) {

    }

    @Override
    public void onEmptyClick(ContextData data) {

    }

    /**
     * Left needs a loaded run list, and a list of exactly one entry is taken to mean there is no
     * earlier record. Right is blocked once the selected month equals mUpDataDate or the current
     * month. Each allowed move shifts calendar one month, requests that month and updates the
     * label right away, before the reply.
     */
    @OnClick({R.id.arrowsLeft, R.id.arrowsRight})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.arrowsLeft:
                if (mDatas == null)
                    return;
                if (mDatas.getYunxing() == null)
                    return;
                if (mDatas.getYunxing().size() == 1) {
                    activity.showInforToast("已经没有记录了");
                    return;
                }
                // Calendar.add carries across years, so going back from January selects December
                // of the year before.
                calendar.add(Calendar.MONTH, -1);
                String timem = DateUtils.calenderToString(calendar, "yyyy-MM");
                presenter.getHttpRunTime(machineNumber, timem);
                arrowsDate.setText(timem);
                break;
            case R.id.arrowsRight:
                String calenderToString = DateUtils.calenderToString(calendar, "yyyy-MM");
                String calenderToString1 = DateUtils.calenderToString(Calendar.getInstance(), "yyyy-MM");
                if (calenderToString.equals(mUpDataDate) || calenderToString.equals(calenderToString1)) {
                    activity.showInforToast("已经是最新数据了");
                } else {
                    calendar.add(Calendar.MONTH, 1);
                    String timem1 = DateUtils.calenderToString(calendar, "yyyy-MM");
                    presenter.getHttpRunTime(machineNumber, timem1);
                    arrowsDate.setText(timem1);
                }
                break;
            default:
                arrowsDate.setText(DateUtils.calenderToString(calendar, "yyyy-MM"));
                break;
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_fu_wu_use_month;
    }

    /**
     * 格式化数据带有百分号的
     */
    private String formatData(float f) {

        // The % pattern multiplies by 100 and keeps one decimal, so 0.5f gives "50.0%".
        return new DecimalFormat("0.0%").format(f);

    }

    /**
     * 日期展示
     */
    public class XAxisValueFormatter implements IAxisValueFormatter {

        private String[] xValues;

        public XAxisValueFormatter(String[] xvalues) {

            this.xValues = xvalues;

        }


        @Override
        public String getFormattedValue(float value, AxisBase axis) {

            return xValues[(int) value];

        }

    }

    /**
     * Covers the run chart and the two line charts; the fuel chart gets its placeholder text in
     * setFuelBarChart.
     */
    private void setChartNoData() {
        chart.setNoDataText("暂无数据");
        lineChart.setNoDataText("暂无数据");
        lineChartb.setNoDataText("暂无数据");
    }


}
