// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry here serves.
package net.lucode.hackware.magicindicator;

import androidx.viewpager.widget.ViewPager;

/** Ties a MagicIndicator to a ViewPager. */
public class ViewPagerHelper {

    /**
     * From now on the indicator follows the pager's scrolling and page changes, starting at its
     * current page. Taps on the titles move the pager through the titles' own click listeners.
     */
    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
