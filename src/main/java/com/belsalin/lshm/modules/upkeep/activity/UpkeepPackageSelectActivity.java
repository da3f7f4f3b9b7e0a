/*
 * Shows the upkeep packages on offer for one device and lets the user expand a package, add it to
 * the shopping cart or open a recommended goods item. startUI packs the device and its extras into
 * the intent, parseIntent copies them into fields, and initView needs those fields to fill the
 * header, bind both grids and ask the presenter for packages and the cart count. Presenter
 * callbacks then drive the screen: getHttpContent fills the lists, the add-to-cart click first
 * asks whether an upkeep package already exists, and hasUpkeepPackage either refuses or saves. A
 * receiver registered in onCreate and removed in onDestroy closes the screen on payment
 * broadcasts.
 */
package com.belsalin.lshm.modules.upkeep.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.dataserver.model.FuWuTEL;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.other.enumeration.ProductTypeEnum;
import com.belsalin.lshm.modules.shop.activity.GoodsDetailActivity;
import com.belsalin.lshm.modules.shop.model.PeiJianVisitData;
import com.belsalin.lshm.modules.shoppingcart.activity.ShoppingCartActivity;
import com.belsalin.lshm.modules.upkeep.adpter.RecommendAdapter;
import com.belsalin.lshm.modules.upkeep.adpter.UpkeepPackageAdapter;
import com.belsalin.lshm.modules.upkeep.iview.IUpkeepParentView;
import com.belsalin.lshm.modules.upkeep.model.BaoYangPackageData;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;
import com.belsalin.lshm.modules.upkeep.presenter.UpkeepPackageSelectPresenter;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;

import java.util.ArrayList;
import java.util.List;

public class UpkeepPackageSelectActivity extends BaseMvpActivity<IUpkeepParentView.IBaoYangPackageSelectView, UpkeepPackageSelectPresenter>
        implements IUpkeepParentView.IBaoYangPackageSelectView, OnRetryClickListion,
        UpkeepPackageAdapter.OnAddShoppingCartClickListener, SuperGridLayout.OnItemClickListener {

    ImageView mPictureImageView;
    TextView mTypeTextView;
    TextView mNoTextView;
    SuperGridLayout mUpkeepPackageGridLayout;
    TextView mProductCountTextView;
    SuperGridLayout mRecommendGridLayout;
    SwipeRefreshLayout switchRoot;
    ImageView mShoppingCartImageView;
    //传递的
    MeDeviceData.BaoYangClassify data;
    /**
     * Package list shared by reference with the package adapter, so it is refilled in place with
     * clear and addAll and then redrawn with notifyDataSetChanged.
     */
    ArrayList<BaoYangPackageData> datas = new ArrayList<>();
    /**
     * Types of the package whose id equals recommendItem; the recommend adapter reads this list.
     */
    ArrayList<BaoYangPackageData.Type> recommendDatas = new ArrayList<>();
    private UpkeepPackageAdapter mUpkeepPackageAdapterAdapter;
    private RecommendAdapter adapterRecommend;
    /**
     * Package id that selects the recommended package; -1 stays in place when the caller's intent
     * has no such extra.
     */
    int recommendItem = -1;
    /**
     * Package clicked for the cart, kept here so that hasUpkeepPackage can build the cart entry
     * once the presenter answers.
     */
    private BaoYangPackageData mBaoYangPackageData;
    private int dataTime;
    private String imgPath;
    /**
     * Passed in by the caller and only used as the third part of the cart type string.
     */
    private String sum;
    IntentFilter intentFilter = new IntentFilter();
    MyBroadcast myBroadcast = new MyBroadcast();

    /**
     * The extra keys written here must match the keys parseIntent reads, or the fields keep their
     * defaults.
     */
    public static void startUI(Activity activity, MeDeviceData.BaoYangClassify data, int recommendItem, int dataTime, String imgPath, String sum) {
        Intent intent = new Intent(activity, UpkeepPackageSelectActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", data);
        intent.putExtras(bundle);
        intent.putExtra("recommendItem", recommendItem);
        intent.putExtra("dataTime", dataTime);
        intent.putExtra("img", imgPath);
        intent.putExtra("sum", sum);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any of these three actions reaches MyBroadcast, which finishes the activity.
        intentFilter.addAction("PAY_SUCCEED");
        intentFilter.addAction("PAY_CANCEL");
        intentFilter.addAction("PAY_ERROR");
        // On Android 13 and later, registering a receiver for these custom actions needs an
        // explicit export flag, so the flag is chosen by SDK level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(myBroadcast, intentFilter, Context.RECEIVER_EXPORTED);
        } else {
            this.registerReceiver(myBroadcast, intentFilter);
        }
    }

    @Override
    public UpkeepPackageSelectPresenter initPressenter() {
        return new UpkeepPackageSelectPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        data = (MeDeviceData.BaoYangClassify) intent.getSerializableExtra("data");
        // The current field value is the fallback, so a missing extra leaves recommendItem at -1
        // and dataTime at 0.
        recommendItem = intent.getIntExtra("recommendItem", recommendItem);
        dataTime = intent.getIntExtra("dataTime", dataTime);
        imgPath = getIntent().getStringExtra("img");
        sum = getIntent().getStringExtra("sum");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bao_yang_bao_select;
    }

    @Override
    public void initView() {
        mPictureImageView = (ImageView) findViewById(R.id.iv_picture);
        mTypeTextView = (TextView) findViewById(R.id.tv_type);
        mNoTextView = (TextView) findViewById(R.id.tv_no);
        mUpkeepPackageGridLayout = (SuperGridLayout) findViewById(R.id.maintainPackage);
        mProductCountTextView = (TextView) findViewById(R.id.tv_goods_num);
        mRecommendGridLayout = (SuperGridLayout) findViewById(R.id.recommend);
        switchRoot = (SwipeRefreshLayout) findViewById(R.id.switchRoot);
        mShoppingCartImageView = (ImageView) findViewById(R.id.iv_shoppingcart);
        findViewById(R.id.changeType).setOnClickListener(v -> finish());
        findViewById(R.id.rl_add_shoppingcart).setOnClickListener(v -> {
            ShoppingCartActivity.startUI(this, true);
            finish();
        });
        mToolbar.setTitle(getString(R.string.bao_yang));
        mToolbar.setBack(this);
        // data must be non-null here, and later reloads and the cart flow also dereference it.
        mTypeTextView.setText("型号：" + data.getDSPMDL());
        mNoTextView.setText("机编号：" + data.getEQMFSN());
        GlideUtils.showP(mPictureImageView, imgPath);
        switchRoot.setOnRefreshListener(this);
        // The adapter also receives recommendItem, so it can tell the recommended package apart.
        mUpkeepPackageAdapterAdapter = new UpkeepPackageAdapter(this, R.layout.item_bao_yang_package, datas, recommendItem);
        mUpkeepPackageGridLayout.setAdapter(mUpkeepPackageAdapterAdapter);
        // The recommend adapter is built now but only attached to its grid once a matching package
        // arrives in getHttpContent.
        adapterRecommend = new RecommendAdapter(this, R.layout.item_bao_yang_package_recomment, recommendDatas);
        presenter.getHttpContent(true, data.getDSPMDL(), data.getEQMFSN());
        presenter.getGoodsItemsCount();
    }

    @Override
    public void initListeners() {
        mUpkeepPackageGridLayout.setOnItemClickListener(this);
        mRecommendGridLayout.setOnItemClickListener(this);
        mUpkeepPackageAdapterAdapter.setOnAddShoppingCartClickListener(this);
    }

    @Override
    public void onAddShoppingCartClick(BaoYangPackageData baoYangPackageData) {
        //购物车逻辑
        presenter.checkServerHasUpkeepPackage();
        // Holds the most recently clicked package, which is what the later cart save uses.
        this.mBaoYangPackageData = baoYangPackageData;

    }

    @Override
    public void onItemClick(GridLayout parent, View view, int itemPosition, Object itemValue) {
        if (parent == mUpkeepPackageGridLayout) {
            // Toggles the clicked package's show flag and redraws the grid to expand or collapse
            // it.
            datas.get(itemPosition).setShow(!datas.get(itemPosition).isShow());
            mUpkeepPackageAdapterAdapter.notifyDataSetChanged();
        } else if (parent == mRecommendGridLayout) {
            // Opens the goods detail for the goods id of the clicked recommended item.
            GoodsDetailActivity.startUI(this, new PeiJianVisitData("GetShopGoodsById", ProductClassifyEnum.RE_MEN,
                    recommendDatas.get(itemPosition).getGoods_id()));
        }
    }

    @Override
    public void getHttpContent(List<BaoYangPackageData> data) {
        datas.clear();
        datas.addAll(data);
        mUpkeepPackageAdapterAdapter.notifyDataSetChanged();
        // Example: with recommendItem 5, a package with id 5 and three types fills the recommend
        // grid with those three. If no package matches, or the match has no types, recommendDatas
        // keeps its old contents. If several match, the last one wins.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getId() == recommendItem && data.get(i).getTypes().size() > 0) {
                recommendDatas.clear();
                recommendDatas.addAll(data.get(i).getTypes());
                mRecommendGridLayout.setAdapter(adapterRecommend);
            }
        }
    }

    @Override
    public void getItemCount(int number) {
        //购物车动画
        doShoppingCartAnim();
        // Each count update first wiggles the cart icon and then shows the new number.
        mProductCountTextView.setText(String.valueOf(number));
    }

    /**
     * A successful save refreshes the count, which arrives in getItemCount and plays the
     * animation.
     */
    @Override
    public void addShoppingCartSuccess() {
        //请求购物车数量
        presenter.getGoodsItemsCount();
    }

    @Override
    public void hasUpkeepPackage(boolean has) {
        if (has) {
            // Only one upkeep package may be in the cart, so a second is refused with a message.
            showDialog("只能购买一个保养包");
        } else {
            // Joins model, serial, sum and title with "!"; for example, model " X1 ", serial
            // "123", sum "500" and title "A" give "X1!123!500!A". Only the model is trimmed.
            String type = data.getDSPMDL().trim() + "!" + data.getEQMFSN() + "!" + sum + "!" + mBaoYangPackageData.getTitle();

            // Saves one unit of the clicked package, with its id, image, price, payment flag and
            // weight, and the type string above.
            presenter.saveShoppingCartToServer(ProductTypeEnum.BAO_YANG, mBaoYangPackageData.getId(), 1,
                    mBaoYangPackageData.getImg_url(), type, mBaoYangPackageData.getSell_price(),
                    0, 1000, ProductClassifyEnum.RE_MEN, mBaoYangPackageData.getIs_antpay(), mBaoYangPackageData.getWeight());
        }
    }

    /**
     * Offers to dial the customer service number returned by the presenter, showing its trimmed
     * name and number.
     */
    @Override
    public void GetCSRInfoByCustomerNo(FuWuTEL fuWuTEL) {
        MaterialDialog materialDialog = new MaterialDialog(this, ModalDialog.INSTANCE).title(null, "提示")
                .message(null, "该设备暂无对应的保养包，是否拨打客户服务电话：\n" + fuWuTEL.getName().trim() + " "+ fuWuTEL.getMobileNo(), null)
                .positiveButton(null, "是", materialDialog1 -> {
                    // ACTION_DIAL opens the dialer with the number, which needs no call permission.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + fuWuTEL.getMobileNo()));
                    startActivity(intent);
                    materialDialog1.dismiss();
                    return null;
                })
                .negativeButton(null, "否", materialDialog1 -> {
                    materialDialog1.dismiss();
                    return null;
                });
        materialDialog.show();
        // The button views are looked up only after show(), and each is recoloured only when it is
        // found.
        Button positiveBt = (Button) materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
        if (positiveBt != null) {
            positiveBt.setTextColor(ContextCompat.getColor(this, R.color.main_color));
        }
        Button negativeBt = (Button) materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
        if (negativeBt != null) {
            negativeBt.setTextColor(ContextCompat.getColor(this, R.color.gray));
        }
    }

    /**
     * 购物车图标动画
     */
    private void doShoppingCartAnim() {
        // Rocks the icon 30 degrees one way, then the other, and back to rest over 200 ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(mShoppingCartImageView,
                "rotation", 0f, 30f, -30f, 0f);
        animator.setDuration(200);
        animator.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver does not outlive the activity.
        unregisterReceiver(myBroadcast);
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Hands the refresh layout to the base class, which can control its spinner.
        return switchRoot;
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the packages with the same model and serial as the first load.
        presenter.getHttpContent(true, data.getDSPMDL(), data.getEQMFSN());
    }

    @Override
    public void clearData() {
        // Empties only the package list and leaves the redraw to the caller.
        datas.clear();
    }

    @Override
    public void onRetryClick(ContextData contextData) {
        // Retry after a failed load repeats the same package request.
        presenter.getHttpContent(true, data.getDSPMDL(), data.getEQMFSN());
    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        // Tapping the empty view also repeats the package request.
        presenter.getHttpContent(true, data.getDSPMDL(), data.getEQMFSN());
    }

    class MyBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The intent's action is not checked, so success, cancel and error all close the
            // screen.
            finish();
        }
    }
}
