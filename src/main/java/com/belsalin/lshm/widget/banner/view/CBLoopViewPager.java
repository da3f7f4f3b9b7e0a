/*
 * A plain ViewPager with nothing added; ConvenientBanner reads its current item for the dots and
 * the timed paging.
 */
package com.belsalin.lshm.widget.banner.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager inside a ConvenientBanner (base_convenientbanner_viewpager).
 */
public class CBLoopViewPager extends ViewPager {

    public CBLoopViewPager(Context context) {
        super(context);
    }

    public CBLoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
