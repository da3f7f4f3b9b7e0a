/*
 * Shows the orders that users have shared with each other and lets the viewer either add a shared
 * order's goods to the cart or go straight to checkout. The presenter fills mDataList through
 * clearData and getShareOrder, and the outer adapter binds each order with a nested list of its
 * items. The button handlers mark an order read and set isCommitOrder, mListBean and mItemsBean
 * before opening the CVA agreement dialog. onAgreeClick later reads those fields, so the button
 * that opened the dialog decides whether agreeing leads to checkout or to the cart.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.ShareOrderData;
import com.belsalin.lshm.modules.aboutme.presenter.ShareOrderPresenter;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.shoppingcart.activity.AffirmOrderActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.FillOrderActivity;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.utils.StatUtils;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.CVAAgreementDialog;
import com.belsalin.lshm.widget.button.FlatButton;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 分享订单界面
 */
public class ShareOrderActivity extends BaseListActivity<IAboutParentMe.IShareOrderView, ShareOrderPresenter>
        implements IAboutParentMe.IShareOrderView, CVAAgreementDialog.OnAgreeClickListener{

    /**
     * The activity owns this list and hands it to the adapter by reference, so clearing or
     * appending here changes what the adapter shows once it is notified.
     */
    private final List<ShareOrderData.ListBean> mDataList = new ArrayList<>();
    /**
     * Assigned only in getAdapter, so it is null until the base list activity asks for the
     * adapter; getShareOrder and both click handlers call notifyDataSetChanged on it.
     */
    private CommonAdapter<ShareOrderData.ListBean> mShareOrderAdapter;
    /**
     * 1：CSR用户；0：C用户
     */
    private int mIsCSR;
    /**
     * 下单总消费
     */
    private double mTotalMoney;
    /**
     * 下单总重量
     */
    private double mTotalWeight;
    /**
     * 是否来自提交订单
     */
    private boolean isCommitOrder;
    /**
     * 单个商品信息
     */
    private ShareOrderData.ListBean.ItemsBean mItemsBean;
    /**
     * The order being added to the cart through the CVA agreement dialog, which onAgreeClick sends
     * to the presenter; it is set only on the C-user CVA path and reset to null on every
     * add-to-cart click.
     */
    private ShareOrderData.ListBean mListBean;


    /**
     * Plain launcher that passes no extras; the screen loads all its data from the presenter.
     */
    public static void startUI(Activity activity) {
        activity.startActivity(new Intent(activity, ShareOrderActivity.class));
    }

    @Override
    public ShareOrderPresenter initPressenter() {
        return new ShareOrderPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_share_order;
    }

    @Override
    public void initView() {
        super.initView();
        if (mToolbar != null) {
            mToolbar.setBack(this);
            mToolbar.setTitle("分享订单");
        }

        // When no user model is available mIsCSR keeps its default 0, so the screen behaves as for
        // a C user.
        UserModel userModel = UserManager.get().getUserModel();
        if (userModel != null) {
            mIsCSR = userModel.getIsCSR();
        }

        // true is passed on first load, refresh, retry and empty-layout clicks; only onLoadding
        // passes false.
        presenter.getShareOrderList(true);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Separates the order cards with a 10dp gray gap.
        return new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.dp_10)
                .colorResId(R.color.gray_ee)
                .build();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        mShareOrderAdapter = new CommonAdapter<ShareOrderData.ListBean>(this, R.layout.item_share_order, mDataList) {
            @Override
            public void convert(ViewHolder holder, ShareOrderData.ListBean listBean) {
                // The title line always shows the shared order number; the unread badge below
                // appears only while is_read is false.
                holder.setText(R.id.tv_share_info_title, "分享单据号：" + listBean.order_no);

                boolean is_read = listBean.is_read;
                TextView tvNum = (TextView) holder.getView(R.id.tv_message_num);
                if (!is_read) {
                    tvNum.setVisibility(View.VISIBLE);
                } else {
                    tvNum.setVisibility(View.GONE);
                }

                FlatButton commit = (FlatButton) holder.getView(R.id.commit);
                String describe;
                // A CSR user is the sharer, so the card names the recipient and hides the pay
                // button; a C user received the order, so it names the sharer and can pay.
                if (mIsCSR == 1) {
                    commit.setVisibility(View.GONE);
                    describe = "分享时间：" + listBean.add_time +
                            "\r\n被分享人姓名：" + listBean.share_to_name +
                            "\r\n被分享人手机号：" + listBean.share_to_mobile;
                } else {
                    commit.setVisibility(View.VISIBLE);
                    describe = "分享时间：" + listBean.add_time +
                            "\r\n分享人姓名：" + listBean.share_from_name +
                            "\r\n分享人手机号：" + listBean.share_from_mobile;
                }

                // The order counts as CVA only when its first item's goodsType is "3"; later items
                // are not checked, and an empty item list leaves it false.
                boolean isCVA = false;
                if (listBean.getItems().size() > 0) {
                    String goodsType = listBean.getItems().get(0).goodsType;
                    if (TextUtils.equals("3", goodsType)) {
                        isCVA = true;
                    }
                }
                /**
                 * 描述
                 */
                holder.setText(R.id.describe, describe);
                /**
                 * 商品列表
                 */
                RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                // A new layout manager and item adapter are built on every bind, so the nested
                // list always reflects this order's items.
                recyclerView.setLayoutManager(new LinearLayoutManager(ShareOrderActivity.this));
                recyclerView.setAdapter(new CommonAdapter<ShareOrderData.ListBean.ItemsBean>(ShareOrderActivity.this,
                        R.layout.item_me_order_single, listBean.getItems()) {
                    @Override
                    public void convert(ViewHolder viewHolder, ShareOrderData.ListBean.ItemsBean itemsBean) {
                        viewHolder.setImageBitmap(R.id.iv_picture, itemsBean.img_url);
                        /**
                         * CVA
                         */
                        if (!TextUtils.isEmpty(itemsBean.eqmfsn)) {
                            // The machine number is written only when eqmfsn is non-empty.
                            viewHolder.setText(R.id.tv_machine_num, itemsBean.eqmfsn);
                        }
                        // sell_price is boxed to a Double before StringUtils.dataFilter formats
                        // it.
                        viewHolder.setText(R.id.tv_price, "¥" + StringUtils.dataFilter(Double.valueOf(itemsBean.sell_price)));
                        viewHolder.setText(R.id.number, "x" + itemsBean.count);
                        viewHolder.setText(R.id.title, itemsBean.goods_title);
                    }
                });

                /**
                 * 添加到购物车
                 */
                FlatButton addShoppingCart = (FlatButton) holder.getView(R.id.add_shoppingCart);
                // Effectively final copy so the click lambdas can read the CVA flag.
                boolean finalIsCVA = isCVA;
                addShoppingCart.setOnClickListener(v -> {
                    // The first click on an unread order reports it through StatUtils.setRead with
                    // type 1 and the order id, flips the local flag and refreshes the whole list
                    // so the badge disappears.
                    if (!listBean.is_read) {
                        StatUtils.setRead(1, Integer.toString(listBean.id));
                        listBean.is_read = true;
                        mShareOrderAdapter.notifyDataSetChanged();
                    }

                    // Clears state from an earlier click so onAgreeClick takes the cart path with
                    // the order chosen now.
                    mListBean = null;
                    isCommitOrder = false;

                    // CSR users cannot add CVA goods, C users must first accept the CVA agreement,
                    // and every other order goes straight to the presenter.
                    if (mIsCSR == 1 && finalIsCVA) {
                        ToastUtils.showToast(ShareOrderActivity.this, "您暂时无法将CVA商品加入购物车");
                    } else if (mIsCSR == 0 && finalIsCVA) {
                        // Stored for onAgreeClick, which adds mListBean to the cart because
                        // isCommitOrder was just set to false.
                        mListBean = listBean;
                        mItemsBean = listBean.getItems().get(0);
                        CVAAgreementDialog agreementDialog = CVAAgreementDialog.newInstance(mItemsBean.son_id,
                                mItemsBean.eqmfsn, mItemsBean.contract_url, mItemsBean.sell_price);
                        agreementDialog.setOnAgreeClickListener(ShareOrderActivity.this);
                        agreementDialog.show(getSupportFragmentManager(), "CommitShoppingCart");
                    } else {
                        presenter.putShareDetailIntoCart(listBean);
                    }
                });

                /**
                 * 去付款
                 */
                commit.setOnClickListener(v -> {
                    if (!listBean.is_read) {
                        StatUtils.setRead(1, Integer.toString(listBean.id));
                        listBean.is_read = true;
                        mShareOrderAdapter.notifyDataSetChanged();
                    }

                    // Set before any dialog opens, so accepting the CVA agreement leads to
                    // checkout instead of the cart.
                    isCommitOrder = true;
                    int count = 0;
                    List<ShareOrderData.ListBean.ItemsBean> items = listBean.getItems();
                    for (ShareOrderData.ListBean.ItemsBean itemsBean : items) {
                        /*
                        商品信息变化 限购`库存判断
                         */
                        if (itemsBean.count > itemsBean.limit_num) {
                            count++;
                        }
                    }

                    if (count > 0) { /*商品失效 弹窗提示*/
                        MaterialDialog dialog = new MaterialDialog(ShareOrderActivity.this, ModalDialog.INSTANCE)
                                .title(null, "提示")
                                .message(null, "\t\t商品信息发生变化，购买数量不能超过限购数量或库存量。\n\t\t请重新加入购物车中进行购买！", null)
                                .positiveButton(null, "确定", dialog1 -> {
                                    dialog1.dismiss();
                                    return null;
                                });
                        dialog.show();

                        // The buttons are recolored only after show(), once the dialog's button
                        // views can be found; the negative lookup is null-checked because this
                        // dialog sets only a positive button.
                        Button positiveBtn = (Button) dialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
                        if (positiveBtn != null) {
                            positiveBtn.setTextColor(ContextCompat.getColor(ShareOrderActivity.this, R.color.main_color));
                        }
                        Button negativeBtn = (Button) dialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
                        if (negativeBtn != null) {
                            negativeBtn.setTextColor(ContextCompat.getColor(ShareOrderActivity.this, R.color.gray));
                        }
                        return;
                    }

                    if (finalIsCVA) {
                        // Only the first item is passed to the agreement dialog, matching how
                        // isCVA was detected.
                        mItemsBean = listBean.getItems().get(0);
                        CVAAgreementDialog agreementDialog = CVAAgreementDialog.newInstance(mItemsBean.son_id,
                                mItemsBean.eqmfsn, mItemsBean.contract_url, mItemsBean.sell_price);
                        agreementDialog.setOnAgreeClickListener(ShareOrderActivity.this);
                        agreementDialog.show(getSupportFragmentManager(), "ToPay");
                    } else {
                        /**
                         * 计算商品总价和总重量
                         */
                        getTotalMoneyAndWeight(items);

                        /**
                         * 判断是否包含保养套餐商品
                         */
                        if (presenter.hasUpkeepPackage(items)) {
                            // Totals are recomputed into the shared fields just before this
                            // branch. With an upkeep package, "yes" opens AffirmOrderActivity with
                            // the total and the package and normal goods split into JSON, while
                            // "no" opens FillOrderActivity with an upkeep order model.
                            MaterialDialog materialDialog = new MaterialDialog(ShareOrderActivity.this, ModalDialog.INSTANCE)
                                    .title(null, "提示")
                                    .message(null, "是否需要人工服务？", null)
                                    .positiveButton(null, "是", dialog1 -> {
                                        String selectUpkeepPackageJsonString = presenter.getSelectUpkeepPackageJsonString(items);
                                        String normalGoodsJsonString = presenter.getNormalGoodsJsonString(items);
                                        List<ShoppingCart> shareItemList = presenter.getShareItemList(items);
                                        AffirmOrderActivity.startUI(ShareOrderActivity.this,
                                                mTotalMoney,
                                                selectUpkeepPackageJsonString,
                                                normalGoodsJsonString,
                                                shareItemList);
                                        return null;
                                    })
                                    .negativeButton(null, "否", dialog1 -> {
                                        OrderInfoModel orderInfoModel1 = presenter.getUpkeepPackageOrderInfoModel(items, mTotalMoney);
                                        FillOrderActivity.startUI(ShareOrderActivity.this, orderInfoModel1);
                                        return null;
                                    });
                            // Here the button colors are applied in an OnShowListener, so they are
                            // set whenever the dialog is displayed.
                            materialDialog.setOnShowListener(dialogInterface -> {
                                Button positiveBtn = (Button) materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
                                if (positiveBtn != null) {
                                    positiveBtn.setTextColor(ContextCompat.getColor(ShareOrderActivity.this, R.color.main_color));
                                }
                                Button negativeBtn = (Button) materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
                                if (negativeBtn != null) {
                                    negativeBtn.setTextColor(ContextCompat.getColor(ShareOrderActivity.this, R.color.gray));
                                }
                            });
                            materialDialog.show();
                        } else {
                            // Orders without an upkeep package use both the money and the weight
                            // totals.
                            OrderInfoModel orderInfoModel = presenter.getNormalOrderInfoModel(items, mTotalMoney, mTotalWeight);
                            FillOrderActivity.startUI(ShareOrderActivity.this, orderInfoModel);
                        }
                    }
                });
            }
        };
        return mShareOrderAdapter;
    }

    /**
     * 获取总金额`总重量
     *
     * @param beanList
     */
    private void getTotalMoneyAndWeight(List<ShareOrderData.ListBean.ItemsBean> beanList) {
        // The sums are kept in BigDecimal and start at "0.00", so an empty list yields totals of
        // 0.0. For example, items priced 12.50 x 2 and 3.00 x 1 give 28.00, provided UIUtils
        // multiplies price by count and adds.
        BigDecimal bigDecimalTotalMoney = new BigDecimal("0.00");
        BigDecimal bigDecimalTotalWeight = new BigDecimal("0.00");
        /**
         * 遍历数据源，进行数据处理
         */
        for (ShareOrderData.ListBean.ItemsBean itemsBean : beanList) {
            /**
             * 计算总价格
             */
            BigDecimal multiplyMoney = UIUtils.multiply(itemsBean.sell_price, itemsBean.count);
            bigDecimalTotalMoney = UIUtils.add(bigDecimalTotalMoney, multiplyMoney);
            /**
             * 进行总重量的累加
             */
            BigDecimal multiplyWeight = UIUtils.multiply(itemsBean.weight, itemsBean.count);
            bigDecimalTotalWeight = UIUtils.add(bigDecimalTotalWeight, multiplyWeight);
        }
        // The results are converted to double through their string form and overwrite the fields
        // on each call; the checkout paths read them afterwards.
        mTotalMoney = Double.parseDouble(bigDecimalTotalMoney.toString());
        mTotalWeight = Double.parseDouble(bigDecimalTotalWeight.toString());
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads from the start, and loading more passes false.
        presenter.getShareOrderList(true);
    }

    @Override
    public void onLoadding() {
        presenter.getShareOrderList(false);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getShareOrderList(true);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getShareOrderList(true);
    }

    @Override
    public void clearData() {
        // Does not notify the adapter itself; the view refreshes when getShareOrder appends a
        // non-empty page.
        mDataList.clear();
    }

    @Override
    public void getShareOrder(List<ShareOrderData.ListBean> dataList) {
        // An empty page adds nothing and skips the notify, so rows already shown stay as they are.
        if (dataList.size() > 0) {
            mDataList.addAll(dataList);
            mShareOrderAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void commit(HttpResult result) {
        // Result 1 means the cart insert succeeded; any other value shows the server's Msg.
        if (result.Result == 1) {
            ToastUtils.showToast(ShareOrderActivity.this, "加入购物车成功！");
        } else {
            ToastUtils.showToast(ShareOrderActivity.this, "加入购物车失败：" + result.Msg);
        }
    }

    @Override
    public void onAgreeClick(int specificationId, String machineNo, double commodityPrice) {
        // Branches on the flag set by whichever button opened the dialog. Checkout builds the
        // order from the dialog's specification id, machine number and price plus mItemsBean,
        // while the cart path resends the stored mListBean.
        if (isCommitOrder) {
            OrderInfoModel orderInfoModel = presenter.getOrderInfoModel(specificationId, machineNo, mItemsBean, commodityPrice);
            FillOrderActivity.startUI(ShareOrderActivity.this, orderInfoModel);
        } else {
            presenter.putShareDetailIntoCart(mListBean);
        }
    }

}
