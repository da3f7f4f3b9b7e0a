/*
 * Supplies tab titles and a sliding underline to a MagicIndicator CommonNavigator that drives a
 * ViewPager. The navigator reads getCount, asks getTitleView for each index, and asks getIndicator
 * once for the line. Tapping a title moves the pager to the same index.
 */
package com.belsalin.lshm.base.adapter;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Tab labels in display order; label i corresponds to pager page i. A null list gives zero
     * tabs.
     */
    private final List<String> mTabs;
    private final ViewPager viewPager;

    public TabNavigatorAdapter(List<String> tabs, ViewPager viewPager) {
        mTabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return mTabs == null ? 0 : mTabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Each title is black_22 when idle and main_color when selected, 16 sp, and at least 70dp
        // wide. The click listener captures its own index.
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(mTabs.get(index));
        simplePagerTitleView.setNormalColor(context.getResources().getColor(R.color.black_22));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(R.color.main_color));
        simplePagerTitleView.setTextSize(16);
        simplePagerTitleView.setMinWidth(UIUtil.dip2px(context, 70));
        simplePagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws a fixed 30dp by 3dp rounded line whatever the title width. Because
        // the two ends use different interpolators, the line stretches and then shrinks as it
        // moves between tabs.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 30));
        indicator.setRoundRadius(UIUtil.dip2px(context, 6));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(context.getResources().getColor(R.color.main_color));
        return indicator;
    }

}
