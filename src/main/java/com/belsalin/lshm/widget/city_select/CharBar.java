/*
 * Draws 27 index labels (A to Z, then #) in equal vertical cells and turns a touch height into the
 * label under the finger. onTouchEvent and onDraw share the same cell arithmetic, so a touch picks
 * the label drawn in that cell. current stops repeat reports while the finger stays in one cell.
 */
package com.belsalin.lshm.widget.city_select;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * The A–Z index bar beside the city list. Touching or sliding over it reports the letter under
 * the finger to the OnCharSelectListener and shows it in the hint view (if one is set) until the
 * finger lifts.
 */
public class CharBar extends View {

    public interface OnCharSelectListener {
        void onCharSelect(String c);
    }

    /**
     * Order matters: index i is drawn in cell i and reported for touches in that cell.
     */
    private static final String[] CHARS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private OnCharSelectListener onCharSelectListener;

    private TextView hintView;

    /**
     * Index of the last reported cell, or -1 between gestures so the first touch always reports.
     */
    private int current = -1;

    public CharBar(Context context) {
        this(context, null);
    }

    public CharBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
    }

    public void setOnCharSelectListener(OnCharSelectListener onCharSelectListener) {
        this.onCharSelectListener = onCharSelectListener;
    }

    public void setHintView(TextView hintView) {
        this.hintView = hintView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Maps the touch height to a cell. On a 540px bar each cell is 20px, so y = 105 gives 105
        // / 540 × 27 = 5.25, index 5, F. Indexes outside 0..26 are ignored below.
        int index = (int) (event.getY() / getHeight() * CHARS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index >= 0 && index < CHARS.length && index != current) {
                    current = index;
                    if (onCharSelectListener != null) {
                        onCharSelectListener.onCharSelect(CHARS[index]);
                    }
                    if (hintView != null) {
                        hintView.setText(CHARS[index]);
                        hintView.setVisibility(VISIBLE);
                    }
                }
                // Returning true on down keeps the move and up events of the gesture coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reset so the next gesture reports even if it starts on the same letter.
                current = -1;
                if (hintView != null) {
                    hintView.setVisibility(GONE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = (float) getHeight() / CHARS.length;
        for (int i = 0; i < CHARS.length; i++) {
            // The baseline is the cell's middle minus half of (descent + ascent). Ascent is
            // negative, so this shifts the baseline down and centres the glyphs in the cell.
            float baseline = cell * i + cell / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(CHARS[i], getWidth() / 2f, baseline, paint);
        }
    }
}
