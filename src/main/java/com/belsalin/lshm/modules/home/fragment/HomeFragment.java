/*
 * Home screen that shows an ad banner, a scrolling notice line and a grid of category entries,
 * each fed by HomePresenter. initView finds the views, asks the presenter for banner ads, home
 * content, a version check and the notice text, then builds the grid adapter over mHomeDatas. The
 * presenter answers through the IHomeView callbacks, which refill the shared lists and refresh the
 * views; pull-to-refresh and the empty-layout retry request parts of the data again. Banner taps
 * route by content type to a web page, goods detail or a category screen, and grid taps check
 * permission before the presenter opens the target screen.
 */
package com.belsalin.lshm.modules.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.WebActivity;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.adapter.HomeCategoryAdapter;
import com.belsalin.lshm.modules.home.iview.IHomeView;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.home.model.HomeData;
import com.belsalin.lshm.modules.home.model.Metadata;
import com.belsalin.lshm.modules.home.presenter.HomePresenter;
import com.belsalin.lshm.modules.login.model.UserGrantor;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.other.view.IOtherView;
import com.belsalin.lshm.modules.shop.activity.CategoryShowActivity;
import com.belsalin.lshm.modules.shop.activity.GoodsCategoryActivity;
import com.belsalin.lshm.modules.shop.activity.GoodsDetailActivity;
import com.belsalin.lshm.modules.shop.model.PeiJianVisitData;
import com.belsalin.lshm.widget.MarqueeView;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.banner.ConvenientBanner;
import com.belsalin.lshm.widget.banner.NetworkImageHolderView;
import com.belsalin.lshm.widget.banner.holder.CBViewHolderCreator;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseMvpFragment<IHomeView, HomePresenter> implements IHomeView, CBViewHolderCreator, OnRetryClickListion,
        IOtherView.IAdverdisement, OnItemClickListener {

    @BindView(R.id.SuperRecyclerView)
    SuperRecyclerView superView;
    @BindView(R.id.marqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.ll_message)
    LinearLayout mMesssageLinearLayout;

    /**
     * Created in setRecyclerView; getHttpData notifies it.
     */
    HomeCategoryAdapter adaper;
    @BindView(R.id.advertisement)
    ConvenientBanner advertisement;
    /**
     * Backing list shared with the adapter; it is changed in place and never replaced, so the
     * adapter keeps seeing this instance.
     */
    List<HomeData> mHomeDatas = new ArrayList<>();
    /**
     * The same instance goes to the banner on every update and is refilled in place.
     */
    List<BannerAdData> advertisementDatas = new ArrayList<>();

    @Override
    public HomePresenter initPressenter() {
        return new HomePresenter();
    }

    @Override
    public void initView() {
        // Views are taken from rootView before any presenter request, so callbacks that touch them
        // find them set.
        superView = rootView.findViewById(R.id.SuperRecyclerView);
        mMarqueeView = rootView.findViewById(R.id.marqueeView);
        mMesssageLinearLayout = rootView.findViewById(R.id.ll_message);
        advertisement = rootView.findViewById(R.id.advertisement);
        presenter.getAdvertisement(1);//获取广告图片
        presenter.getHttpContent(true);
        presenter.checkVersions(false);
        presenter.getMarqueeMessage();
        // setRecyclerView must run before any getHttpData callback, since that callback uses
        // adaper.
        setRecyclerView();
    }

    private void setRecyclerView() {
        // The fragment itself is the refresh listener, so a pull calls onRefresh below.
        superView.setOnRefreshListener(this);
        adaper = new HomeCategoryAdapter(activity, mHomeDatas, superView);
        superView.setAdapter(adaper);
        adaper.setOnItemClickListener(this);
    }

    /**
     * Refresh reloads content and the notice line but not the banner.
     */
    @Override
    public void onRefresh() {
        if (null != presenter) {
            presenter.getHttpContent(true);
            presenter.getMarqueeMessage();
        }
    }

    /**
     * Retry from the error layout reloads all three sources, including the banner list with the
     * same argument 1 that initView uses.
     */
    @Override
    public void onRetryClick(ContextData mContextData) {
        if (null != presenter) {
            presenter.getHttpContent(true);
            presenter.getMarqueeMessage();
            presenter.getAdvertisement(1);//获取广告图
        }
    }

    /**
     * Tapping the empty state reloads only the home content.
     */
    @Override
    public void onEmptyClick(ContextData mContextData) {
        if (null != presenter) {
            presenter.getHttpContent(true);
        }
    }

    @Override
    public Object createHolder() {
        return new NetworkImageHolderView() {
            @Override
            public void onItemClicklistener(View getView, int position, final BannerAdData mAdData) {
                // The tap is reported first with type 2 and the ad id, whatever the ad's content
                // type or link flag.
                presenter.clickTrack(2, mAdData.getId());

                // Routing needs is_link true: content type 0 opens a web page, 1 goods detail, 2 a
                // category screen; any other type, or is_link false, does nothing beyond the
                // report.
                if (mAdData.getContent_type() == 0 && mAdData.is_link()) {//跳转到web
                    String url = mAdData.getRedirect_url();
                    // One specific shop URL needs a signed-in user; when isLogin(true) returns
                    // false the tap stops here.
                    if (TextUtils.equals("https://shop.example/Main/Index", url)) {
                        if (!isLogin(true)) {
                            return;
                        }
                    }
                    Uri uri = Uri.parse(url);
                    // Only https links on the shop host gain a userinfo query parameter holding
                    // the string form of getUserInfo(); links to other hosts open unchanged.
                    if ("https".equalsIgnoreCase(uri.getScheme()) && "shop.example".equalsIgnoreCase(uri.getHost())) {
                        url = uri.buildUpon().appendQueryParameter("userinfo", String.valueOf(UserManager.get().getUserInfo())).build().toString();//加上userinfo信息
                    }

                    WebActivity.startUI(getActivity(), url);
                } else if (mAdData.getContent_type() == 1 && mAdData.is_link()) {//跳转到商品详情
                    // Goods detail opens with the ad's content id, the GetShopGoodsById method
                    // name and the RE_MEN classify value.
                    PeiJianVisitData visitData = new PeiJianVisitData("GetShopGoodsById", ProductClassifyEnum.RE_MEN, mAdData.getContent_id());
                    GoodsDetailActivity.startUI(activity, visitData);
                } else if (mAdData.getContent_type() == 2 && mAdData.is_link()) {//跳转到商品中心:分类
                    // Category depth picks the target: no child opens the category list; one child
                    // level opens that category with an empty sub-title; two levels also pass the
                    // child's title.
                    if (mAdData.getCategory().getChild() == null) {
                        GoodsCategoryActivity.startUI(getActivity(), "", mAdData.getId());
                    } else {
                        if (mAdData.getCategory().getChild().getChild() == null) {
                            CategoryShowActivity.startUI(getActivity(), mAdData.getCategory().getId(), mAdData.getCategory().getTitle(), "",
                                    mAdData.getId());
                        } else {
                            CategoryShowActivity.startUI(getActivity(), mAdData.getCategory().getId(), mAdData.getCategory().getTitle(),
                                    mAdData.getCategory().getChild().getTitle(), mAdData.getId());
                        }
                    }
                }
            }
        };
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_home;
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // The base fragment drives the refresh spinner through the SwipeRefreshLayout inside
        // superView.
        return superView.getSwipeRefreshLayout();
    }

    @Override
    public void getHttpData(List<HomeData> mHomeDatas) {
        this.mHomeDatas.addAll(mHomeDatas);
        adaper.notifyDataSetChanged();
    }

    @Override
    public void getMessageNum(boolean isGetNum) {
    }

    @Override
    public void getMarqueeMessage(String message) {
        // An empty or null message hides the notice row; the text is set either way.
        if (TextUtils.isEmpty(message)) {
            mMesssageLinearLayout.setVisibility(View.GONE);
        } else {
            mMesssageLinearLayout.setVisibility(View.VISIBLE);
        }
        mMarqueeView.setText(message);
    }

    @Override
    public void getEconomicsMsgNum(int temp) {
    }

    @Override
    public void getCmConfig(Metadata metadata) {
    }

    @Override
    public void showEconomicalSolution(boolean show) {
    }

    /**
     * Grid tap: the item is cast to HomeData, and permission 0 shows the contact dialog instead of
     * opening anything; any other value lets the presenter open the screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        HomeData data = (HomeData) o;
        if (data.getPermission() == 0) {
            showSelectDialog();
            return;
        }
        presenter.startActivityUi(activity, data);
    }

    @Override
    public void clearData() {//清空集合数据源
        // Only empties the list; the adapter is not notified until the next getHttpData.
        mHomeDatas.clear();
    }

    @Override
    public void getAdvertisement(List<BannerAdData> bannerAdDatas) {
        // Clearing and refilling in place keeps the banner on the same list; turning restarts with
        // a 5000 ms, that is 5 second, page interval.
        advertisementDatas.clear();
        advertisementDatas.addAll(bannerAdDatas);
        advertisement.setPages(this, advertisementDatas);
        advertisement.startTurning(5000);
    }

    @Override
    public void getNotification(boolean isNotify, int pushNum, boolean isUpPushNum) {
    }

    /**
     * Without a grantor, only a short toast saying there is no permission and to contact the
     * authorizer is shown.
     */
    private void showSelectDialog() {
        UserGrantor mGrantor = UserManager.get().getUserGrantor();
        if (null == mGrantor) {
            Toast.makeText(activity, "暂无权限，请联系您的授权人", Toast.LENGTH_SHORT).show();
            return;
        }
        String name = mGrantor.getUser_name();
        final String phone = mGrantor.getMobile();
        // The message reads: no permission, contact your authorizer "name", please call phone; a
        // null name or phone appends the text null.
        StringBuffer builder = new StringBuffer();
        builder.append("暂无权限,请联系您的授权人").append("\"")
                .append(name).append("\"").append(",").append("请拨打").append(phone);
        MaterialDialog dialog = new MaterialDialog(getActivity(), ModalDialog.INSTANCE)
                .title(null, "提示").message(null, builder.toString(), null).positiveButton(null, "拨打电话", materialDialog -> {
                        // The positive button opens the dialer with the number via ACTION_DIAL,
                        // which needs no call permission.
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                        startActivity(intent);
                        return null;
                }).negativeButton(null, "忽略", materialDialog -> null); // "Ignore" only closes the dialog.
        // The Ignore button's text is grayed to set it apart from the call button.
        DialogActionExtKt.getActionButton(dialog, WhichButton.NEGATIVE).updateTextColor(ContextCompat.getColor(activity, R.color.gray));
        dialog.show();
    }
}
