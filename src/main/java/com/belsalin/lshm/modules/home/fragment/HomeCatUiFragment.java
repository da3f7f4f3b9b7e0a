/*
 * Drives the home screen: an advertisement banner, a two-column grid of menu entries, fixed
 * shortcut buttons and an optional economic-solution entry with its own badge. The fragment asks
 * HomePresenter for data in initView, on refresh and on retry, and the presenter answers through
 * the IHomeView callbacks, which fill the shared lists and the title-keyed items map. The grid
 * shows only some entries; the shortcut buttons find theirs in items by title, so before
 * getHttpData has run they pass null to the presenter. Banner and button taps are routed to shop,
 * web or detail screens, and button taps are also reported to the analytics SDK.
 */
package com.belsalin.lshm.modules.home.fragment;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.catweb.CatParameter;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.modules.home.adapter.GridDecoration;
import com.belsalin.lshm.modules.home.adapter.HomeCatAdapter;
import com.belsalin.lshm.modules.home.iview.IHomeView;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.home.model.HomeData;
import com.belsalin.lshm.modules.home.model.Metadata;
import com.belsalin.lshm.modules.home.presenter.HomePresenter;
import com.belsalin.lshm.modules.login.model.UserGrantor;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.other.view.IOtherView;
import com.belsalin.lshm.modules.shop.activity.CategoryShowActivity;
import com.belsalin.lshm.modules.shop.activity.GoodsCategoryActivity;
import com.belsalin.lshm.modules.shop.activity.GoodsDetailActivity;
import com.belsalin.lshm.modules.shop.activity.ShopActivity;
import com.belsalin.lshm.modules.shop.model.PeiJianVisitData;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.widget.banner.ConvenientBanner;
import com.belsalin.lshm.widget.banner.NetworkImageHolderView;
import com.belsalin.lshm.widget.banner.holder.CBViewHolderCreator;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeCatUiFragment extends BaseMvpFragment<IHomeView, HomePresenter> implements IHomeView, CBViewHolderCreator,
    IOtherView.IAdverdisement, OnRetryClickListion, View.OnClickListener {
  List<BannerAdData> advertisementDatas = new ArrayList<>();
  ConvenientBanner advertisement;

  RecyclerView recyclerView;
  //经济方案
  ImageView btn_economic;

  RelativeLayout layout_2;

  TextView tvEconomicsNum;

  HomeCatAdapter adapter;
  List<HomeData> mHomeDatas = new ArrayList<>();
  private GridDecoration gridDecoration;
  private String local_accessories_mall;
  /**
   * Every entry from the last content load, keyed by title, including those left out of the grid;
   * it is never cleared, so titles from an earlier load stay until replaced, and with duplicate
   * titles the later entry wins.
   */
  private final HashMap<String, HomeData> items = new HashMap<>();
  /** The last cm-config answer: it may arrive before the menu whose 新机展厅 entry it configures. */
  private Metadata cmMetadata;
  private final UserManager userManager = UserManager.get();

  /**
   * Requests notification state and the economic badge count only when there is a host activity,
   * the user is logged in and a presenter exists; results come back through the view callbacks.
   */
  public void getNotification() {
    if (activity == null || !activity.isLogin(false) || presenter == null) {
      return;
    }
    presenter.getNotification();
    presenter.getEconomicsRedPointNum();
  }

  @Override public int getContentView() {
    return R.layout.fragment_home_cat;
  }

  @Override public void initView() {
    // Views are looked up before any presenter request, since the callbacks write to
    // advertisement, layout_2, btn_economic and tvEconomicsNum.
    advertisement = rootView.findViewById(R.id.advertisement);
    recyclerView = rootView.findViewById(R.id.recyclerView);
    btn_economic = rootView.findViewById(R.id.btn_economic);

    layout_2 = rootView.findViewById(R.id.layout_economics);

    tvEconomicsNum = rootView.findViewById(R.id.tv_message_num);

    rootView.findViewById(R.id.btn_xjzt).setOnClickListener(this);
    rootView.findViewById(R.id.btn_zxbx).setOnClickListener(this);
    rootView.findViewById(R.id.btn_sjfw).setOnClickListener(this);
    rootView.findViewById(R.id.btn_pjsc).setOnClickListener(this);
    rootView.findViewById(R.id.btn_zzfc).setOnClickListener(this);
    rootView.findViewById(R.id.btn_economic).setOnClickListener(this);
    if (presenter != null) {
      presenter.getAdvertisement(1);
      presenter.getHttpContent(true);
      presenter.getCmConfig();
      presenter.getMarqueeMessage();
    }
    getNotification();
    gridDecoration = new GridDecoration(getActivity(), 16, ContextCompat.getColor(getActivity(), R.color.white)) {
      // With a span count of 2 and one span per item, an even position sits in the first column
      // and sets flags 2 and 3, while an odd one sets flags 0 and 3; e.g. position 5 gives 5 % 2 =
      // 1. The default branch is reached only for a negative position.
      @Override public boolean[] getItemSidesIsHaveOffsets(int itemPosition) {
        boolean[] booleans = { false, false, false, false };
        switch (itemPosition % 2) {
          case 0:
            booleans[2] = true;
            booleans[3] = true;
            break;
          case 1:
            booleans[0] = true;
            booleans[3] = true;
            break;
          default:
            break;
        }
        return booleans;
      }
    };
    adapter = new HomeCatAdapter(R.layout.item_home_cat, mHomeDatas);
    GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
    manager.isAutoMeasureEnabled();
    recyclerView.setLayoutManager(manager);
    recyclerView.addItemDecoration(gridDecoration);
    recyclerView.setAdapter(adapter);
    // index refers to mHomeDatas, the same list the adapter shows, so it matches the tapped cell;
    // a permission of 0 shows the grantor dialog instead of opening the entry.
    adapter.setOnItemClickListener((baseQuickAdapter, view, index) -> {
      HomeData homeData = mHomeDatas.get(index);
      if (homeData.getPermission() == 0) {
        showSelectDialog();
      } else {
        ((HomePresenter) presenter).startActivityUi(activity, homeData);
      }
    });
  }

  @Override public void onResume() {
    super.onResume();
    if (presenter != null) {
      presenter.checkVersions(false);
    }
    presenter.getCmConfig();
  }

  @Override public SwipeRefreshLayout getSwipeRefreshLayout() {
    return null;
  }

  @Override public OnRetryClickListion getOnRetryClickListion() {
    return null;
  }

  @Override public HomePresenter initPressenter() {
    return new HomePresenter();
  }

  @Override public void onRefresh() {
    if (presenter != null) {
      presenter.getHttpContent(false);
      presenter.getCmConfig();
    }
    getNotification();
  }

  @Override public Object createHolder() {
    return new NetworkImageHolderView() {
      @Override public void onItemClicklistener(View item, int position, BannerAdData data) {
        // Every tap is tracked before routing; content_type 0 opens a web page, 1 a goods detail
        // page and 2 a category screen, each only when is_link is true, and any other combination
        // does nothing after tracking.
        presenter.clickTrack(2, data.getId());
        if (data.getContent_type() == 0 && data.is_link()) {
          if (isLogin(true)) {
            String url = data.getRedirect_url();
            // One fixed URL is swapped for the promotions page built by CatParameter; any other
            // URL gets a userinfo query parameter holding the string form of the current user
            // info.
            if ("https://w-mall.example/Cat/Index".equals(url)) {
              WebLoadingActivity.startUI(getActivity(), "配件商城促销活动", CatParameter.gotoCATWeb("zh-CN/lshm/promotions"));
            } else {
              String redirect_url = Uri.parse(data.getRedirect_url()).buildUpon().appendQueryParameter("userinfo", String.valueOf(UserManager.get().getUserInfo())).build().toString();
              WebLoadingActivity.startUI(getActivity(), null, redirect_url, false);

            }
          }
        } else if (data.getContent_type() == 1 && data.is_link()) {
          GoodsDetailActivity.startUI(activity, new PeiJianVisitData("GetShopGoodsById", ProductClassifyEnum.RE_MEN,
              data.getContent_id()));
        } else if (data.getContent_type() == 2 && data.is_link()) {
          // Category depth picks the screen: no child opens GoodsCategoryActivity, one level of
          // child opens CategoryShowActivity with an empty subtitle, and a deeper chain passes the
          // child's title as the subtitle.
          if (data.getCategory().getChild() == null) {
            GoodsCategoryActivity.startUI(getActivity(), "", data.getId());
          } else if (data.getCategory().getChild().getChild() == null) {
            CategoryShowActivity.startUI(getActivity(), data.getCategory().getId(), data.getCategory().getTitle(), "",
                data.getId());
          } else {
            CategoryShowActivity.startUI(getActivity(), data.getCategory().getId(), data.getCategory().getTitle(),
                data.getCategory().getChild().getTitle(), data.getId());
          }
        }

      }
    };
  }

  @Override
  public void onRetryClick(ContextData data) {
    // A retry repeats all four requests made in initView, while onEmptyClick reloads only the
    // content and the config.
    if (presenter != null) {
      presenter.getHttpContent(true);
      presenter.getCmConfig();
      presenter.getMarqueeMessage();
      presenter.getAdvertisement(1);
    }
  }

  @Override
  public void onEmptyClick(ContextData data) {
    if (presenter != null) {
      presenter.getHttpContent(true);
      presenter.getCmConfig();
    }
  }

  @Override public void getNotification(boolean isShowOrder, int num, boolean isShowCoupon) {
    // Counts reach the host only when it is a HomeActivity; the promotion entry's count is
    // requested only when logged in and that entry was loaded, while the economic count is
    // requested every time.
    if (activity instanceof HomeActivity) {
      ((HomeActivity) activity).setNotifyPoint(isShowOrder, num, isShowCoupon);
    }
    HomeData model = items.get("优惠促销");
    if (isLogin(false) && model != null) {
      presenter.getRedPointNum(model);
    }
    presenter.getEconomicsRedPointNum();
  }

  @Override
  public void getAdvertisement(List<BannerAdData> data) {
    // The banner list is replaced, not appended to, and this fragment serves as the page holder
    // creator through createHolder, with 5000 as the turning interval.
    advertisementDatas.clear();
    advertisementDatas.addAll(data);
    advertisement.setPages(this, advertisementDatas);
    advertisement.startTurning(5000);

  }

  @Override public void getMarqueeMessage(String message) {

  }

  @Override public void getHttpData(List<com.belsalin.lshm.modules.home.model.HomeData> data) {
    // Entries are collected into a separate list and added after the loop, so mHomeDatas holds
    // only the new grid items when notifyDataSetChanged runs.
    mHomeDatas.clear();
    List<HomeData> list = new ArrayList<>();
    for (HomeData model : data) {
      String name = model.getName();
      // The local mall entry reveals the economic layout only when isShowLocalShop holds, and its
      // title is kept for ShopActivity; it is never added to the grid.
      if ("local_accessories_mall".equals(name) && isShowLocalShop()) {
        local_accessories_mall = model.getTitle();
        layout_2.setVisibility(View.VISIBLE);
        GlideUtils.showFillWithCorners(btn_economic, model.getIcon_url(), 15);
      }
      // Entries with these six names are kept in items but left out of the grid list.
      if (!"construction_machinery".equals(name) && !"online_warranty".equals(name) && !"data_service".equals(name) &&
          !"accessories_mall".equals(name) && !"sssp".equals(name) && !"local_accessories_mall".equals(name)) {
        list.add(model);
      }
      // Config and content can arrive in either order: if the config came first it is applied
      // here, otherwise getCmConfig applies it to the stored entry.
      if ("新机展厅".equals(model.getTitle()) && cmMetadata != null) {
        model.setMetadata(cmMetadata);
      }
      items.put(model.getTitle(), model);
      if ("优惠促销".equals(model.getTitle()) && isLogin(false)) {// 添加红点数量去
        presenter.getRedPointNum(model);
      }
    }
    mHomeDatas.addAll(list);
    adapter.notifyDataSetChanged();
  }

  private boolean isShowLocalShop() {
    // A CSR user (isCSR of 1) always qualifies; anyone else needs a non-empty customer code, and
    // no user model means false.
    if (isCSR()) {
      return true;
    }
    UserModel userModel = userManager.getUserModel();
    if (userModel != null) {
      String customer_code = userModel.getCustomer_code();
      return !TextUtils.isEmpty(customer_code);
    }
    return false;
  }

  private boolean isCSR() {
    UserModel userModel = userManager.getUserModel();
    return userModel != null && userModel.getIsCSR() == 1;
  }

  @Override public void getMessageNum(boolean isRefresh) {
    // Only a true flag redraws the grid, so counts changed on HomeData items become visible; false
    // leaves the cells as they are.
    if (isRefresh) {
      adapter.notifyDataSetChanged();
    }
  }

  @Override public void getEconomicsMsgNum(int num) {
    // A zero or negative count hides the badge; e.g. 4 shows "4".
    if (num > 0) {
      tvEconomicsNum.setVisibility(View.VISIBLE);
      tvEconomicsNum.setText(Integer.toString(num));
    } else {
      tvEconomicsNum.setVisibility(View.GONE);
    }
  }

  @Override public void getCmConfig(Metadata metadata) {
    // The metadata is stored even when no entry exists yet, so a later getHttpData can apply it.
    cmMetadata = metadata;
    HomeData data = items.get("新机展厅");
    if (data != null) {
      data.setMetadata(metadata);
    }
  }

  /**
   * 控制经济方案入口的显示
   *
   * @param isShow 显示
   */
  @Override public void showEconomicalSolution(boolean isShow) {
    if (isShow) {
      layout_2.setVisibility(View.VISIBLE);
    } else {
      layout_2.setVisibility(View.GONE);
    }
  }

  @Override public View getSwitchRoot() {
    return null;
  }

  private void showSelectDialog() {
    // With no grantor a short toast is shown; otherwise a dialog names the grantor and offers to
    // open the dialer, which ACTION_DIAL fills with the grantor's number without placing the call.
    UserGrantor userGrantor = UserManager.get().getUserGrantor();
    if (userGrantor == null) {
      Toast.makeText(activity, "暂无权限，请联系您的授权人", Toast.LENGTH_SHORT).show();
    } else {
      String name = userGrantor.getUser_name();
      String phone = userGrantor.getMobile();
      String buffer = "暂无权限,请联系您的授权人\"" + name + "\",请拨打" + phone;
      final MaterialDialog materialDialog =
          new MaterialDialog(activity, ModalDialog.INSTANCE).title(null, "提示").message(null, buffer, null).positiveButton(null, "拨打电话", dialog -> {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
            return null;
          }).negativeButton(null, "忽略", dialog -> null);
      // Button colors are set once the dialog is shown; a button that cannot be found is left
      // unstyled.
      materialDialog.setOnShowListener(dialogInterface -> {
        Button positiveBtn = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
        if (positiveBtn != null) {
          positiveBtn.setTextColor(ContextCompat.getColor(activity, R.color.main_color));
        }
        Button negativeBtn = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
        if (negativeBtn != null) {
          negativeBtn.setTextColor(ContextCompat.getColor(activity, R.color.gray));
        }

      });
      materialDialog.show();
    }
  }

  @Override public void onClick(View view) {
    String buttonName = "";
    switch (view.getId()) {
      case R.id.btn_xjzt:
        // Each button looks up its entry by title in items, which getHttpData fills; before that
        // load the presenter receives null.
        presenter.startActivityUi(activity, items.get("新机展厅"));
        buttonName = "新机展厅";
        break;
      case R.id.btn_zxbx:
        // A logged-out tap returns here, so no analytics event is sent for this button.
        if (!activity.isLogin(true)) {
          return;
        }

        presenter.startActivityUi(activity, items.get("在线报修"));
        buttonName = "在线报修";
        break;
      case R.id.btn_sjfw:
        presenter.startActivityUi(activity, items.get("数据服务"));
        buttonName = "数据服务";
        break;
      case R.id.btn_pjsc:
        presenter.startActivityUi(activity, items.get("配件商城"));
        buttonName = "配件商城";
        break;
      case R.id.btn_zzfc:
        presenter.startActivityUi(activity, items.get("自助蜂巢"));
        buttonName = "自助蜂巢";
        break;
      case R.id.btn_economic:
        // This button opens the shop directly with the stored local mall title instead of going
        // through the presenter, and is also tracked with clickTrack.
        if (activity.isLogin(true)) {
          ShopActivity.startUI(activity, local_accessories_mall);
          buttonName = "经济方案";
          clickTrack(1, 123);
        }
        break;
    }
    sendNzEvent(buttonName);
  }

  private void sendNzEvent(String buttonName) {
    // The event carries the name chosen in onClick as its ButtonName property.
    NzEvent nzEvent = new NzEvent("APP_homeButtonTap");
    nzEvent.setPropValue("ButtonName", buttonName);
    NzAnalyticsSDK.getInstance().trackEvent(nzEvent);
  }
}
