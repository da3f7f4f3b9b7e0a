/*
 * Shows the user's coupons in three tabs backed by CouponFragment pages. parseIntent reads which
 * tab to open, fillData builds the page list, and initView links the pager to the tab bar.
 * mFragments must therefore already be built when initView runs.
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
import com.belsalin.lshm.modules.aboutme.fragment.CouponFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:  优惠券
 */
public class CouponActivity extends BaseActivity {


    TabLayout mTabLayout;
    ViewPager mViewPage;

    /**
     * -1 is also the getIntExtra default, so a missing extra opens the first tab.
     */
    private int type = -1;
    /**
     * Titles line up by index with the pages added in fillData.
     */
    private final String[] mTitles = {"未使用", "已使用","已失效"};
    private List<Fragment> mFragments;

    public static void startUI(Activity activity, int type) {
        Intent intent = new Intent(activity, CouponActivity.class);
        intent.putExtra("type", type);
        // CLEAR_TOP removes activities above an existing instance of this screen in the task
        // instead of stacking a second one.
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
    public void fillData() {

        mFragments = new ArrayList<>();
        // Pages get arguments 1, 0 and -1 in tab order.
        mFragments.add(CouponFragment.getInstance(1));
        mFragments.add(CouponFragment.getInstance(0));
        mFragments.add(CouponFragment.getInstance(-1));
    }

    @Override
    public void initView() {
        if (mToolbar != null) {
            mToolbar.setTitle(getResources().getString(R.string.my_coupon));
            mToolbar.setBack(this);
        }
        initTabLayout();
    }

    private void initTabLayout() {
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        mViewPage = (ViewPager) findViewById(R.id.viewPage);

        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.main_color));
        mTabLayout.setTabTextColors(getResources().getColor(R.color.gray_99), getResources().getColor(R.color.main_color));
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.gray_f8));
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPage.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPage);

        // Type 1 opens the second tab and 2 the third; any other value, including the default -1,
        // opens the first.
        switch (type) {
            case 1:
                mTabLayout.getTabAt(1).select();
                break;
            case 2:
                mTabLayout.getTabAt(2).select();
                break;
            default:
                mTabLayout.getTabAt(0).select();
                break;
        }
    }

}
