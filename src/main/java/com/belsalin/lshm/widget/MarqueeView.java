/*
 * Draws one line of text that scrolls from right to left, moving mLoopSpeed pixels per drawn frame
 * and asking for a redraw 10 ms later. The loop_model attribute decides what happens at the end:
 * mode 1 slides in from the right edge and stops at the left, mode 2 scrolls fully off and
 * restarts from the right edge, and mode 3 repeats the text with gaps so it wraps without a blank
 * stretch. setText and setTextList store the content. calculateText resets the start position and
 * text width once the view width is known, either at once or later from onSizeChanged.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.belsalin.lshm.R;

import java.util.List;

public class MarqueeView extends View {

    private static final int LOOP_MODEL_ONE = 1;

    private static final int LOOP_MODEL_LOOP = 2;

    private static final int LOOP_MODEL_SEQUENCE = 3;

    /**
     * Pixels moved per drawn frame, default 2.
     */
    private final float mLoopSpeed;

    private final int mLoopModel;

    private final int defalutColor = Color.parseColor("#ff676767");

    private final int mTextColor;

    private final float mTextSize;

    private float mHeight;

    private float mWidth;

    private float positionX;

    private String content;

    private float defaultX;

    private float defaultHeight;

    private Paint mPaint;

    private float mSpaceWidth;


    /**
     * Separator of four spaces placed between list items and between the repeated copies in mode
     * 3.
     */
    private final String space = "    ";

    /**
     * Set by the first setText or setTextList call, so later calls recalculate even before a size
     * is known.
     */
    private boolean isFirst = false;

    private float mTextWidth;

    public MarqueeView(Context mContext) {
        this(mContext, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MarqueeView(Context mContext, AttributeSet attrs, int defStyle) {
        super(mContext, attrs, defStyle);
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.MarqueeView);
        mLoopModel = ta.getInt(R.styleable.MarqueeView_loop_model, LOOP_MODEL_LOOP);
        mLoopSpeed = ta.getFloat(R.styleable.MarqueeView_loop_speed, 2);
        mTextColor = ta.getColor(R.styleable.MarqueeView_text_color, defalutColor);
        // The default is 16 passed through the SP unit conversion, so it follows the user's font
        // scale.
        mTextSize = ta.getDimension(R.styleable.MarqueeView_text_size, px2sp(16));
        ta.recycle();
        init();
    }

    private void init() {
        // 35 converted with the DIP unit; used when the parent does not fix the height.
        defaultHeight = px2dp(35);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextSize(mTextSize);
        mPaint.setColor(mTextColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // Baseline that centres the glyph box vertically: half the view height plus half the font
        // box, minus the descent below the baseline.
        float y = mHeight / 2f + (mPaint.getFontMetrics().bottom - mPaint.getFontMetrics().top) / 2 - mPaint.getFontMetrics().bottom;
        positionX -= mLoopSpeed;
        switch (mLoopModel) {
            case LOOP_MODEL_ONE:
                // Mode 1 stops once the text reaches x 0: it is drawn there and no further redraw
                // is scheduled, so the animation ends.
                boolean isNeedDraw = modelOne();
                if (!isNeedDraw) {
                    canvas.drawText(content, positionX, y, mPaint);
                    return;
                }
                break;
            case LOOP_MODEL_LOOP:
                modeLoop();
                break;
            case LOOP_MODEL_SEQUENCE:
                modelSequence();
                break;
        }
        canvas.drawText(content, positionX, y, mPaint);
        // Schedules the next frame; every mode except a finished mode 1 keeps animating while the
        // content is non-empty.
        postInvalidateDelayed(10);
    }

    private void modelSequence() {
        // Mode 3 wraps once one copy plus its gap has scrolled off; the next copy then sits where
        // the first started, so the jump is not visible.
        if (positionX <= -(mTextWidth + mSpaceWidth)) {
            positionX = 0;
        }
    }

    private void modeLoop() {
        // Restarts from the right edge only after the whole text has left the view on the left.
        if (positionX < -mTextWidth) {
            positionX = defaultX;
        }
    }

    private boolean modelOne() {
        boolean isNeedDraw = true;
        if (positionX <= 0) {
            positionX = 0;
            isNeedDraw = false;
        }
        return isNeedDraw;
    }

    public void setText(String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        this.content = text.trim();
        // Before the first call with no measured width, position and text width are left for
        // onSizeChanged to compute.
        if (isFirst || mWidth > 0) {
            calculateText();
        }
        isFirst = true;
        postInvalidate();
    }

    public void setTextList(List<String> text) {
        if (text == null) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < text.size(); i++) {
            sb.append(text.get(i));
            if (i != text.size() - 1) {
                sb.append(space);
            }
        }
        // An empty list gives empty content, which onDraw skips.
        this.content = sb.toString();
        if (isFirst || mWidth > 0) {
            calculateText();
        }
        isFirst = true;
        postInvalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getMeasureSpec(widthMeasureSpec, true),
                getMeasureSpec(heightMeasureSpec, false));
    }

    /**
     * Width takes the offered size for AT_MOST and EXACTLY, height only for EXACTLY; every other
     * case falls back to defaultHeight, including an unspecified width.
     */
    private int getMeasureSpec(int measureSpec, boolean isWidth) {
        int mExpectSize = 0;
        int mode = MeasureSpec.getMode(measureSpec);
        int size = MeasureSpec.getSize(measureSpec);
        switch (mode) {
            case MeasureSpec.AT_MOST:
                if (isWidth) {
                    mExpectSize = size;
                } else {
                    mExpectSize = (int) defaultHeight;
                }
                break;
            case MeasureSpec.UNSPECIFIED:
                mExpectSize = (int) defaultHeight;
                break;
            case MeasureSpec.EXACTLY:
                mExpectSize = size;
                break;
        }
        return mExpectSize;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mWidth = w;

        mHeight = h;
        // Width the separator adds between two glyphs, measured between letters so the spaces are
        // counted as they render in context.
        mSpaceWidth = getTextWidth("A" + space + "A") - getTextWidth("A") * 2;

        if(TextUtils.isEmpty(content)) {
            return;
        }
        calculateText();
    }

    private void calculateText() {
        this.positionX = mWidth;
        this.defaultX = mWidth;
        mTextWidth = getTextWidth(content);
        if (mLoopModel == LOOP_MODEL_SEQUENCE) {
            // Copies needed to cover the width, plus one spare; width 1000 and text width 300 give
            // 3, one more for the remainder of 100, then the spare, so 5 copies joined by the
            // separator.
            int count = (int) (mWidth / mTextWidth);

            if ((mWidth % mTextWidth) != 0) {
                count++;
            }
            count += 1;
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < count; i++) {
                stringBuffer.append(content);
                if (i != count - 1) {
                    stringBuffer.append(space);
                }
            }
            content = stringBuffer.toString();
        }

    }

    private float getTextWidth(String text) {
        float mTextW = mPaint.measureText(text);
        return mTextW;
    }


    /**
     * Applies the SP unit to the value and returns pixels.
     */
    private float px2sp(float pxValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, pxValue, this.getResources().getDisplayMetrics());
    }

    private float px2dp(float pxValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pxValue, this.getResources().getDisplayMetrics());
    }
}
