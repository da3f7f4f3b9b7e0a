/*
 * Shows a screen with a banner carousel, three shortcut tiles and a tabbed pager of commodity
 * lists, all filled from two presenter requests. initView binds the views, covers the container
 * with a skeleton placeholder and sends getBannerAndIcon and getMachineModel. The presenter
 * answers through the ISuperDoerView callbacks. The banner callback hides the skeleton, builds
 * either a network carousel or a local drawable one, and labels the tiles. The model callback
 * builds one fragment and one tab for each returned name, and retry or empty clicks send both
 * requests again.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.adapter.TabNavigatorAdapter;
import com.belsalin.lshm.base.adapter.ViewPagerAdapter;
import com.belsalin.lshm.modules.superdoer.bean.BannerBean;
import com.belsalin.lshm.modules.superdoer.presenter.SuperDoerPresenter;
import com.belsalin.lshm.modules.superdoer.ui.fragment.CVACommodityFragment;
import com.belsalin.lshm.modules.superdoer.view.ISuperDoerView;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.widget.CornerImageView;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;
import com.zhpan.bannerview.utils.BannerUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;

public class SuperDoerActivity extends BaseMvpActivity<ISuperDoerView, SuperDoerPresenter> implements ISuperDoerView, OnRetryClickListion {

    CoordinatorLayout mClContainer;
    RelativeLayout mRlCva;
    RelativeLayout mRlMaintenance;
    MagicIndicator mMagicIndicator;
    /**
     * Typed for the network carousel; initLocalBanner looks up the same view again under an
     * Integer type to feed it drawable ids.
     */
    private BannerViewPager<BannerBean.DataBean.CarouselBean> mBannerViewPager;
    /**
     * Reused by getDrawableList, which clears it first, so repeated calls still leave exactly
     * three entries.
     */
    private List<Integer> mDrawableList = new ArrayList<>();

    /**
     * Starts this screen from the given activity with no extras.
     */
    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, SuperDoerActivity.class);
        activity.startActivity(intent);
    }

    private SkeletonScreen mSkeletonScreen;
    /**
     * One CVACommodityFragment per machine-model tab, in the same order as the tab titles.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    TextView mTvTitleCva;
    CircleImageView mCivCva;
    TextView mTvTitleMaintenance;
    CircleImageView mCivMaintenance;
    ViewPager mViewPager;
    TextView mTvVideoTitle;
    CircleImageView mCivVideo;
    RelativeLayout mRlMaintenanceVideo;

    @Override
    public SuperDoerPresenter initPressenter() {
        return new SuperDoerPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_superdoer;
    }

    @Override
    public void initView() {
        mClContainer = findViewById(R.id.cl_container);
        mRlCva = findViewById(R.id.rl_cva);
        // The CVA tile only navigates when presenter.isCSR() is false; otherwise the click does
        // nothing.
        mRlCva.setOnClickListener(v -> {
            if (!presenter.isCSR()) {
                //跳转到CVA商品页
                CVACommodityActivity.startUI(SuperDoerActivity.this);
            }
        });
        mRlMaintenance = findViewById(R.id.rl_maintenance);
        mRlMaintenance.setOnClickListener(v -> {
            // isLogin(true) gates the maintenance tile, so it opens the commodity page only when
            // that check passes.
            if (isLogin(true)) {
                //跳转到CVA商品页
                CVACommodityActivity.startUI(SuperDoerActivity.this);
            }
        });
        mMagicIndicator = findViewById(R.id.magic_indicator);
        mTvTitleCva = findViewById(R.id.tv_title_cva);
        mCivCva = findViewById(R.id.civ_cva);
        mTvTitleMaintenance = findViewById(R.id.tv_title_maintenance);
        mCivMaintenance = findViewById(R.id.civ_maintenance);
        mViewPager = findViewById(R.id.viewPager);
        mTvVideoTitle = findViewById(R.id.tv_video_title);
        mCivVideo = findViewById(R.id.civ_video);
        mRlMaintenanceVideo = findViewById(R.id.rl_maintenance_video);
        mRlMaintenanceVideo.setOnClickListener(v -> MaintenanceVideoActivity.startUI(SuperDoerActivity.this));

        if (mToolbar != null) {
            mToolbar.setTitle("卡特价值宝");
            mToolbar.setBack(SuperDoerActivity.this);
        }
        mBannerViewPager = (BannerViewPager) findViewById(R.id.banner_view);
        // The skeleton overlays mClContainer until a banner callback, success or error, hides it;
        // getMachineModelSuccess does not touch it.
        mSkeletonScreen = Skeleton.bind(mClContainer).load(R.layout.common_skeleton_commodity_details).duration(1000).color(R.color.shimmer_color).show();

        // Both requests start only after every view is bound, because their callbacks write into
        // these fields.
        presenter.getBannerAndIcon();
        presenter.getMachineModel(false, 0, false, null);
    }

    //BannerViewPager中的布局
    BaseBannerAdapter<BannerBean.DataBean.CarouselBean> adapter = new BaseBannerAdapter<BannerBean.DataBean.CarouselBean>() {

        // Rounds the corners by 8 dp converted to pixels, then loads the server base URL followed
        // by the entry's img_url.
        @Override
        protected void bindData(BaseViewHolder<BannerBean.DataBean.CarouselBean> holder, BannerBean.DataBean.CarouselBean data, int position, int pageSize) {
            //图片布局和绑定数据
            CornerImageView cornerImageView = holder.findViewById(R.id.banner_image);
            cornerImageView.setRoundCorner(BannerUtils.dp2px(8));
            GlideUtils.show(cornerImageView, HttpManager.getBaseUrl() + data.img_url);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_net;
        }
    };

    /**
     * Feeds the carousel from drawable resource ids when the server sends no carousel entries,
     * using the same item_net layout as the network adapter.
     */
    BaseBannerAdapter<Integer> localBannerAdapter = new BaseBannerAdapter<Integer>() {
        @Override
        protected void bindData(BaseViewHolder<Integer> holder, Integer data, int position, int pageSize) {
            CornerImageView imageView = holder.findViewById(R.id.banner_image);
            // data is a resource id from getDrawableList, where 0 means the drawable name had no
            // match.
            imageView.setImageResource(data);
            imageView.setRoundCorner(8);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_net;
        }
    };


    @Override
    public void getBannerAndIconSuccess(BannerBean.DataBean data) {
        // Hidden before the null check, so the placeholder does not stay up when the response is
        // null.
        mSkeletonScreen.hide();
        if (data == null) return;

        //轮播
        if (data.getCarousel().size() > 0) {
            initBanner(data.getCarousel());
        } else {
            initLocalBanner();
        }
        //图标
        if (data.getIcon().size() > 0) {
            initIcon(data.getIcon());
        }
    }

    @Override
    public void getMachineModelSuccess(List<String> list) {
        // An empty list skips everything below, leaving any tabs from an earlier call in place.
        if (list.size() > 0) {
            // Cleared so a retry does not append a second set of fragments after the old ones.
            mFragments.clear();
            // Titles and fragments share index i: for ["A", "B"], tab 0 is titled A and shows the
            // fragment built for A.
            String[] mTitles = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                mTitles[i] = list.get(i);
                mFragments.add(CVACommodityFragment.getInstance(list.get(i), false, null, null));
            }
            // A new pager adapter on each call replaces the previous one along with its fragment
            // list.
            ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragments, mTitles);
            mViewPager.setAdapter(pagerAdapter);
            CommonNavigator commonNavigator = new CommonNavigator(this);
            commonNavigator.setAdapter(new TabNavigatorAdapter(Arrays.asList(mTitles), mViewPager));
            mMagicIndicator.setNavigator(commonNavigator);
            // Binding links scrolling and selection between the tab strip and the pager, so moving
            // either one moves the other.
            ViewPagerHelper.bind(mMagicIndicator, mViewPager);
        }
    }

    @Override
    public void getBannerAndIconSuccessError(String errorMsg) {
        // Only hides the placeholder; no banner or tile data is set on this path.
        mSkeletonScreen.hide();
    }

    /**
     * Maps icon 0 to the CVA tile, icon 1 to maintenance and icon 2 to the video tile, so order in
     * the response decides which tile gets which title and image.
     */
    private void initIcon(List<BannerBean.DataBean.IconBean> icon) {
        mTvTitleCva.setText(icon.get(0).title);
        mTvTitleMaintenance.setText(icon.get(1).title);
        mTvVideoTitle.setText(icon.get(2).title);

        GlideUtils.show(mCivCva, HttpManager.getBaseUrl() + icon.get(0).icon_url);
        GlideUtils.show(mCivMaintenance, HttpManager.getBaseUrl() + icon.get(1).icon_url);
        GlideUtils.show(mCivVideo, HttpManager.getBaseUrl() + icon.get(2).icon_url);
    }


    private void initBanner(List<BannerBean.DataBean.CarouselBean> bannerData) {
        // Auto-scrolls every 5000 ms. Sizes pass through dp2px so they scale with screen density,
        // and a reveal width of 0 shows no part of the neighbouring pages.
        mBannerViewPager.setInterval(5000)
                .setIndicatorSliderWidth(BannerUtils.dp2px(7))
                .setIndicatorSliderGap(BannerUtils.dp2px(8))
                .setPageMargin(BannerUtils.dp2px(15))
                .setRevealWidth(BannerUtils.dp2px(0))
                .setPageStyle(4)
                .setIndicatorSliderColor(getResources().getColor(R.color.white), getResources().getColor(R.color.main_color))
                .setAdapter(adapter)
                .create(bannerData);
    }

    private void initLocalBanner() {
        // Same view as mBannerViewPager, re-read with an Integer element type for the local
        // adapter. Unlike initBanner it sets no interval or page style, so those stay at the
        // library defaults.
        BannerViewPager<Integer> mBannerViewPager = (BannerViewPager) findViewById(R.id.banner_view);
        mBannerViewPager.setIndicatorSliderWidth(BannerUtils.dp2px(7))
                .setIndicatorSliderGap(BannerUtils.dp2px(8))
                .setPageMargin(BannerUtils.dp2px(15))
                .setRevealWidth(BannerUtils.dp2px(0))
                .setIndicatorSliderColor(ContextCompat.getColor(this, R.color.white), ContextCompat.getColor(this, R.color.main_color))
                .setAdapter(localBannerAdapter)
                .create(getDrawableList());
    }

    private List<Integer> getDrawableList() {
        mDrawableList.clear();
        for (int i = 0; i < 3; i++) {
            // Resolves drawables named t0, t1 and t2 by name at run time; getIdentifier returns 0
            // when a name has no match.
            int drawable = getResources().getIdentifier("t" + i, "drawable", getPackageName());
            mDrawableList.add(drawable);
        }
        return mDrawableList;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        try {
            // Any exception from restoring saved view and fragment state is dropped, and the
            // activity carries on with the views set up in initView.
            super.onRestoreInstanceState(savedInstanceState);
        } catch (Exception e) {
            //恢复状态失败时忽略
        }
    }

    @Override
    public void onRetryClick(ContextData data) {
        // Repeats both first-load requests; the skeleton is not shown again.
        presenter.getBannerAndIcon();
        presenter.getMachineModel(false, 0, false, null);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        // Same as a retry: both requests are sent again.
        presenter.getBannerAndIcon();
        presenter.getMachineModel(false, 0, false, null);
    }
}
