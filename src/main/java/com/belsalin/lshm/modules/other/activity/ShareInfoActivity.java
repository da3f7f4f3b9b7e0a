/*
 * Confirmation page listing the goods and customers chosen on GoodsShareActivity. Each list shows
 * at most three rows under a header, plus a "see more" footer that is visible only when more than
 * three exist and opens AllShareInfoActivity with the full list (type 1 for goods, 2 for
 * customers). Commit turns the cart items and customers into ShareGoodsModel and ShareBean request
 * objects for the presenter. The commit callback closes both this page and GoodsShareActivity on
 * success, and shows the server message otherwise.
 */
package com.belsalin.lshm.modules.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.recyclerview.ShareGoodsConfirmAdapter;
import com.belsalin.lshm.base.recyclerview.ShareUserConfirmAdapter;
import com.belsalin.lshm.manager.ActivityManager;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.model.ShareBean;
import com.belsalin.lshm.modules.other.model.ShareGoodsModel;
import com.belsalin.lshm.modules.other.model.ShareInfoModel;
import com.belsalin.lshm.modules.other.presenter.ShareCommitPresenter;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: ShareInfoActivity 分享信息确认页
 */
public class ShareInfoActivity extends BaseMvpActivity<IHomeParentView.IShareCommitView,ShareCommitPresenter> implements IHomeParentView.IShareCommitView {

    /**
     * Full lists from the intent. initView and iniData call size() on both, so both extras must be
     * present.
     */
    private List<ShoppingCart> mShareGoodsList;
    private List<ShareInfoModel> mShareUserList;
    /**
     * Rows actually bound to the goods adapter. iniData either fills this list or replaces it with
     * the full list.
     */
    private List<ShoppingCart> mShareGoodsTop3List=new ArrayList<>();
    private List<ShareInfoModel> mShareUserTop3List=new ArrayList<>();
    RecyclerView mRecyclerViewShareGoods;
    RecyclerView mRecyclerViewShareUser;
    private ShareGoodsConfirmAdapter mShareGoodsAdapter;
    private ShareUserConfirmAdapter mShareUserAdapter;
    /**
     * Both lists are cast to Serializable for the intent, so their implementations must actually
     * be serializable.
     */
    public static void startUI(Activity activity,List<ShoppingCart> shareGoodsList, List<ShareInfoModel> shareUserList){
        Intent intent = new Intent(activity, ShareInfoActivity.class);
        intent.putExtra("shareGoodsList", (Serializable) shareGoodsList);
        intent.putExtra("shareUserList", (Serializable) shareUserList);
        activity.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        mShareGoodsList = (List<ShoppingCart>) intent.getSerializableExtra("shareGoodsList");
        mShareUserList = (List<ShareInfoModel>) intent.getSerializableExtra("shareUserList");
    }

    @Override
    public ShareCommitPresenter initPressenter() {
        return new ShareCommitPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_share_info;
    }

    @Override
    public void initView() {
        if (mToolbar != null) {
            mToolbar.setBack(this);
            mToolbar.setTitle("确认分享信息");
        }
        // Must run before the adapters are constructed below, because iniData may swap the Top3
        // fields for other list objects and each adapter keeps the reference it is given.
        iniData();
        mRecyclerViewShareGoods = findViewById(R.id.recyclerView_share_goods);
        mRecyclerViewShareUser= findViewById(R.id.recyclerView_share_user);
        findViewById(R.id.fb_commit).setOnClickListener((View v)->{
            commitShareData();
        });
        View goodsHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_share_goods_header, null, false);
        View userHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_share_user_header, null, false);
        // Two separate footer views are inflated because a single view cannot be attached to both
        // adapters.
        View goodFooterView = LayoutInflater.from(this).inflate(R.layout.layout_see_more, null, false);
        View userFooterView = LayoutInflater.from(this).inflate(R.layout.layout_see_more, null, false);
        // 根据数据量设置底部布局可见性
        if (mShareGoodsList.size() > 3) {
            // Example: five goods give a visible footer and three rows; exactly three goods give
            // no footer and all three rows.
            goodFooterView.setVisibility(View.VISIBLE);
        }else {
            goodFooterView.setVisibility(View.GONE);
        }
        if (mShareUserList.size() > 3) {
            userFooterView.setVisibility(View.VISIBLE);
        }else {
            userFooterView.setVisibility(View.GONE);
        }
        // 底部布局添加点击事件
        goodFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击跳转到全部商品页面，并传递完整商品列表
                AllShareInfoActivity.startUI(ShareInfoActivity.this,1,mShareGoodsList,null);
            }
        });
        userFooterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击跳转到全部客户页面，并传递完整客户列表
                AllShareInfoActivity.startUI(ShareInfoActivity.this, 2,null, mShareUserList);
            }
        });

        // Goes through the header, then up to three item rows, then the footer added next.
        mShareGoodsAdapter = new ShareGoodsConfirmAdapter(R.layout.item_share_goods_info, mShareGoodsTop3List);
        mShareGoodsAdapter.addHeaderView(goodsHeaderView);
        mShareGoodsAdapter.addFooterView(goodFooterView);
        mShareUserAdapter = new ShareUserConfirmAdapter(R.layout.item_share_user_info, mShareUserTop3List);
        mShareUserAdapter.addHeaderView(userHeaderView);
        mShareUserAdapter.addFooterView(userFooterView);
        mRecyclerViewShareGoods.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewShareUser.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerViewShareGoods.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.home_page_bg)
                .sizeResId(R.dimen.dp_1)
                .build());
        mRecyclerViewShareUser.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.home_page_bg)
                .sizeResId(R.dimen.dp_1)
                .build());
        mRecyclerViewShareGoods.setAdapter(mShareGoodsAdapter);
        mRecyclerViewShareUser.setAdapter(mShareUserAdapter);
    }

    private void iniData() {
        // When there are three or fewer items, the Top3 field becomes the very same list object as
        // the full list instead of a copy. Otherwise it receives indexes 0 to 2 in order.
        if (mShareGoodsList.size() <= 3) {
            mShareGoodsTop3List = mShareGoodsList;
        } else {
            mShareGoodsTop3List.add(mShareGoodsList.get(0));
            mShareGoodsTop3List.add(mShareGoodsList.get(1));
            mShareGoodsTop3List.add(mShareGoodsList.get(2));
        }
        if (mShareUserList.size() <= 3) {
            mShareUserTop3List = mShareUserList;
        } else {
            mShareUserTop3List.add(mShareUserList.get(0));
            mShareUserTop3List.add(mShareUserList.get(1));
            mShareUserTop3List.add(mShareUserList.get(2));
        }
    }

    /**
     * Sends every selected goods item and customer, not just the three shown.
     */
    private void commitShareData(){
        // Only goodsId, sonId, goodsCount and goodsType are carried over from each cart item.
        List<ShareGoodsModel> shareGoodsModelList = new ArrayList<>();
        for (ShoppingCart shoppingCart : mShareGoodsList) {
            ShareGoodsModel shareGoodsModel = new ShareGoodsModel();
            shareGoodsModel.goodsId = shoppingCart.goodsId;
            shareGoodsModel.sonId = shoppingCart.sonId;
            shareGoodsModel.goodsCount = shoppingCart.goodsCount;
            shareGoodsModel.goodsType = shoppingCart.goodsType;
            shareGoodsModelList.add(shareGoodsModel);
        }
        List<ShareBean> shareUserList = new ArrayList<>();
        for (ShareInfoModel shareInfoModel : mShareUserList) {
            // Each customer is reduced to its CUNO and phone for the request.
            ShareBean shareBean = new ShareBean(shareInfoModel.CUNO, shareInfoModel.phone);
            shareUserList.add(shareBean);
        }

        presenter.commitShareInfo(shareGoodsModelList,shareUserList);
    }

    @Override
    public void commit(HttpResult result) {
        // Result 1 counts as success. Any other value shows the failure toast with result.Msg
        // appended.
        if (result.Result==1){
            ToastUtils.showToast(this, "分享成功！");
            // On success both activities are exited through ActivityManager, so the customer
            // picker does not remain behind this page.
            ActivityManager.getInstance().exitActivity(ShareInfoActivity.class);
            ActivityManager.getInstance().exitActivity(GoodsShareActivity.class);
        }else {
            ToastUtils.showToast(this, "分享失败："+result.Msg);
        }
    }
}
