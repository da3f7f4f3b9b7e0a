/*
 * Draws numberOfStars star shapes in one row, sized from the star size, the gaps and the padding.
 * For each star, the rating minus the star's index, clamped to 0..1, gives the share of that star
 * filled, drawn through a clip rectangle. Touch events turn the x position into a rating, store
 * it, redraw and notify the listener only when the value changes. A single Path is rebuilt for
 * each star on every draw.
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
import android.view.MotionEvent;
import android.view.View;

import com.belsalin.lshm.R;

/**
 * Row of star shapes showing a rating. Touching it (unless srb_isIndicator) sets the rating to
 * the touched position, rounded up to srb_stepSize, and reports it to the
 * OnRatingBarChangeListener. The SimpleRatingBar attributes give the number of stars, the
 * rating, the star size and gap, the fill / border / background colours and the border width.
 */
public class SimpleRatingBar extends View {

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    private int numberOfStars = 5;

    /**
     * May be fractional: 3.5 fills three stars and the left half of the fourth.
     */
    private float rating;

    /**
     * A value of 0 or less turns off rounding, leaving the raw touch position as the rating.
     */
    private float stepSize = 1f;

    private float starSize;

    private float starsSeparation;

    private float borderWidth;

    private boolean isIndicator;

    private boolean drawBorder = true;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path star = new Path();

    private OnRatingBarChangeListener listener;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Pixel defaults of 30dp stars, 4dp gaps and a 1dp border, each replaced by its attribute
        // when present.
        starSize = dp(30);
        starsSeparation = dp(4);
        borderWidth = dp(1);
        int fillColor = Color.parseColor("#FFC107");
        int borderColor = Color.parseColor("#FFC107");
        // With a transparent background, the unfilled part of a star shows nothing but its border.
        int starBackground = Color.TRANSPARENT;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SimpleRatingBar);
            try {
                numberOfStars = a.getInt(R.styleable.SimpleRatingBar_srb_numberOfStars, numberOfStars);
                stepSize = a.getFloat(R.styleable.SimpleRatingBar_srb_stepSize, stepSize);
                rating = a.getFloat(R.styleable.SimpleRatingBar_srb_rating, rating);
                starSize = a.getDimension(R.styleable.SimpleRatingBar_srb_starSize, starSize);
                starsSeparation = a.getDimension(R.styleable.SimpleRatingBar_srb_starsSeparation, starsSeparation);
                borderWidth = a.getDimension(R.styleable.SimpleRatingBar_srb_starBorderWidth, borderWidth);
                isIndicator = a.getBoolean(R.styleable.SimpleRatingBar_srb_isIndicator, false);
                drawBorder = a.getBoolean(R.styleable.SimpleRatingBar_srb_drawBorderEnabled, true);
                fillColor = a.getColor(R.styleable.SimpleRatingBar_srb_fillColor, fillColor);
                borderColor = a.getColor(R.styleable.SimpleRatingBar_srb_borderColor, borderColor);
                starBackground = a.getColor(R.styleable.SimpleRatingBar_srb_starBackgroundColor, starBackground);
            } finally {
                a.recycle();
            }
        }
        fillPaint.setColor(fillColor);
        backgroundPaint.setColor(starBackground);
        borderPaint.setStyle(Paint.Style.STROKE);
        // Round joins soften the ten corners of the star outline.
        borderPaint.setStrokeJoin(Paint.Join.ROUND);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        this.listener = listener;
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // All stars plus the gaps between them: 5 stars of 90px with 12px gaps give 5 * 90 + 4 *
        // 12 = 498px, plus padding. resolveSize then respects the parent's limit.
        int w = (int) (getPaddingLeft() + getPaddingRight() + numberOfStars * starSize + (numberOfStars - 1) * starsSeparation);
        int h = (int) (getPaddingTop() + getPaddingBottom() + starSize);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false on ACTION_DOWN declines the gesture, so no MOVE or UP events for it
        // arrive here.
        if (isIndicator || !isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Position measured from the first star's left edge.
                float x = event.getX() - getPaddingLeft();
                float cell = starSize + starsSeparation;
                // A cell is one star plus its trailing gap. With starSize 90 and separation 12 the
                // cell is 102, so x 250 gives 2.45, clamped to 0..numberOfStars.
                float raw = Math.max(0, Math.min(numberOfStars, x / cell));
                // Rounds up to the step: with stepSize 0.5, 2.45 becomes ceil(4.9) * 0.5 = 2.5,
                // and with stepSize 1 it becomes 3. A touch left of the stars gives 0.
                float stepped = stepSize > 0 ? (float) Math.ceil(raw / stepSize) * stepSize : raw;
                // Keeps the rating from passing the star count when the step does not divide it:
                // step 2 with 5 stars turns a raw 4.5 into 6, capped here to 5.
                stepped = Math.min(numberOfStars, stepped);
                // Moving within the same step leaves the value equal, so no redraw or callback
                // happens.
                if (stepped != rating) {
                    rating = stepped;
                    invalidate();
                    if (listener != null) {
                        listener.onRatingChanged(this, rating, true);
                    }
                }
                // Consumes DOWN, MOVE and UP so the rest of the gesture keeps arriving; other
                // actions such as CANCEL go to View.
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Ten vertices 36 degrees apart, alternating the outer radius with an inner radius of 0.4
     * times it, give a five-pointed star.
     */
    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // For i = 0 the angle is pi/2, so cos(angle + pi) is 0 and sin is 1: the first vertex
            // sits straight above the centre, at (cx, cy - outer).
            double angle = Math.PI / 2 + i * Math.PI / 5;
            float r = i % 2 == 0 ? outer : inner;
            // Adding pi to the cosine mirrors x. For i = 1 (126 degrees), px lands right of centre
            // and py above it, so the vertices run clockwise on screen from the top.
            float px = (float) (cx + r * Math.cos(angle + Math.PI));
            float py = (float) (cy - r * Math.sin(angle));
            if (i == 0) {
                star.moveTo(px, py);
            } else {
                star.lineTo(px, py);
            }
        }
        star.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < numberOfStars; i++) {
            float left = getPaddingLeft() + i * (starSize + starsSeparation);
            buildStar(left, top, starSize);
            // Background first, then the partial fill, then the border, so the outline is never
            // painted over.
            canvas.drawPath(star, backgroundPaint);
            // Rating 2.5 gives 1 for stars 0 and 1, 0.5 for star 2 and 0 for every later star.
            float part = Math.max(0, Math.min(1, rating - i));
            if (part > 0) {
                canvas.save();
                // Clipping to a share of the star's width fills its left part only. restore
                // removes the clip before the border is drawn.
                canvas.clipRect(left, top, left + starSize * part, top + starSize);
                canvas.drawPath(star, fillPaint);
                canvas.restore();
            }
            if (drawBorder) {
                canvas.drawPath(star, borderPaint);
            }
        }
    }
}
