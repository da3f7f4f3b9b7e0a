// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting), which no registry here serves.
// It keeps what the app sets and draws a plain picture of it; it is not the library's renderer.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** A bar chart: one bar per entry, its value written above it. */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** A grey shadow fills each bar's slot behind it. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Values are written above their bars, or inside at the top when false. */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected void drawData(Canvas canvas) {
        float halfBar = mData.getBarWidth() * slotWidth() / 2f;
        float base = pixelY(Math.max(mYMin, 0f));
        int setIndex = 0;
        for (IBarDataSet set : mData.getDataSets()) {
            if (set.isVisible()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry e = set.getEntryForIndex(i);
                    float cx = pixelX(e.getX());
                    float top = pixelY(e.getY());
                    if (mDrawBarShadow) {
                        mBarPaint.setColor(Color.rgb(215, 215, 215));
                        canvas.drawRect(cx - halfBar, mViewPortHandler.getContentRect().top, cx + halfBar, base, mBarPaint);
                    }
                    mBarPaint.setColor(set.getColor());
                    canvas.drawRect(cx - halfBar, Math.min(top, base), cx + halfBar, Math.max(top, base), mBarPaint);
                    if (set.isDrawValuesEnabled()) {
                        mTextPaint.setColor(Color.BLACK);
                        mTextPaint.setTextSize(dp(set.getValueTextSize()));
                        mTextPaint.setTypeface(null);
                        mTextPaint.setTextAlign(Paint.Align.CENTER);
                        float y = mDrawValueAboveBar ? top - dp(4) : top + dp(4) + mTextPaint.getTextSize();
                        canvas.drawText(valueText(set, e, setIndex), cx, y, mTextPaint);
                    }
                }
            }
            setIndex++;
        }
    }
}
