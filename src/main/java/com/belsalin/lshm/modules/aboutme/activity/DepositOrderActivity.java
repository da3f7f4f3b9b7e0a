/*
 * Shows deposit orders in two tabs, each a DepositOrderFragment, and picks the starting tab from
 * the "type" extra. Everything is built in initView: the pages, the tab colours and the link
 * between tab bar and pager.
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
import com.belsalin.lshm.modules.aboutme.fragment.DepositOrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:  我的订单
 */
public class DepositOrderActivity extends BaseActivity {


    TabLayout mTabLayout;
    ViewPager mViewPage;

    /**
     * Used when the extra is missing; it leads to the first tab.
     */
    private int type = -1;
    private final String[] mTitles = {"待付款", "已付款"};

    public static void startUI(Activity activity, int type) {
        Intent intent = new Intent(activity, DepositOrderActivity.class);
        intent.putExtra("type", type);
        // Same flags as the coupon screen: an existing instance is brought forward with the
        // activities above it cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
    }


    @Override
    public int getContentView() {
        return R.layout.activity_deposit_order_viewpage;
    }

    @Override
    public void parseIntent(Intent intent) {
        type = intent.getIntExtra("type", type);
    }

    @Override
    public void initView() {
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPage = (ViewPager) findViewById(R.id.viewPage);
        if (mToolbar != null) {
            mToolbar.setTitle(getResources().getString(R.string.deposit_order));
            mToolbar.setBack(this);
        }
        // A type of 1 also shows a success toast before the tabs are built.
        if (type == 1){
            showInforToast("支付成功");
        }
        List<Fragment> fragmentList = new ArrayList<>();
        // Pages get arguments 1 and 2, in the same order as mTitles.
        fragmentList.add(DepositOrderFragment.getInstance(1));
        fragmentList.add(DepositOrderFragment.getInstance(2));


        // Context.getColor(int) needs API level 23 or newer.
        mTabLayout.setSelectedTabIndicatorColor(getColor(R.color.main_color));
        mTabLayout.setTabTextColors(getColor(R.color.gray_99), getColor(R.color.main_color));

        mTabLayout.setBackgroundColor(getColor(R.color.gray_f8));
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, mTitles);
        mViewPage.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPage);

        // Only type 1 selects the second tab; every other value, including the default -1, selects
        // the first.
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
