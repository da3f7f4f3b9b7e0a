/*
 * Keeps the checked state in one field: the click handler and setChecked change it, and onDraw
 * reads it. Every change calls invalidate so the box is redrawn. The constructor sets defaults,
 * lets XML attributes override them, and then installs its own click handler. onMeasure asks for a
 * 20 dp circle plus the label, and onDraw fits the circle into whatever width the label leaves.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.belsalin.lshm.R;

/**
 * Round check box drawn by hand: a ring (ab_outColor) when unchecked, a filled circle
 * (ab_circleColor) with a tick (ab_strokeColor, ab_strokeWidth) when checked, and an optional
 * label (ab_text, ab_textColor, ab_textSize) to its right. ab_isSelect is the starting state.
 * With ab_autoSelect (the default) a tap flips the state; every tap reports to the
 * OnCheckedChangeListener with the state the tap asks for. setChecked does not report, so
 * listeners may set boxes themselves (radio groups).
 */
public class AnimCheckBox extends View {

    public interface OnCheckedChangeListener {
        void onChange(AnimCheckBox checkBox, boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path tick = new Path();

    private boolean checked;

    private boolean autoSelect = true;

    private int circleColor = Color.parseColor("#1E90FF");

    private int outColor = Color.parseColor("#CCCCCC");

    private int strokeColor = Color.WHITE;

    private float strokeWidth;

    private String text;

    private OnCheckedChangeListener onCheckedChangeListener;

    public AnimCheckBox(Context context) {
        this(context, null);
    }

    public AnimCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default width of the tick and ring, kept when ab_strokeWidth is absent.
        strokeWidth = dp(2);
        textPaint.setColor(Color.parseColor("#333333"));
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AnimCheckBox);
            try {
                autoSelect = a.getBoolean(R.styleable.AnimCheckBox_ab_autoSelect, true);
                checked = a.getBoolean(R.styleable.AnimCheckBox_ab_isSelect, false);
                circleColor = a.getColor(R.styleable.AnimCheckBox_ab_circleColor, circleColor);
                outColor = a.getColor(R.styleable.AnimCheckBox_ab_outColor, outColor);
                strokeColor = a.getColor(R.styleable.AnimCheckBox_ab_strokeColor, strokeColor);
                strokeWidth = a.getDimension(R.styleable.AnimCheckBox_ab_strokeWidth, strokeWidth);
                text = a.getString(R.styleable.AnimCheckBox_ab_text);
                textPaint.setColor(a.getColor(R.styleable.AnimCheckBox_ab_textColor, textPaint.getColor()));
                textPaint.setTextSize(a.getDimension(R.styleable.AnimCheckBox_ab_textSize, textPaint.getTextSize()));
            } finally {
                // Recycled in finally so the TypedArray is returned even if reading an attribute
                // throws.
                a.recycle();
            }
        }
        setClickable(true);
        // Any later setOnClickListener call on this view replaces this handler, which stops both
        // the toggling and the reporting.
        super.setOnClickListener(v -> {
            // Computed before any flip, so the listener receives the requested state even when
            // autoSelect is off and checked stays as it was.
            boolean wanted = !checked;
            if (autoSelect) {
                checked = wanted;
                invalidate();
            }
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onChange(AnimCheckBox.this, wanted);
            }
        });
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // Redraws only on a real change and never notifies the listener.
        if (this.checked != checked) {
            this.checked = checked;
            invalidate();
        }
    }

    /**
     * The animation flag has no effect here.
     */
    public void setChecked(boolean checked, boolean animation) {
        setChecked(checked);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is the larger of the circle and one text line, and resolveSize then applies
        // the parent's limits. At density 2 with a 60 px label and no padding, the width is 40 +
        // 12 + 60 = 112 px.
        int circle = (int) dp(20);
        int textWidth = TextUtils.isEmpty(text) ? 0 : (int) (dp(6) + textPaint.measureText(text));
        int textHeight = (int) (textPaint.descent() - textPaint.ascent());
        int w = getPaddingLeft() + circle + textWidth + getPaddingRight();
        int h = getPaddingTop() + Math.max(circle, textHeight) + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentH = getHeight() - getPaddingTop() - getPaddingBottom();
        float textWidth = TextUtils.isEmpty(text) ? 0 : dp(6) + textPaint.measureText(text);
        // The diameter is the smaller of the content height and the width left beside the label,
        // so a squeezed view shrinks the circle and not the text. Nothing is drawn when the result
        // is 0 or less.
        float size = Math.min(contentH, getWidth() - getPaddingLeft() - getPaddingRight() - textWidth);
        if (size <= 0) {
            return;
        }
        float radius = size / 2f;
        float cx = getPaddingLeft() + radius;
        float cy = getPaddingTop() + contentH / 2f;
        if (checked) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(circleColor);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(strokeColor);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeCap(Paint.Cap.ROUND);
            // The three tick points are fractions of the radius, so the tick scales with the
            // circle.
            tick.reset();
            tick.moveTo(cx - radius * 0.45f, cy);
            tick.lineTo(cx - radius * 0.1f, cy + radius * 0.35f);
            tick.lineTo(cx + radius * 0.5f, cy - radius * 0.35f);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(outColor);
            paint.setStrokeWidth(strokeWidth);
            // The ring radius is reduced by half the stroke so the stroke stays inside the
            // circle's bounds.
            canvas.drawCircle(cx, cy, radius - strokeWidth / 2f, paint);
        }
        if (!TextUtils.isEmpty(text)) {
            // Ascent is negative, so subtracting half of (descent + ascent) moves the baseline
            // down far enough to centre the text line on cy.
            float baseline = cy - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(text, cx + radius + dp(6), baseline, textPaint);
        }
    }
}
