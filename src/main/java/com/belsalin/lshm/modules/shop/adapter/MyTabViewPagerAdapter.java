package com.belsalin.lshm.modules.shop.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a tab bar that is drawn elsewhere (no page titles). State-keeping, so a new adapter
 * with new fragments replaces the old pages instead of reusing them.
 */
public class MyTabViewPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> mFragments;

    public MyTabViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
