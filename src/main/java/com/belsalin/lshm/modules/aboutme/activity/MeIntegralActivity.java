/*
 * Builds the points screen: a tab strip over a pager with one IntegralFragment per title in
 * mTitles, all created up front in initView. The fragment for tab i gets type i + 1, so the tab
 * order and the type numbers stay in step.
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
import com.belsalin.lshm.modules.aboutme.fragment.IntegralFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的积分: one IntegralFragment tab per kind of points (1 配件积分, 2 保养积分, 3 签到积分).
 */
public class MeIntegralActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPage;

    private final String[] mTitles = {"配件积分", "保养积分", "签到积分"};

    public static void startUI(Activity activity) {
        // No "type" extra: IntegralFragment would let it override the type of every tab.
        Intent intent = new Intent(activity, MeIntegralActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_or_fragment_viewpage;
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPage = findViewById(R.id.viewPage);
        if (mToolbar != null) {
            mToolbar.setTitle("我的积分");
            mToolbar.setBack(this);
        }

        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // Tab index 0 becomes type 1 and index 2 becomes type 3; adding a title to mTitles
            // adds a tab with the next type.
            fragmentList.add(IntegralFragment.getInstance(i + 1));
        }
        tabLayout.setSelectedTabIndicatorColor(getColor(R.color.main_color));
        // Unselected tabs use gray_99 text and the selected tab uses main_color, the same colour
        // as the indicator.
        tabLayout.setTabTextColors(getColor(R.color.gray_99), getColor(R.color.main_color));
        tabLayout.setBackgroundColor(getColor(R.color.gray_f8));
        viewPage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, mTitles));
        // Linked after the adapter is set, so the tabs take their count and texts from the pager's
        // pages.
        tabLayout.setupWithViewPager(viewPage);
    }
}
