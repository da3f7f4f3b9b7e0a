/*
 * Hosts the information desk as three swipeable tabs: contract progress, repair progress query and
 * three-level alarm query. fillData creates the three fragments in the same order as mTitles and
 * keeps direct references to the first two. initView binds the tab bar and pager, sets up the
 * toolbar, then builds the pager adapter from that list. initTabLayout reads mFragments, so
 * fillData must have filled it first.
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
import com.belsalin.lshm.modules.informationdesk.fragment.CSAServiceContractFragment;
import com.belsalin.lshm.modules.informationdesk.fragment.MaintenanceProgressFragment;
import com.belsalin.lshm.modules.informationdesk.fragment.ThreeLevelAlarmFragment;

import java.util.ArrayList;
import java.util.List;

public class InformationDeskActivity extends BaseActivity {

    private List<Fragment> mFragments;
    /**
     * These are the same instances the pager shows, held here as well as in mFragments.
     */
    CSAServiceContractFragment csaServiceContractFragment;
    MaintenanceProgressFragment maintenanceProgressFragment;
    /**
     * Tab titles by position. Their order must match the order in which fragments are added in
     * fillData.
     */
    private final String[] mTitles = new String[]{"CVA合约进展", "维修进度查询", "三级报警查询"};

    public static void startUI(Activity activity){
        Intent intent = new Intent(activity, InformationDeskActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_information_desk;
    }

    @Override
    public void fillData() {
        // Runs the base class's fillData before this screen builds its fragment list.
        super.fillData();
        mFragments = new ArrayList<>();
        csaServiceContractFragment = new CSAServiceContractFragment();
        mFragments.add(csaServiceContractFragment);
        maintenanceProgressFragment = new MaintenanceProgressFragment();
        mFragments.add(maintenanceProgressFragment);
        mFragments.add(new ThreeLevelAlarmFragment());
    }

    TabLayout mTabLayout;

    ViewPager mViewPage;

    @Override
    public void initView() {
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPage = findViewById(R.id.viewPage);

        if(mToolbar != null){
            mToolbar.setTitle(getResources().getString(R.string.information_desk));
            mToolbar.setBack(this);
        }

        initTabLayout();
    }



    private void initTabLayout(){
        //选中项的底部条的颜色
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.white));
        // 普通项和选中项的文字颜色
        mTabLayout.setTabTextColors(getResources().getColor(R.color.black), getResources().getColor(R.color.main_color));
        mTabLayout.setBackgroundColor(getResources().getColor(R.color.white));
        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
        mViewPage.setAdapter(pagerAdapter);
        // Creates one tab per adapter page and keeps tab selection and swipe position in step. No
        // tab is selected explicitly, so the pager opens on its first page.
        mTabLayout.setupWithViewPager(mViewPage);
    }

}
