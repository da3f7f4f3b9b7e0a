/*
 * Draws a two-colour ring whose split shows how much of a time span has not yet elapsed. The
 * constructor resolves the colours, start angle and ring width once into three paints. setDate
 * measures the span against the current clock, stores the fraction and invalidates. onDraw turns
 * that fraction into two arcs inside the largest square that fits the padded area. The fraction is
 * recomputed only when setDate is called, so the ring does not move on its own as time passes.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.belsalin.lshm.R;

/**
 * Ring showing how much of a time span is left: setDate(start, end) (epoch milliseconds) draws
 * the part still to run from now in CPCVArcColor and the elapsed part in CPCVResidueColor,
 * starting at CPCVAngle degrees (default -90, the top). CPCVStrokeWidth and CPCVStrokeColor give
 * the ring's width and its outline.
 */
public class CustomPercentageCircleView extends View {

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint residuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF oval = new RectF();

    private float startAngle = -90;

    /**
     * Ring thickness in pixels; it also shrinks the arc radius so the stroke stays inside the
     * view.
     */
    private float strokeWidth;

    /**
     * Kept within [0, 1] by the clamp in setDate. It is 0 until setDate runs, so the whole ring
     * first shows in the residue colour.
     */
    private float percentage = 0f;

    public CustomPercentageCircleView(Context context) {
        this(context, null);
    }

    public CustomPercentageCircleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomPercentageCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 4dp default is converted to pixels here and is replaced when CPCVStrokeWidth is
        // given.
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        int arcColor = Color.parseColor("#E60012");
        int residueColor = Color.parseColor("#EEEEEE");
        // A transparent outline makes onDraw skip the two outline circles.
        int strokeColor = Color.TRANSPARENT;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomPercentageCircleView);
            try {
                startAngle = a.getFloat(R.styleable.CustomPercentageCircleView_CPCVAngle, startAngle);
                arcColor = a.getColor(R.styleable.CustomPercentageCircleView_CPCVArcColor, arcColor);
                residueColor = a.getColor(R.styleable.CustomPercentageCircleView_CPCVResidueColor, residueColor);
                strokeColor = a.getColor(R.styleable.CustomPercentageCircleView_CPCVStrokeColor, strokeColor);
                strokeWidth = a.getDimension(R.styleable.CustomPercentageCircleView_CPCVStrokeWidth, strokeWidth);
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                a.recycle();
            }
        }
        for (Paint p : new Paint[]{arcPaint, residuePaint}) {
            p.setStyle(Paint.Style.STROKE);
            p.setStrokeWidth(strokeWidth);
        }
        arcPaint.setColor(arcColor);
        residuePaint.setColor(residueColor);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The outline is a 1-pixel line, whatever the ring width.
        strokePaint.setStrokeWidth(1);
        strokePaint.setColor(strokeColor);
    }

    /**
     * The share of [start, end] still ahead of now, 0 after the end and 1 before the start.
     */
    public void setDate(long startDate, long endDate) {
        long now = System.currentTimeMillis();
        // A zero or negative span would divide by zero or give a meaningless sign, so it counts as
        // nothing left.
        if (endDate <= startDate) {
            percentage = 0f;
        } else {
            // Example: start 0, end 1000, now 250 gives (1000 - 250) / 1000 = 0.75. A time after
            // the end gives a negative value and a time before the start gives more than 1; both
            // are clamped on the next line.
            float left = (float) (endDate - now) / (endDate - startDate);
            percentage = Math.max(0f, Math.min(1f, left));
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Side of the largest square inside the padding. The ring is centred in the padded area
        // along both axes, not just along the shorter one.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // A ring that cannot hold its own stroke would get a zero or negative radius, so nothing
        // is drawn.
        if (size <= strokeWidth) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Inset by half the stroke so the stroke's outer edge meets the square: size 100 with
        // stroke 4 gives r 48, and the outer edge sits at 48 + 2 = 50.
        float r = (size - strokeWidth) / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        float sweep = 360f * percentage;
        canvas.drawArc(oval, startAngle, sweep, false, arcPaint);
        // Starts where the first arc ends and sweeps the rest, so the two arcs always make a full
        // circle.
        canvas.drawArc(oval, startAngle + sweep, 360f - sweep, false, residuePaint);
        if (strokePaint.getColor() != Color.TRANSPARENT) {
            // Hairlines at the outer and inner edges of the ring stroke frame it.
            canvas.drawCircle(cx, cy, r + strokeWidth / 2f, strokePaint);
            canvas.drawCircle(cx, cy, r - strokeWidth / 2f, strokePaint);
        }
    }
}
