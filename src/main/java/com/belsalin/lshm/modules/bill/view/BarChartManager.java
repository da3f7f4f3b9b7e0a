/*
 * Configures an MPAndroidChart BarChart as a single-series bar chart with currency value labels
 * and string labels on the x-axis. The constructor caches the chart's three axis objects.
 * showBarChart restyles the chart, legend and axes, then builds one BarDataSet from the given
 * entries and installs it. setXAxis installs a formatter that maps x positions to a label array,
 * and setDescription replaces the chart description and redraws. showBarChart disables whichever
 * Description object the chart holds at that moment, so a description set before it is hidden
 * again.
 */
package com.belsalin.lshm.modules.bill.view;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * ● 功能描述：柱状图管理类 <br>
 */
public class BarChartManager {
    /**
     * Chart that every method configures; the axis fields below refer to axes of this same chart.
     */
    private BarChart mBarChart;

    private YAxis leftAxis;    //左边Y轴
    private YAxis rightAxis;    //右边Y轴
    private XAxis xAxis;        //底下的X轴

    /**
     * Caches the axis objects once, so later settings on leftAxis, rightAxis and xAxis act
     * directly on this chart's axes.
     */
    public BarChartManager(BarChart barChart) {
        this.mBarChart = barChart;
        leftAxis = mBarChart.getAxisLeft();
        rightAxis = mBarChart.getAxisRight();
        xAxis = mBarChart.getXAxis();
    }

    /**
     * 初始化BarChart
     */
    private void initLineChart() {
        // Runs on every showBarChart call, so any value set earlier through these same setters is
        // overwritten here.
        mBarChart.setBackgroundColor(Color.WHITE);
        mBarChart.setDrawGridBackground(false);
        mBarChart.setDrawBarShadow(false);
        mBarChart.setBorderColor(Color.parseColor("#44000000"));
        mBarChart.setTouchEnabled(true);
        //设置是否可以触摸
        mBarChart.setDragEnabled(true);
        //是否可以拖拽
        mBarChart.setScaleEnabled(false);
        //是否可以缩放
        mBarChart.setScaleXEnabled(false);
        //是否可以缩放 仅x轴
        mBarChart.setScaleYEnabled(false);
        //是否可以缩放 仅y轴
        mBarChart.setPinchZoom(false);
        //设置x轴和y轴能否同时缩放
        mBarChart.setDoubleTapToZoomEnabled(false);
        //设置是否可以通过双击屏幕放大图表
        mBarChart.setDragDecelerationEnabled(true);
        //拖曳滚动时，手放开是否会持续滚动（false是拖到哪是哪，true拖拽之后还会有缓冲）
        mBarChart.setDrawBorders(false);
        // Turns off the Description object attached at this moment; setDescription later installs
        // a new object, which this call does not affect.
        mBarChart.getDescription().setEnabled(false);
        Legend legend = mBarChart.getLegend();
        // Form NONE draws the data set label as plain text with no colour marker, placed below and
        // outside the plotting area.
        legend.setForm(Legend.LegendForm.NONE);
        legend.setTextSize(15f);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels at whole-unit steps, and centered labels are drawn between
        // those steps, which is why XAxisValueFormatter adds 0.5 before indexing.
        xAxis.setGranularity(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);
        xAxis.setCenterAxisLabels(true);
        leftAxis.setDrawGridLines(false);
        // Both Y axes start at zero so bars grow from a zero baseline; the axes are then hidden,
        // leaving only bars, value labels and x labels on screen.
        rightAxis.setAxisMinimum(0f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setTextColor(Color.parseColor("#44000000"));
        rightAxis.setEnabled(false);
        leftAxis.setEnabled(false);

    }

    /**
     * 展示柱状图
     *
     * @param yValues 传入x轴和Y轴对应的Y值  每组数据的个数
     *                要与上面设置的x轴的标题个数相对应
     * @param label   每组数据的名字
     * @param color   每组数据对应的颜色
     */
    public void showBarChart(List<BarEntry> yValues, String label, int color) {
        //先做一些配置
        initLineChart();
        /*
          在BarChart中一组bar是BarDataSet类， 把它添加到BarData中. 设置bar的颜色集合和数字的颜色
        */
        BarDataSet barDataSet = new BarDataSet(yValues, label);
        // One data set in one colour; the label passed in becomes the legend text.
        barDataSet.setColor(color);
        barDataSet.setDrawValues(true);
        barDataSet.setValueTextSize(9);
        barDataSet.setFormLineWidth(1f);
        barDataSet.setFormSize(15.f);

        List<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(barDataSet);
        BarData data = new BarData(dataSets);
        // Bar width is in x-axis units, so each bar fills 0.3 of the one-unit slot given to each
        // entry.
        data.setBarWidth(0.3f);
        //x轴的显示个数
        xAxis.setLabelCount(yValues.size() + 1, true);
        // The label count set above is forced to entries plus one, so 4 entries give 5 evenly
        // spaced x labels.
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#44000000"));
        xAxis.setAxisLineColor(Color.parseColor("#44000000"));
        leftAxis.setAxisLineColor(Color.parseColor("#44000000"));
        //设置barDataSet添加数据值的显示格式
        barDataSet.setValueFormatter(new IValueFormatter() {
            // Value label drawn above each bar: the value gets a yuan sign only when it equals the
            // entry's own Y, otherwise nothing is shown.
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Plain float concatenation, so an entry with Y 12 shows as ￥12.0 and one with Y
                // 12.5 as ￥12.5.
                if (entry.getY() == value) {
                    return "￥" + value;
                } else {
                    return "";
                }
            }
        });
        // No invalidate is called here; setDescription is the only method in this class that
        // forces a redraw.
        mBarChart.setData(data);
    }

    /**
     * Replaces the x-axis formatter; initLineChart never touches the formatter, so this may be
     * called before or after showBarChart.
     */
    public void setXAxis(String[] xValues) {
        XAxisValueFormatter formatter = new XAxisValueFormatter(xValues);
        xAxis.setValueFormatter(formatter);
    }


    /**
     * A fresh Description replaces the one disabled in initLineChart, and invalidate redraws the
     * chart with it.
     */
    public void setDescription(String text) {
        Description description = new Description();
        description.setText(text);
        mBarChart.setDescription(description);
        mBarChart.invalidate();
    }

    /**
     * Inner class mapping an x-axis position to an element of the label array passed to setXAxis.
     */
    public class XAxisValueFormatter implements IAxisValueFormatter {
        private String[] xValues;

        public XAxisValueFormatter(String[] xValues) {
            this.xValues = xValues;
        }

        /**
         * Adds 0.5 to the position and truncates toward zero to get an index. With three labels,
         * 1.7 gives 2.2 and xValues[2]; 2.5 gives 3.0, which is not below the length, so an empty
         * label is drawn.
         */
        @Override
        public String getFormattedValue(float value, AxisBase axis) {
            // "value" represents the position of the label on the axis (x or y)
            double position = value + 0.5;
            if (position < xValues.length)
                return xValues[(int) position];
            else
                return "";
        }
    }


}
