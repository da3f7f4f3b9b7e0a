// Stand-in for the BannerViewPager indicator (com.zhpan.indicator), which no registry here serves.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of page marks, the current page's in the checked colour. Style 0 draws dots, any other
 * style rounded bars; slide mode 0 jumps to the new page, any other mode slides along with the
 * scrolling.
 */
public class IndicatorView extends View {

    private int mPageSize;
    private int mCurrentPosition;
    private float mSlideProgress;
    private float mSliderWidth;
    private float mSliderHeight;
    private float mSliderGap;
    private int mNormalColor = Color.parseColor("#8C18171C");
    private int mCheckedColor = Color.parseColor("#8C6C6D72");
    private int mSlideMode;
    private int mIndicatorStyle;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mSliderWidth = 8 * density;
        mSliderGap = 8 * density;
        mSliderHeight = 3 * density;
    }

    public void setPageSize(int pageSize) {
        mPageSize = pageSize;
    }

    public void setSliderWidth(float sliderWidth) {
        mSliderWidth = sliderWidth;
    }

    public void setSliderGap(float sliderGap) {
        mSliderGap = sliderGap;
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
    }

    public void setSlideMode(int slideMode) {
        mSlideMode = slideMode;
    }

    public void setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
    }

    /** Re-reads the settings: size and drawing. */
    public void notifyDataChanged() {
        if (mCurrentPosition >= mPageSize) {
            mCurrentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Every non-zero mode slides the one checked mark the same way here, while the library
        // gives its modes distinct effects such as worm, scale and colour.
        if (mSlideMode != 0 && mPageSize > 1) {
            mCurrentPosition = position % mPageSize;
            mSlideProgress = mCurrentPosition == mPageSize - 1 ? 0f : positionOffset;
            invalidate();
        }
    }

    public void onPageSelected(int position) {
        if (mPageSize > 0) {
            mCurrentPosition = position % mPageSize;
            mSlideProgress = 0f;
            invalidate();
        }
    }

    private float markHeight() {
        return mIndicatorStyle == 0 ? mSliderWidth : mSliderHeight;
    }

    private float rowWidth() {
        return mPageSize <= 0 ? 0 : mPageSize * mSliderWidth + (mPageSize - 1) * mSliderGap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize((int) Math.ceil(rowWidth()) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize((int) Math.ceil(markHeight()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPageSize <= 1) {
            return;
        }
        float left = (getWidth() - rowWidth()) / 2f;
        float top = (getHeight() - markHeight()) / 2f;
        float radius = markHeight() / 2f;
        mPaint.setColor(mNormalColor);
        for (int i = 0; i < mPageSize; i++) {
            drawMark(canvas, left + i * (mSliderWidth + mSliderGap), top, radius);
        }
        mPaint.setColor(mCheckedColor);
        drawMark(canvas, left + (mCurrentPosition + mSlideProgress) * (mSliderWidth + mSliderGap), top, radius);
    }

    private void drawMark(Canvas canvas, float x, float top, float radius) {
        mRect.set(x, top, x + mSliderWidth, top + markHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
