/*
 * Shows offline orders in two tabs, pending receipt and completed. Each tab is an
 * OfflineOrderFragment built with index 0 or 1 and hosted in a ViewPager bound to the TabLayout.
 * Tab titles come from mTitles in the same order as the fragments.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.adapter.ViewPagerAdapter;
import com.belsalin.lshm.modules.aboutme.fragment.OfflineOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class OfflineOrderActivity extends BaseActivity {

    TabLayout mTabLayout;
    ViewPager mViewPage;

    private int type;
    /**
     * Order must match the fragment list: index 0 pairs with getInstance(0), index 1 with
     * getInstance(1).
     */
    private final String[] mTitles= {"待收货", "已完成"};

    public static void startUI(Activity activity){
        Intent intent = new Intent(activity, OfflineOrderActivity.class);
        // CLEAR_TOP means that if this activity is already in the task, the activities above it
        // are closed instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }
    @Override
    public int getContentView() {
        return R.layout.activity_deposit_order_viewpage;
    }

    @Override
    public void initView() {
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPage = findViewById(R.id.viewPage);

        // The toolbar is set up only if the base layout provides one.
        if (mToolbar != null) {
            mToolbar.setTitle(getResources().getString(R.string.offline_order));
            mToolbar.setBack(this);
        }

        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(OfflineOrderFragment.getInstance(0));
        fragmentList.add(OfflineOrderFragment.getInstance(1));
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.main_color));
        mTabLayout.setTabTextColors(getResources().getColor(R.color.gray_99), getResources().getColor(R.color.main_color));
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.gray_f8));
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        mViewPage.setAdapter(pagerAdapter);
        // setupWithViewPager builds the tabs from the adapter's titles, so tabs exist only after
        // this line and getTabAt can be used below.
        mTabLayout.setupWithViewPager(mViewPage);
        // A type of 1 opens the completed tab; any other value, including the default 0, opens the
        // first tab.
        switch (type) {
            case 1:
                mTabLayout.getTabAt(1).select();
                break;

            default:
                mTabLayout.getTabAt(0).select();
                break;
        }
    }
}
