package com.belsalin.lshm.modules.shop.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Titled pages for a TabLayout. State-keeping, so setting a new adapter with new fragments (a new
 * search) replaces the old pages instead of reusing them.
 */
public class ViewPagerStateAdapter extends FragmentStatePagerAdapter {

    private final String[] mTitles;
    private final List<Fragment> mFragments;

    public ViewPagerStateAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
        super(fm);
        this.mTitles = titles;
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

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
