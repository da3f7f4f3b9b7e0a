/*
 * Serves ready-made fragments by index from a caller's list. The list is kept without copying, so
 * changing it without notifyDataSetChanged leaves the pager out of step.
 */
package com.belsalin.lshm.modules.home.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of HomeActivity's bottom tabs; page i is fragments.get(i).
 */
public class HomeAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    public HomeAdapter(FragmentManager fm, List<Fragment> fragments) {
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
        return mFragments.size();
    }
}
