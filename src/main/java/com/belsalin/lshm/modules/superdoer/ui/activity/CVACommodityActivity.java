/*
 * Shows CVA commodities as one tab per machine model, or a login panel or no-equipment panel
 * instead. The three startUI overloads set different extras, and parseIntent reads all of them, so
 * any extra that was not set falls back to null or false. When the user is logged in, initView
 * asks SuperDoerPresenter for machine models, and getMachineModelSuccess builds one
 * CVACommodityFragment per model and binds the tabs to the pager. A model passed by the caller
 * picks the starting tab. The share flag, share bean and contact number go to every fragment.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.adapter.TabNavigatorAdapter;
import com.belsalin.lshm.base.adapter.ViewPagerAdapter;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.modules.other.model.ShareBean;
import com.belsalin.lshm.modules.superdoer.bean.BannerBean;
import com.belsalin.lshm.modules.superdoer.presenter.SuperDoerPresenter;
import com.belsalin.lshm.modules.superdoer.ui.fragment.CVACommodityFragment;
import com.belsalin.lshm.modules.superdoer.view.ISuperDoerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class CVACommodityActivity extends BaseMvpActivity<ISuperDoerView, SuperDoerPresenter> implements ISuperDoerView, View.OnClickListener {

    MagicIndicator mMagicIndicator;
    ViewPager mViewPager;
    ConstraintLayout mClNotLoggedIn;
    ConstraintLayout mClNoEquipment;

    private String mModel;
    private String mContactNo;
    private boolean mIsRenew;
    private boolean mIsShare;
    private ShareBean mShareBean;
    private List<Fragment> mFragments;

    /**
     * Share entry point, called from the customer list. isShare and the bean reach every tab's
     * fragment, and the bean's UserId is sent with the model request.
     */
    public static void startUI(Activity from, boolean isShare, ShareBean shareBean) {
        Intent intent = new Intent(from, CVACommodityActivity.class);
        intent.putExtra("isShare", isShare);
        intent.putExtra("shareBean", shareBean);
        from.startActivity(intent);
    }

    public static void startUI(Activity from) {
        from.startActivity(new Intent(from, CVACommodityActivity.class));
    }

    /**
     * Renew entry point. model chooses the starting tab and is sent to getMachineModel along with
     * isRenew; contactNo is passed to every fragment.
     */
    public static void startUI(Activity from, String model, String contactNo, boolean isRenew) {
        Intent intent = new Intent(from, CVACommodityActivity.class);
        intent.putExtra("model", model);
        intent.putExtra("contactNo", contactNo);
        intent.putExtra("isRenew", isRenew);
        from.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cva_commodity;
    }

    @Override
    public void parseIntent(Intent intent) {
        mModel = intent.getStringExtra("model");
        mContactNo = intent.getStringExtra("contactNo");
        // Booleans default to false, and the strings and the share bean are null when the chosen
        // startUI overload did not set them.
        mIsRenew = intent.getBooleanExtra("isRenew", false);
        mIsShare = intent.getBooleanExtra("isShare", false);
        mShareBean = intent.getParcelableExtra("shareBean");
    }

    @Override
    public void initView() {
        mMagicIndicator = findViewById(R.id.magic_indicator);
        mViewPager = findViewById(R.id.viewPager);
        mClNotLoggedIn = findViewById(R.id.cl_not_logged_in);
        mClNoEquipment = findViewById(R.id.cl_no_equipment);

        if (mToolbar != null) {
            mToolbar.setBack(this);
            mToolbar.setTitle(getString(R.string.cva));
        }
        // When not logged in, the indicator and the no-equipment panel are hidden and the login
        // panel is shown. No model request is made, so no tabs are built.
        if (!presenter.isLogin()) {
            mMagicIndicator.setVisibility(View.GONE);
            mClNoEquipment.setVisibility(View.GONE);
            mClNotLoggedIn.setVisibility(View.VISIBLE);
        } else {
            // Without a share bean, the user id argument is 0.
            presenter.getMachineModel(true, mShareBean != null ? mShareBean.UserId : 0, mIsRenew, mModel);
        }
    }

    @Override
    public SuperDoerPresenter initPressenter() {
        return new SuperDoerPresenter();
    }

    @Override
    public void initListeners() {
        mClNotLoggedIn.setOnClickListener(this);
    }

    @Override
    public void getBannerAndIconSuccess(BannerBean.DataBean dataBean) {

    }

    @Override
    public void getMachineModelSuccess(List<String> list) {
        // titles and mFragments are filled in the order of list, so tab i, title i and fragment i
        // all refer to the same model.
        if (list.size() > 0) {
            mFragments = new ArrayList<>();
            String[] titles = new String[list.size()];
            int position = 0;
            for (int i = 0; i < list.size(); i++) {
                titles[i] = list.get(i);
                // Selects the tab whose title equals mModel; with no mModel or no match, position
                // stays 0. For list ["A","B","C"] and mModel "B", position becomes 1. If a name
                // repeats, the last match wins.
                if (!TextUtils.isEmpty(mModel) && TextUtils.equals(list.get(i), mModel)) {
                    position = i;
                }
                mFragments.add(CVACommodityFragment.getInstance(list.get(i), mIsShare, mShareBean, mContactNo));
            }
            // The pager adapter, the navigator and the indicator are all built from the same
            // titles array and tied to mViewPager.
            ViewPagerAdapter mAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, titles);
            mViewPager.setAdapter(mAdapter);
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdapter(new TabNavigatorAdapter(Arrays.asList(titles), mViewPager));
            mMagicIndicator.setNavigator(commonNavigator);
            ViewPagerHelper.bind(mMagicIndicator, mViewPager);
            mViewPager.setCurrentItem(position, true);
        } else {
            // An empty model list hides the indicator and the login panel and shows the
            // no-equipment panel.
            mMagicIndicator.setVisibility(View.GONE);
            mClNotLoggedIn.setVisibility(View.GONE);
            mClNoEquipment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getBannerAndIconSuccessError(String message) {

    }

    @Override
    public void onClick(View v) {
        // Any click delivered here opens LoginActivity with false, whichever view was clicked.
        // initListeners registers this listener on the login panel.
        LoginActivity.startUI(this, false);
    }
}
