/*
 * Runs an ad pager with a dot row and optional timed paging. The constructor reads the XML
 * attributes, inflates the pager and dot row, and routes every page selection (swipe or timer) to
 * markPoint. setPages installs a fresh adapter and rebuilds the dots. startTurning arms turnTask
 * on a main-thread Handler, and the task reposts itself after each step. The turning flag and
 * turningTime are shared by turnTask and the attach and detach callbacks, which drop and re-arm
 * the pending task.
 */
package com.belsalin.lshm.widget.banner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.widget.banner.holder.CBViewHolderCreator;
import com.belsalin.lshm.widget.banner.view.CBLoopViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Ad banner (base_convenientbanner_viewpager): a pager of ad images with a row of dots marking
 * the current page. setPages builds one page per ad through the holder creator; startTurning
 * moves to the next page at the given interval (back to the first after the last when canLoop,
 * the default), paused while the banner is out of the window. cbWidthScale : cbHeightScale fix the banner's
 * height to its width; circleColorDef / circleColorSelect colour the dots (the banner_circle_*
 * drawables otherwise) and cbSpace spaces them.
 */
public class ConvenientBanner extends RelativeLayout {

    private final CBLoopViewPager viewPager;

    private final LinearLayout pointContainer;

    /**
     * One ImageView per page, in page order, so index i here matches pager position i in
     * markPoint.
     */
    private final List<ImageView> points = new ArrayList<>();

    /**
     * Bound to the main looper so turnTask runs on the UI thread, where the pager may be touched.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * The list last given to setPages, held by reference; turnTask reads its size to decide when
     * to wrap.
     */
    private List<BannerAdData> datas = new ArrayList<>();

    private boolean canLoop = true;

    private float widthScale;

    private float heightScale;

    private int space;

    private int circleColorDef;

    private int circleColorSelect;

    /**
     * True only when both dot colours are set in XML; one colour alone keeps the drawable
     * resources.
     */
    private boolean hasCircleColors;

    private long turningTime;

    /**
     * Set by startTurning; turnTask clears it when it reaches the last page and canLoop is off.
     */
    private boolean turning;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            // With fewer than two ads there is nothing to page to, so the task ends without
            // reposting.
            if (!turning || datas.size() < 2) {
                return;
            }
            // With three ads, page 2 gives next = 3, which is out of range, so the banner wraps to
            // 0 with canLoop or stops turning without it.
            int next = viewPager.getCurrentItem() + 1;
            if (next >= datas.size()) {
                if (!canLoop) {
                    turning = false;
                    return;
                }
                next = 0;
            }
            // The jump back to page 0 is not animated, so the pager does not scroll back across
            // every page; forward steps animate.
            viewPager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, turningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConvenientBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Default gap of 4dp on each side of a dot, in pixels (8px at density 2); cbSpace
        // overrides it.
        space = (int) (4 * getResources().getDisplayMetrics().density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ConvenientBanner);
            try {
                canLoop = a.getBoolean(R.styleable.ConvenientBanner_canLoop, true);
                widthScale = a.getFloat(R.styleable.ConvenientBanner_cbWidthScale, 0);
                heightScale = a.getFloat(R.styleable.ConvenientBanner_cbHeightScale, 0);
                space = a.getDimensionPixelSize(R.styleable.ConvenientBanner_cbSpace, space);
                hasCircleColors = a.hasValue(R.styleable.ConvenientBanner_circleColorDef)
                        && a.hasValue(R.styleable.ConvenientBanner_circleColorSelect);
                circleColorDef = a.getColor(R.styleable.ConvenientBanner_circleColorDef, 0);
                circleColorSelect = a.getColor(R.styleable.ConvenientBanner_circleColorSelect, 0);
            } finally {
                a.recycle();
            }
        }
        // Inflating with attachToRoot adds the layout's views to this banner, so the lookups below
        // find the pager and the dot row.
        LayoutInflater.from(context).inflate(R.layout.base_convenientbanner_viewpager, this, true);
        viewPager = findViewById(R.id.cbLoopViewPager);
        pointContainer = findViewById(R.id.loPageTurningPoint);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markPoint(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Needs both scales and a bounded width. The height becomes width × heightScale /
        // widthScale, forced EXACTLY; for example, width 1080 at 16:9 gives 607px. An UNSPECIFIED
        // width has no usable size, so the given height spec stands.
        if (widthScale > 0 && heightScale > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) (width * heightScale / widthScale);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public ConvenientBanner setPages(final CBViewHolderCreator holderCreator, List<BannerAdData> datas) {
        // A null list becomes empty, so the pager and dots get zero pages instead of failing.
        this.datas = datas == null ? new ArrayList<>() : datas;
        // The adapter reads this copy, so later edits to the caller's list don't change the count
        // the pager already knows.
        final List<BannerAdData> pages = new ArrayList<>(this.datas);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The creator must return a NetworkImageHolderView, or this cast throws. A new
                // holder is made each time the pager instantiates a page.
                NetworkImageHolderView holder = (NetworkImageHolderView) holderCreator.createHolder();
                View view = holder.createView(container.getContext());
                container.addView(view);
                holder.UpdateUI(container.getContext(), position, pages.get(position));
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        buildPoints(pages.size());
        return this;
    }

    private void buildPoints(int count) {
        pointContainer.removeAllViews();
        points.clear();
        // A single page or none gets no dots, and markPoint then has nothing to update.
        if (count < 2) {
            return;
        }
        for (int i = 0; i < count; i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = space;
            lp.rightMargin = space;
            pointContainer.addView(point, lp);
            points.add(point);
        }
        // No page-selected event fires for the page already showing, so its dot is marked here.
        markPoint(viewPager.getCurrentItem());
    }

    private void markPoint(int position) {
        for (int i = 0; i < points.size(); i++) {
            boolean selected = i == position;
            if (hasCircleColors) {
                // A new 6dp oval is built for each dot on every page change, filled with the
                // selected or default colour.
                GradientDrawable dot = new GradientDrawable();
                dot.setShape(GradientDrawable.OVAL);
                int size = (int) (6 * getResources().getDisplayMetrics().density);
                dot.setSize(size, size);
                dot.setColor(selected ? circleColorSelect : circleColorDef);
                points.get(i).setImageDrawable(dot);
            } else {
                points.get(i).setImageResource(selected ? R.drawable.banner_circle_select : R.drawable.banner_circle_default);
            }
        }
    }

    public ConvenientBanner startTurning(long turningTime) {
        this.turningTime = turningTime;
        // Dropping any pending task first keeps repeated calls from running two cycles at once.
        // The first step comes one full interval later.
        handler.removeCallbacks(turnTask);
        turning = true;
        handler.postDelayed(turnTask, turningTime);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Re-arms the cycle after the view returns, starting a full interval again.
        if (turning) {
            handler.removeCallbacks(turnTask);
            handler.postDelayed(turnTask, turningTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // turning stays set, so onAttachedToWindow can resume the cycle.
        handler.removeCallbacks(turnTask);
    }
}
