/*
 * Shows a contract's maintenance records in two tabs, completed and not completed. Each tab is its
 * own MaintenanceProcessFragment for the same contract number. startUI passes the starting tab
 * type and the contract number as extras, and parseIntent reads them back. fillData builds the two
 * fragments, and initView then links the tab bar to a pager and selects the starting tab. mTitles
 * and the fragment list share one order: index 0 is completed and index 1 is not completed.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CVA合约的详情界面
 *
 */
public class CVAContractDetailActivity extends BaseActivity {


    /**
     * @param activity
     * @param type     0:已完成的保养 1:未完成的保养
     */
    public static void startUI(Activity activity, int type, String contactNo) {
        // The extra keys "type" and "contactNo" must match the keys read in parseIntent.
        Intent intent = new Intent(activity, CVAContractDetailActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("contactNo", contactNo);
        activity.startActivity(intent);
    }


    /**
     * Starting tab. It stays 0 when the intent has no "type" extra, because the field is passed as
     * its own default.
     */
    private int mType = 0; //0:已完成的保养 1:未完成的保养

    private String mContactNo;

    private List<Fragment> mFragments;

    private final String[] mTitles = new String[]{"已完成的保养", "未完成的保养"};

    @Override
    public int getContentView() {
        return R.layout.activity_cva_contract_detail;
    }

    @Override
    public void parseIntent(Intent intent) {
        mType = intent.getIntExtra("type", mType);
        mContactNo = intent.getStringExtra("contactNo");
    }

    @Override
    public void fillData() {
        //已完成和未完成的初始状态是一样的，所以只需要初始化type即可。
        mFragments = new ArrayList<>();
        // The type arguments 0 and 1 tell each fragment which set of records to request. Their
        // positions line up with mTitles.
        mFragments.add(MaintenanceProcessFragment.getInstance(0, mContactNo));
        mFragments.add(MaintenanceProcessFragment.getInstance(1, mContactNo));
    }

    TabLayout mTabLayout;

    ViewPager mViewPage;

    @Override
    public void initView() {
        if (mToolbar != null) {
            mToolbar.setTitle(getResources().getString(R.string.cva_details));
            mToolbar.setBack(this);
        }
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPage = findViewById(R.id.viewPage);
        initTabLayout();
    }

    private void initTabLayout() {
        //选中项的底部条的颜色
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorFont));
        // 普通项和选中项的文字颜色
        mTabLayout.setTabTextColors(getResources().getColor(R.color.white), getResources().getColor(R.color.colorFont));
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.main_color));
        // mFragments must already have been filled by fillData when this adapter is built.
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPage.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPage);
        // Only type 1 opens on the second tab; any other value, such as 5, opens the first.
        // setupWithViewPager has to run first so that getTabAt finds tabs and requireNonNull does
        // not throw.
        if (mType == 1) {
            Objects.requireNonNull(mTabLayout.getTabAt(1)).select();
        } else {
            Objects.requireNonNull(mTabLayout.getTabAt(0)).select();
        }
    }
}
