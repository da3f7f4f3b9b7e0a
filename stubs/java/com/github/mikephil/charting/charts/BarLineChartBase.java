// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves.
// It keeps what the app sets and draws a plain picture of it; it is not the library's renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.text.DecimalFormat;

/**
 * A chart with an x axis and a y axis on each side. Lays out the content area, draws the axes,
 * labels and legend, and turns a tap into the selection of the nearest entry.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends Chart<T> {

    protected YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    protected YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    protected boolean mDrawGridBackground = false;
    protected int mGridBackgroundColor = Color.rgb(240, 240, 240);
    protected boolean mDrawBorders = false;
    protected int mBorderColor = Color.BLACK;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;

    protected float mXMin;
    protected float mXMax;
    protected float mYMin;
    protected float mYMax;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat mNumberFormat = new DecimalFormat("0.#");

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setGridBackgroundColor(int color) {
        mGridBackgroundColor = color;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderColor = color;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    /** Sets scaling on both axes. */
    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        mDoubleTapToZoomEnabled = enabled;
    }

    /** Finds the value range of the data and the content area for the current view size. */
    protected void calculate() {
        mXMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mYMax = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
                mYMin = Math.min(mYMin, e.getY());
                mYMax = Math.max(mYMax, e.getY());
            }
        }
        // Only the left axis's custom minimum is read, and both y axes share this one range, while
        // the library ranges each axis on its own.
        mYMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, mYMin);
        // Room above the highest value for its text.
        mYMax = mYMax + Math.max(mYMax - mYMin, 1f) * 0.1f;

        float left = dp(10) + (hasLabels(mAxisLeft) ? dp(30) : 0);
        float right = getWidth() - dp(10) - (hasLabels(mAxisRight) ? dp(30) : 0);
        float top = dp(10) + (hasLabels(mXAxis) && mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? dp(15) : 0);
        float bottom = getHeight() - dp(10)
                - (hasLabels(mXAxis) && mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? dp(15) : 0)
                - (hasLegend() ? dp(20) : 0);
        mViewPortHandler.getContentRect().set(left, top, Math.max(left, right), Math.max(top, bottom));
    }

    private boolean hasLabels(AxisBase axis) {
        return axis.isEnabled() && axis.isDrawLabelsEnabled();
    }

    private boolean hasLegend() {
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE) return false;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && set.getLabel().length() > 0) return true;
        }
        return false;
    }

    /** Each x value owns a slot one unit wide; its centre is the value's place. */
    protected float pixelX(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - mXMin + 0.5f) * slotWidth();
    }

    protected float slotWidth() {
        return mViewPortHandler.contentWidth() / (mXMax - mXMin + 1f);
    }

    protected float pixelY(float y) {
        RectF c = mViewPortHandler.getContentRect();
        return c.bottom - (y * mPhaseY - mYMin) / (mYMax - mYMin) * c.height();
    }

    protected String axisLabel(AxisBase axis, float value) {
        if (axis.getValueFormatter() != null) return axis.getValueFormatter().getFormattedValue(value, axis);
        return mNumberFormat.format(value);
    }

    protected String valueText(IDataSet<? extends Entry> set, Entry e, int dataSetIndex) {
        if (set.getValueFormatter() != null) {
            return set.getValueFormatter().getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler);
        }
        return mNumberFormat.format(e.getY());
    }

    @Override
    protected void drawChart(Canvas canvas) {
        calculate();
        RectF c = mViewPortHandler.getContentRect();
        if (mDrawGridBackground) {
            mLinePaint.setStyle(Paint.Style.FILL);
            mLinePaint.setColor(mGridBackgroundColor);
            canvas.drawRect(c, mLinePaint);
        }
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(dp(1));
        if (mDrawBorders) {
            mLinePaint.setColor(mBorderColor);
            canvas.drawRect(c, mLinePaint);
        }
        // No grid lines are drawn here, whatever isDrawGridLinesEnabled says, unlike the library,
        // which draws them by default.
        if (mXAxis.isEnabled()) {
            float y = mXAxis.getPosition() == XAxis.XAxisPosition.TOP ? c.top : c.bottom;
            mLinePaint.setColor(mXAxis.getAxisLineColor());
            canvas.drawLine(c.left, y, c.right, y, mLinePaint);
        }
        if (mAxisLeft.isEnabled()) {
            mLinePaint.setColor(mAxisLeft.getAxisLineColor());
            canvas.drawLine(c.left, c.top, c.left, c.bottom, mLinePaint);
        }
        if (mAxisRight.isEnabled()) {
            mLinePaint.setColor(mAxisRight.getAxisLineColor());
            canvas.drawLine(c.right, c.top, c.right, c.bottom, mLinePaint);
        }

        drawData(canvas);

        if (hasLabels(mXAxis)) {
            styleText(mXAxis, Paint.Align.CENTER);
            boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
            float y = top ? c.top - dp(4) : c.bottom + dp(4) + mTextPaint.getTextSize();
            // Centred labels sit between grid lines, half a step before the value they name.
            float shift = mXAxis.isCenterAxisLabelsEnabled() ? -0.5f : 0f;
            // One label per whole x value, ignoring granularity and setLabelCount, which the
            // library uses to space its labels.
            for (int x = (int) Math.ceil(mXMin); x <= mXMax; x++) {
                canvas.drawText(axisLabel(mXAxis, x + shift), pixelX(x), y, mTextPaint);
            }
        }
        drawYLabels(canvas, mAxisLeft, c.left - dp(3), Paint.Align.RIGHT);
        drawYLabels(canvas, mAxisRight, c.right + dp(3), Paint.Align.LEFT);

        if (hasLegend()) {
            styleText(mLegend, Paint.Align.LEFT);
            float x = dp(10);
            float y = getHeight() - dp(8);
            mLinePaint.setStyle(Paint.Style.FILL);
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getLabel() == null || set.getLabel().length() == 0) continue;
                mLinePaint.setColor(set.getColor());
                canvas.drawRect(x, y - dp(8), x + dp(8), y, mLinePaint);
                x += dp(12);
                canvas.drawText(set.getLabel(), x, y, mTextPaint);
                x += mTextPaint.measureText(set.getLabel()) + dp(12);
            }
        }
    }

    private void drawYLabels(Canvas canvas, YAxis axis, float x, Paint.Align align) {
        if (!hasLabels(axis)) return;
        styleText(axis, align);
        // Always six labels at even fifths of the range, ignoring setLabelCount; the library
        // chooses rounded steps from the label count.
        int steps = 5;
        for (int i = 0; i <= steps; i++) {
            float value = mYMin + (mYMax - mYMin) * i / steps;
            RectF c = mViewPortHandler.getContentRect();
            float y = c.bottom - c.height() * i / steps;
            canvas.drawText(axisLabel(axis, value), x, y, mTextPaint);
        }
    }

    protected void styleText(com.github.mikephil.charting.components.ComponentBase part, Paint.Align align) {
        mTextPaint.setColor(part.getTextColor());
        mTextPaint.setTextSize(dp(part.getTextSize()));
        mTextPaint.setTypeface(part.getTypeface());
        mTextPaint.setTextAlign(align);
    }

    /** Draws the entries into the content area laid out by calculate(). */
    protected abstract void drawData(Canvas canvas);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a tap is handled: the drag, scale, pinch-zoom and double-tap flags are stored but
        // never read, so the chart never pans or zooms, unlike the library.
        if (!mTouchEnabled || isEmpty()) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            selectAt(event.getX());
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Selects the entry whose slot holds the tapped place, and tells the listener. */
    private void selectAt(float px) {
        // The selected entry is reported but no highlight is drawn for it, unlike the library's
        // bar chart.
        calculate();
        Entry found = null;
        int foundSet = -1;
        float half = slotWidth() / 2f;
        int index = 0;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.isVisible()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry e = set.getEntryForIndex(i);
                    if (Math.abs(pixelX(e.getX()) - px) <= half) {
                        found = e;
                        foundSet = index;
                    }
                }
            }
            index++;
        }
        if (mSelectionListener == null) return;
        if (found != null) {
            mSelectionListener.onValueSelected(found, new Highlight(found.getX(), found.getY(), foundSet));
        } else {
            mSelectionListener.onNothingSelected();
        }
    }
}
