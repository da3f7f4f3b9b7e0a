/*
 * Builds the order list screen: a tab strip over a pager with one MeOrderFragment per status
 * title. startUI passes the wanted tab through the "type" extra. parseIntent stores it, and
 * initView selects that tab once the tabs exist.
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
import com.belsalin.lshm.modules.aboutme.fragment.MeOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单: one MeOrderFragment tab per order status. The tab index is the status the tab asks the
 * server for (0 all, 1 待付款, 2 待收货, 3 已完成); startUI opens the tab of the given index.
 */
public class MeOrderActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPage;

    private int type;
    private final String[] mTitles = {"全部", "待付款", "待收货", "已完成"};

    public static void startUI(Activity activity, int type) {
        Intent intent = new Intent(activity, MeOrderActivity.class);
        intent.putExtra("type", type);
        // NEW_TASK lets the call start the screen outside a task as well; CLEAR_TOP closes the
        // screens above an existing instance in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_or_fragment_viewpage;
    }

    @Override
    public void parseIntent(Intent intent) {
        // A missing extra gives 0, the 全部 tab.
        type = intent.getIntExtra("type", 0);
    }

    @Override
    public void initView() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPage = findViewById(R.id.viewPage);
        if (mToolbar != null) {
            mToolbar.setTitle("我的订单");
            mToolbar.setBack(this);
        }

        List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < mTitles.length; i++) {
            // Unlike the points screen, the index itself is the status: tab 0 gets 0 (all) and tab
            // 3 gets 3 (已完成).
            fragmentList.add(MeOrderFragment.getInstance(i));
        }
        tabLayout.setSelectedTabIndicatorColor(getColor(R.color.main_color));
        tabLayout.setTabTextColors(getColor(R.color.gray_99), getColor(R.color.main_color));
        tabLayout.setBackgroundColor(getColor(R.color.gray_f8));
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        viewPage.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPage);

        // Out-of-range values such as -1 or 4 leave the pager on its first page; type 2 selects
        // 待收货.
        if (type >= 0 && type < mTitles.length) {
            tabLayout.getTabAt(type).select();
        }
    }
}
