/*
 * Draws a circular check box and toggles it on each tap. The constructor reads the colors and
 * stroke width, defaulting any missing attribute to the field's initial value, then installs the
 * click toggle. setChecked stores the state, schedules a redraw and notifies the listener. onDraw
 * paints from the current state each time: a filled circle, then either the tick or an inner ring.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.belsalin.lshm.R;

/**
 * Round check box: color_unchecked filled with a color_unchecked_stroke ring when off,
 * color_checked with a color_tick tick (stroke_width) when on. A tap flips it and reports to the
 * OnCheckedChangeListener; setChecked reports too, as the state changes. The animated variant of
 * setChecked draws the new state at once.
 */
public class SmoothCheckBox extends View {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path tick = new Path();

    private boolean checked;

    private int colorChecked = Color.parseColor("#FB4846");

    private int colorTick = Color.WHITE;

    private int colorUnchecked = Color.WHITE;

    private int colorUncheckedStroke = Color.parseColor("#DFDFDF");

    private float strokeWidth;

    private OnCheckedChangeListener listener;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f, getResources().getDisplayMetrics());
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SmoothCheckBox);
            try {
                colorChecked = a.getColor(R.styleable.SmoothCheckBox_color_checked, colorChecked);
                colorTick = a.getColor(R.styleable.SmoothCheckBox_color_tick, colorTick);
                colorUnchecked = a.getColor(R.styleable.SmoothCheckBox_color_unchecked, colorUnchecked);
                colorUncheckedStroke = a.getColor(R.styleable.SmoothCheckBox_color_unchecked_stroke, colorUncheckedStroke);
                strokeWidth = a.getDimension(R.styleable.SmoothCheckBox_stroke_width, strokeWidth);
            } finally {
                // Recycling in finally returns the TypedArray even when reading an attribute
                // throws.
                a.recycle();
            }
        }
        setClickable(true);
        // This listener is the toggle, so a later setOnClickListener call from outside replaces
        // it, and taps then no longer flip the state.
        super.setOnClickListener(v -> setChecked(!checked));
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Setting the current value does nothing, so the listener fires only on a real change; a
        // listener that sets the same value back returns here at once.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            // The listener runs after the state is stored, so isChecked() inside the callback
            // already returns the new value.
            listener.onCheckedChanged(this, checked);
        }
    }

    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The preferred size is 25dp, 75px at density 3. resolveSize keeps it unless the spec is
        // EXACTLY or caps it under AT_MOST, so AT_MOST 50 gives 50.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        // The circle fits the smaller side of the padded box; an 80x60 content box gives radius 30
        // centered at (40,30).
        float radius = Math.min(w, h) / 2f;
        // When padding leaves no room, the radius is zero or negative and nothing is drawn.
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(checked ? colorChecked : colorUnchecked);
        canvas.drawCircle(cx, cy, radius, paint);
        if (checked) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The tick is 1.5 times the ring stroke, 2.25dp by default.
            paint.setStrokeWidth(strokeWidth * 1.5f);
            paint.setColor(colorTick);
            // The Path is reused across draws, so it is cleared first; otherwise each frame would
            // add another tick.
            tick.reset();
            // The points scale with the radius. With radius 30 at (40,30), the tick runs from
            // (26.5,30) down to (37,40.5), then up to (55,19.5).
            tick.moveTo(cx - radius * 0.45f, cy);
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tick.lineTo(cx + radius * 0.5f, cy - radius * 0.35f);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(colorUncheckedStroke);
            // The ring is inset by half the stroke, so its outer edge lies on the fill circle's
            // edge instead of being cut off at the view's bounds.
            canvas.drawCircle(cx, cy, radius - strokeWidth / 2f, paint);
        }
    }
}
