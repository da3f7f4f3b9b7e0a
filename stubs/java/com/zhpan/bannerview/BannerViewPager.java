// Stand-in for BannerViewPager (com.zhpan.bannerview), which no registry here serves.
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.bannerview.utils.BannerUtils;
import com.zhpan.indicator.IndicatorView;

import java.util.List;

/**
 * A banner: the adapter's pages in a ViewPager2 with a row of page marks. The settings are made
 * in a chain and take effect on create(data). While the banner is attached and not touched it
 * moves on to the next page (after the last, back to the first) every interval.
 */
public class BannerViewPager<T> extends FrameLayout {

    private final ViewPager2 mViewPager;
    private IndicatorView mIndicatorView;
    private final IndicatorView mDefaultIndicator;
    private BaseBannerAdapter<T> mAdapter;
    private int mInterval = 3000;
    private int mPageMargin;
    private int mRevealWidth;
    private int mPageStyle;
    private int mSliderWidth = BannerUtils.dp2px(8);
    private int mSliderGap = BannerUtils.dp2px(8);
    private int mNormalColor = Color.parseColor("#8C18171C");
    private int mCheckedColor = Color.parseColor("#8C6C6D72");
    private int mSlideMode;
    private int mIndicatorStyle;
    private boolean mLooping;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mLoopRunnable = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter == null ? 0 : mAdapter.getItemCount();
            if (count > 1) {
                // After the last page this scrolls back across every page to the first, whereas
                // the library by default loops endlessly, moving on from the last page straight to
                // the first.
                mViewPager.setCurrentItem((mViewPager.getCurrentItem() + 1) % count, true);
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    private final ViewPager2.OnPageChangeCallback mPageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if (mIndicatorView != null) {
                mIndicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (mIndicatorView != null) {
                mIndicatorView.onPageSelected(position);
            }
        }
    };

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mViewPager = new ViewPager2(context);
        mViewPager.registerOnPageChangeCallback(mPageChangeCallback);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mDefaultIndicator = new IndicatorView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = BannerUtils.dp2px(10);
        addView(mDefaultIndicator, lp);
        mIndicatorView = mDefaultIndicator;
    }

    /** Milliseconds between two automatic page changes. */
    public BannerViewPager<T> setInterval(int interval) {
        mInterval = interval;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderWidth(int indicatorWidth) {
        mSliderWidth = indicatorWidth;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int indicatorGap) {
        mSliderGap = indicatorGap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        mNormalColor = normalColor;
        mCheckedColor = checkedColor;
        return this;
    }

    /** 0: the mark jumps to the new page; otherwise it slides with the scrolling. */
    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        mSlideMode = slideMode;
        return this;
    }

    /** 0: dots; otherwise rounded bars. */
    public BannerViewPager<T> setIndicatorStyle(int indicatorStyle) {
        mIndicatorStyle = indicatorStyle;
        return this;
    }

    /** Uses the given view for the page marks instead of the banner's own row. */
    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        mIndicatorView = indicatorView;
        mDefaultIndicator.setVisibility(indicatorView == mDefaultIndicator ? View.VISIBLE : View.GONE);
        return this;
    }

    /** Pixels between two neighbouring pages. */
    public BannerViewPager<T> setPageMargin(int pageMargin) {
        mPageMargin = pageMargin;
        return this;
    }

    /** Pixels of the neighbouring pages shown beside the current one. */
    public BannerViewPager<T> setRevealWidth(int revealWidth) {
        mRevealWidth = revealWidth;
        return this;
    }

    /**
     * The page style is only stored and never read in this stub, unlike the library, where a style
     * such as multi-page scale changes how the neighbouring pages are laid out and scaled.
     */
    public BannerViewPager<T> setPageStyle(int pageStyle) {
        mPageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        mAdapter = adapter;
        return this;
    }

    /** Shows the data with the set adapter, one page per item (none for null), from the first page. */
    public void create(List<T> data) {
        stopLoop();
        mAdapter.setData(data);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setPageTransformer(new MarginPageTransformer(mPageMargin));
        View inner = mViewPager.getChildAt(0);
        if (inner instanceof RecyclerView) {
            int padding = mRevealWidth > 0 ? mRevealWidth + mPageMargin : 0;
            inner.setPadding(padding, 0, padding, 0);
            ((RecyclerView) inner).setClipToPadding(padding == 0);
        }
        if (mIndicatorView != null) {
            mIndicatorView.setSliderWidth(mSliderWidth);
            mIndicatorView.setSliderGap(mSliderGap);
            mIndicatorView.setSliderColor(mNormalColor, mCheckedColor);
            mIndicatorView.setSlideMode(mSlideMode);
            mIndicatorView.setIndicatorStyle(mIndicatorStyle);
            mIndicatorView.setPageSize(mAdapter.getItemCount());
            mIndicatorView.notifyDataChanged();
            mIndicatorView.onPageSelected(mViewPager.getCurrentItem());
        }
        if (isAttachedToWindow()) {
            startLoop();
        }
    }

    private void startLoop() {
        if (!mLooping && mAdapter != null && mAdapter.getItemCount() > 1 && mInterval > 0) {
            mLooping = true;
            mHandler.postDelayed(mLoopRunnable, mInterval);
        }
    }

    private void stopLoop() {
        mLooping = false;
        mHandler.removeCallbacks(mLoopRunnable);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopLoop();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startLoop();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
