/*
 * Draws a horizontal progress bar as three pieces laid out left to right: a reached bar, the
 * whole-number percentage text, and an unreached bar filling the rest. The constructor takes
 * colours, heights and text settings from defaults or XML attributes and puts them into three
 * Paints. setProgress and setMax change the stored values and redraw. onMeasure sizes the height
 * to the tallest of the text and both bars, and onDraw recomputes every position from the current
 * width on each pass.
 */
package com.belsalin.lshm.widget.numberprogressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.belsalin.lshm.R;

/**
 * Horizontal progress bar with the percentage written at the end of the reached part. The
 * NumberProgressBar attributes give max and current progress, the bar colours and heights, the
 * text colour, size and offset, and whether the text shows.
 */
public class NumberProgressBar extends View {

    /**
     * Divisor both of the percentage and of the reached length; setMax keeps it above zero.
     */
    private int max = 100;

    /**
     * setProgress keeps this within 0..max, while the XML attribute is read without that check.
     */
    private int progress = 0;

    private int reachedColor = Color.rgb(66, 145, 241);

    private int unreachedColor = Color.rgb(204, 204, 204);

    private float reachedHeight;

    private float unreachedHeight;

    private float textOffset;

    private boolean textVisible = true;

    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The defaults are converted from dp into pixels for this screen, so they share a unit
        // with the getDimension values that may replace them below.
        reachedHeight = dp(1.5f);
        unreachedHeight = dp(1f);
        textOffset = dp(3f);
        int textColor = reachedColor;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberProgressBar, defStyleAttr, 0);
            try {
                max = a.getInt(R.styleable.NumberProgressBar_progress_max, max);
                progress = a.getInt(R.styleable.NumberProgressBar_progress_current, progress);
                reachedColor = a.getColor(R.styleable.NumberProgressBar_progress_reached_color, reachedColor);
                unreachedColor = a.getColor(R.styleable.NumberProgressBar_progress_unreached_color, unreachedColor);
                // Defaults to the reached colour as already read from XML, so the text follows a
                // custom reached colour unless a text colour of its own is given.
                textColor = a.getColor(R.styleable.NumberProgressBar_progress_text_color, reachedColor);
                textSize = a.getDimension(R.styleable.NumberProgressBar_progress_text_size, textSize);
                reachedHeight = a.getDimension(R.styleable.NumberProgressBar_progress_reached_bar_height, reachedHeight);
                unreachedHeight = a.getDimension(R.styleable.NumberProgressBar_progress_unreached_bar_height, unreachedHeight);
                textOffset = a.getDimension(R.styleable.NumberProgressBar_progress_text_offset, textOffset);
                // Only the value 0 shows the text. A missing attribute also reads as 0, so the
                // text shows by default.
                textVisible = a.getInt(R.styleable.NumberProgressBar_progress_text_visibility, 0) == 0;
            } finally {
                // Recycling in finally returns the TypedArray even if one of the getters throws.
                a.recycle();
            }
        }
        reachedPaint.setColor(reachedColor);
        unreachedPaint.setColor(unreachedColor);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // Values outside 0..max are ignored, with no redraw; with max 100, setProgress(120) keeps
        // the old value.
        if (progress <= max && progress >= 0) {
            this.progress = progress;
            invalidate();
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // Zero or negative values are ignored, which keeps the divisions in onDraw away from zero.
        if (max > 0) {
            this.max = max;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ascent is negative, so descent minus ascent is the full height of the text box.
        int textH = (int) (textPaint.descent() - textPaint.ascent());
        int h = (int) Math.max(textH, Math.max(reachedHeight, unreachedHeight)) + getPaddingTop() + getPaddingBottom();
        // The width is whatever size the parent offers, and the height is the wanted value limited
        // by the parent's spec.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float width = right - left;
        float cy = getHeight() / 2f;
        // Integer division rounds down: progress 33 of max 200 gives 3300 / 200 = 16, shown as
        // "16%".
        String text = progress * 100 / max + "%";
        float textWidth = textVisible ? textPaint.measureText(text) : 0;
        // Example: content width 300, progress 50, max 100 gives reachedEnd = left + 150.
        float reachedEnd = left + width * progress / max;
        if (textVisible) {
            // The bar stops early so that the offset and the text still fit before the right edge:
            // at 100% with text 30px wide and offset 3, the bar ends at right − 33 and the text
            // ends exactly at right.
            reachedEnd = Math.min(reachedEnd, right - textWidth - textOffset);
        }
        // At zero no reached bar is drawn, and the line below starts the text at the left edge
        // with no offset.
        if (progress > 0) {
            canvas.drawRect(left, cy - reachedHeight / 2f, reachedEnd, cy + reachedHeight / 2f, reachedPaint);
        }
        float textStart = progress > 0 ? reachedEnd + textOffset : left;
        if (textVisible) {
            // Moving the baseline by half of (descent + ascent) centres the text box vertically on
            // cy.
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, textStart, baseline, textPaint);
        }
        // When the text shows, the unreached bar starts one offset after the text; otherwise it
        // continues straight on from the reached end.
        float unreachedStart = textVisible ? textStart + textWidth + textOffset : reachedEnd;
        // At full progress with the text hidden, the start equals right and no unreached bar is
        // drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, cy - unreachedHeight / 2f, right, cy + unreachedHeight / 2f, unreachedPaint);
        }
    }
}
