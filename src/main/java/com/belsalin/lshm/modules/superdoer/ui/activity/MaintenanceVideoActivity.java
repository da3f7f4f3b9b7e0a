/*
 * Shows maintenance video groups as swipeable tabs, with one MaintenanceVideoFragment per group
 * id. A logged-in user triggers the presenter request, and its callback builds the pages and tab
 * titles and binds the ViewPager to the MagicIndicator. A guest sees only the not-logged-in panel,
 * which opens the login screen when tapped. An empty group list hides the indicator and shows the
 * no-equipment panel instead.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.adapter.TabNavigatorAdapter;
import com.belsalin.lshm.base.adapter.ViewPagerAdapter;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.modules.superdoer.bean.MaintenanceVideoGroupBean;
import com.belsalin.lshm.modules.superdoer.presenter.MaintenanceVideoPresenter;
import com.belsalin.lshm.modules.superdoer.ui.fragment.MaintenanceVideoFragment;
import com.belsalin.lshm.modules.superdoer.view.IMaintenanceVideoView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MaintenanceVideoActivity extends BaseMvpActivity<IMaintenanceVideoView,MaintenanceVideoPresenter> implements IMaintenanceVideoView , View.OnClickListener {

    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;
    ConstraintLayout mClNoEquipment;
    ConstraintLayout mClNotLoggedIn;

    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, MaintenanceVideoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public MaintenanceVideoPresenter initPressenter() {
        return new MaintenanceVideoPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cva_commodity;
    }

    @Override
    public void initView() {
        mMagicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.viewPager);
        mClNoEquipment = findViewById(R.id.cl_no_equipment);
        mClNotLoggedIn = findViewById(R.id.cl_not_logged_in);
        if (mToolbar != null) {
            mToolbar.setBack(this);
            mToolbar.setTitle(getString(R.string.maintenance_video));
        }
        // Only a logged-in user triggers the network request. For a guest the tabs are never
        // built, and the indicator and no-equipment panel stay hidden.
        boolean isLogin = presenter.isLogin();
        if (!isLogin){
            mMagicIndicator.setVisibility(View.GONE);
            mClNoEquipment.setVisibility(View.GONE);
            mClNotLoggedIn.setVisibility(View.VISIBLE);
        }else {
            presenter.getMachineModel();
        }
    }

    @Override
    public void initListeners() {
        // The not-logged-in panel is the only view given this listener, so onClick always means a
        // tap on it.
        mClNotLoggedIn.setOnClickListener(this);
    }

    @Override
    public void getVideoGroupSuccess(List<MaintenanceVideoGroupBean> list) {
        if (list.size() > 0){
            List<Fragment> mFragments = new ArrayList<>();
            String[] tabNames = new String[list.size()];
            // Tab names and fragments are filled at the same index, so tab i always pages to the
            // fragment for group i.
            for (int i = 0; i < list.size(); i++) {
                tabNames[i] = list.get(i).name;
                mFragments.add(MaintenanceVideoFragment.getInstance(list.get(i).id));
            }
            final ViewPagerAdapter mPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, tabNames);
            mViewPager.setAdapter(mPagerAdapter);

            //mMagicIndicator 设置adapter
            CommonNavigator mCommonNavigator = new CommonNavigator(this);
            mCommonNavigator.setAdapter(new TabNavigatorAdapter(Arrays.asList(tabNames), mViewPager));

            mMagicIndicator.setNavigator(mCommonNavigator);
            // Binding keeps the indicator's selected tab and scroll position in step with
            // ViewPager swipes.
            ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        }else {
            // With no groups, both other panels are hidden and only the no-equipment panel is
            // shown.
            mMagicIndicator.setVisibility(View.GONE);
            mClNotLoggedIn.setVisibility(View.GONE);
            mClNoEquipment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        LoginActivity.startUI(this,false);
    }
}
