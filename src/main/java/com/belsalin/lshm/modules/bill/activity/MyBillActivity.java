/*
 * Hosts the bill screens as two swipeable tabs, with the monthly bill fragment first and the
 * yearly one second. initView creates both fragments in that order, and initTabLayout hands them
 * to a ViewPagerAdapter together with mTitles. It then binds the TabLayout to the ViewPager, so
 * the tab labels come from the adapter's titles.
 */
package com.belsalin.lshm.modules.bill.activity;

import com.belsalin.lshm.modules.bill.fragment.BillMonthFragment;
import com.belsalin.lshm.modules.bill.fragment.BillYearFragment;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.adapter.ViewPagerAdapter;

import java.util.ArrayList;

public class MyBillActivity extends BaseActivity {

    TabLayout tabLayout;
    ViewPager viewPager;
    /**
     * The fragment order must line up with mTitles index by index, because both go to the same
     * pager adapter.
     */
    ArrayList<Fragment> mFragments = new ArrayList<>();
    private final String[] mTitles = {"月账单", "年账单"};

    public static void startUI(Context context) {
        Intent intent = new Intent(context, MyBillActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_bill;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("我的账单");
        mToolbar.setBack(this);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        mFragments.add(new BillMonthFragment());
        mFragments.add(new BillYearFragment());
        initTabLayout();
    }

    private void initTabLayout() {
        // Context.getColor(int) needs API level 23 or higher.
        tabLayout.setSelectedTabIndicatorColor(getColor(R.color.main_color));
        tabLayout.setTabTextColors(getColor(R.color.black), getColor(R.color.main_color));
        tabLayout.setBackgroundColor(getColor(R.color.white));
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(adapter);
        // The tabs are filled from the adapter, so this call comes after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
    }

}
