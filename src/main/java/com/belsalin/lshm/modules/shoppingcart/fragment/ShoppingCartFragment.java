/*
 * Shows the signed-in user's shopping cart as a grouped, checkable list and lets the user select,
 * share, delete or settle items. Every reload goes through the presenter's getShoppingCartList,
 * and the results come back in two steps: getBaseShoppingCartListSuccess keeps the flat list and
 * has the presenter group it, then getShoppingCartListSuccess rebuilds the adapter rows. Each data
 * or checkbox change ends in calculate, which recomputes the counts, the total price and the
 * select-all state that the edit, share and settle buttons later read. The isEditing flag decides
 * whether the bottom button deletes the checked items or settles them.
 */
package com.belsalin.lshm.modules.shoppingcart.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.decoration.MarginItemDecorationLeftAndRight;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.activity.HomeActivity;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.activity.GoodsShareActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.AffirmOrderActivity;
import com.belsalin.lshm.modules.shoppingcart.activity.FillOrderActivity;
import com.belsalin.lshm.modules.shoppingcart.adapter.ShoppingCartAdapter;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.GoodsBean;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoModel;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCartBean;
import com.belsalin.lshm.modules.shoppingcart.presenter.ShoppingCartPresenter;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.statusbar.StatusBarUtil;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;
import com.belsalin.lshm.widget.cartadapter.bean.CartItemBean;
import com.belsalin.lshm.widget.cartadapter.bean.ICartItem;
import com.belsalin.lshm.widget.cartadapter.listener.CartOnCheckChangeListener;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartFragment extends BaseMvpFragment<IShoppingCart.IShoppingCartView, ShoppingCartPresenter> implements IShoppingCart.IShoppingCartView, OnRetryClickListion, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    protected SupperToolBar mToolbar;
    private View mHeadView;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private ShoppingCartAdapter mCartAdapter;

    private TextView mTvEdit;
    private CheckBox mCbAll;
    private TextView mTotalMoney;
    private TextView mTvGoSettle;
    private LinearLayout mPriceContainer;
    private TextView mTvShare;

    /**
     * Backing list given to the adapter at construction; getShoppingCartListSuccess clears it and
     * then replaces this field with whatever presenter.getData returns.
     */
    private List<CartItemBean> mCartItemBeans = new ArrayList<>();
    /**
     * Flat cart entries as received from the presenter, kept so getBaseSelectItemList can map
     * adapter selections back to them.
     */
    private final List<ShoppingCart> mShoppingCartList = new ArrayList<>();
    /**
     * Cart entries grouped by the presenter; isSameShop passes them to the presenter to look up
     * the group of each selected item.
     */
    private final List<ShoppingCartBean> mCartBeans = new ArrayList<>();

    /**
     * These three totals are only valid after calculate runs, and the edit toggle and
     * placeOrderOrDelete read them without recomputing.
     */
    private int totalCheckedCount;
    private int totalCount;
    private double totalPrice;
    private boolean isEditing;

    @Override
    public int getContentView() {
        return R.layout.fragment_shopping_cart;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the cart on every resume, so changes made on other screens, such as a completed
        // order, show up here.
        presenter.getShoppingCartList();

        // 根据 isCSR 显示或隐藏分享按钮
        UserModel userModel = UserManager.get().getUserModel();
        // Only an isCSR of 0 or 1 changes the share button; any other value, or no signed-in user,
        // leaves its visibility as it was.
        if (userModel != null) {
            int isCSR = userModel.getIsCSR();
            if (TextUtils.equals("0", "" + isCSR)) {
                mTvShare.setVisibility(View.GONE);
            } else  if (TextUtils.equals("1", "" + isCSR)) {
                mTvShare.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void initView() {
        // Views are looked up through the hosting activity rather than a fragment root view, so
        // these ids must be unique in the activity's layout.
        mHeadView = activity.findViewById(R.id.head);
        mToolbar = activity.findViewById(R.id.toolbar);

        mSwipeRefreshLayout = activity.findViewById(R.id.swipeRefreshLayout);
        mRecyclerView = activity.findViewById(R.id.recyclerView);

        mTvEdit = activity.findViewById(R.id.tv_edit);
        mCbAll = activity.findViewById(R.id.cb_all);
        mTotalMoney = activity.findViewById(R.id.total_money);
        mTvGoSettle = activity.findViewById(R.id.tv_go_settle);
        mPriceContainer = activity.findViewById(R.id.ll_price_container);

        mTvShare = activity.findViewById(R.id.tv_share);

        activity.findViewById(R.id.tv_edit).setOnClickListener(this);
        activity.findViewById(R.id.tv_share).setOnClickListener(this);
        activity.findViewById(R.id.cb_all).setOnClickListener(this);
        activity.findViewById(R.id.tv_go_settle).setOnClickListener(this);

        Bundle arguments = getArguments();
        boolean needShowBack = false;
        if (arguments != null) {
            // Defaults to false, so a missing argument or bundle gives the status-bar padding
            // instead of a back arrow.
            needShowBack = (boolean) arguments.getBoolean("needShowBack",false);
        }

        setTitle(needShowBack);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter is built here, so initListeners, which attaches to mCartAdapter, must run
        // after initView.
        mCartAdapter = new ShoppingCartAdapter(activity, mCartItemBeans);
        mRecyclerView.setAdapter(mCartAdapter);
        mRecyclerView.addItemDecoration(new MarginItemDecorationLeftAndRight());
    }

    @Override
    protected void initListeners() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mCartAdapter.setOnCheckChangeListener(new CartOnCheckChangeListener(mRecyclerView, mCartAdapter) {

            @Override
            public void onCalculateChanged(ICartItem cartItemBean, GoodsBean goodsBean, int goodsCount) {
                // 商品数量变化时更新购物车数量
                if (cartItemBean == null && goodsBean != null) {
                    presenter.updateShoppingCartCount(goodsBean, goodsCount);
                }
                calculate();
            }
        });
    }

    @Override
    public ShoppingCartPresenter initPressenter() {
        return new ShoppingCartPresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_edit) {
            isEditing = !isEditing;
            mTvEdit.setText(getString(isEditing ? R.string.complete : R.string.edit));
            // INVISIBLE rather than GONE keeps the price area's space, so the bottom bar layout
            // does not shift when toggling.
            mPriceContainer.setVisibility(isEditing ? View.INVISIBLE : View.VISIBLE);
            // Relabels the bottom button with the current checked count, for example "delete 3"
            // while editing and "settle 3" otherwise.
            mTvGoSettle.setText(getString(isEditing ? R.string.delete_X : R.string.go_settle_X, totalCheckedCount));//"去结算X"和"删除X"
        } else if (view.getId() == R.id.tv_share) {
            // 分享商品
            List<ShoppingCart> list = getSelectItemList();
            if (list.isEmpty()) {
                showWarningSnackbar("请选择所要分享的商品");
                return;
            }

            // 自助蜂巢的商品不支持分享
            for (ShoppingCart shoppingCart : list) {
                // Goods of type 4 block the whole share; one such item among the selection aborts
                // it.
                if (shoppingCart.goodsType == 4) {
                    showWarningSnackbar("自助蜂巢商品暂不支持分享");
                    return;
                }
            }

            GoodsShareActivity.startUI(activity, list);

        } else if (view.getId() == R.id.cb_all) {
            /*
              通过判断view是不是CheckBox，是的话强转CheckBox，
              再以Adapter数据集为准全选或取消全选
             */
            if (view instanceof CheckBox) {
                // By the time onClick runs the checkbox has already toggled, so this is the new
                // state the user asked for.
                boolean checked = ((CheckBox) view).isChecked();
                mCartAdapter.checkedAll(checked);
            }
        } else if (view.getId() == R.id.tv_go_settle) {
            placeOrderOrDelete();
        }
    }

    /**
     * 计算商品总数、选中数量和选中商品总价
     */
    private void calculate() {
        totalCheckedCount = 0;
        totalCount = 0;
        totalPrice = 0;
        int hasCheckedGroupCount = 0;
        if (mCartAdapter.getData() != null) {
            for (ICartItem itemType : mCartAdapter.getData()) {
                // Rows of type 2 are goods; every other row is counted as a group header, whether
                // or not it is checked.
                if (itemType.getItemType() == 2) {
                    totalCount++;
                    if (itemType.isChecked()) {
                        totalCheckedCount++;
                        // Adds unit price times quantity, e.g. 12.5 × 2 adds 25.0 to the total.
                        totalPrice += ((GoodsBean) itemType).getRealTimePrice() * ((GoodsBean) itemType).getGoodsCount();
                    }
                } else {
                    hasCheckedGroupCount++;
                }
            }
        }

        setCornerMarkCount(totalCount);

        mTvGoSettle.setText(getString(isEditing ? R.string.delete_X : R.string.go_settle_X, totalCheckedCount));
        mTotalMoney.setText(StringUtils.dataFilter(totalPrice));

        /*
         1.取消全选
         - 选中数量是0
         - 选中数量总和不等于数据长度和
         - 只要子数量和组数量总数不一样，立刻取消全选
         2.增加全选
         - 选中数量不是0，且选中数量总和等于数据长度和，并且全选没选中
        */
        if (mCbAll.isChecked()) {
            // Select-all is cleared when nothing is checked or when checked goods plus group rows
            // fall short of the row count; e.g. 2 groups and 3 goods with 2 checked gives 2 + 2 =
            // 4, not 5.
            if (totalCheckedCount == 0 || (totalCheckedCount + hasCheckedGroupCount != mCartAdapter.getData().size())) {
                mCbAll.setChecked(false);
            }
        }
        // With all 3 goods checked in the same example, 3 + 2 = 5 equals the row count, so
        // select-all turns on.
        if (totalCheckedCount != 0 && !mCbAll.isChecked() && totalCheckedCount + hasCheckedGroupCount == mCartAdapter.getData().size()) {
            mCbAll.setChecked(true);
        }
    }

    private void setCornerMarkCount(int count) {
        // The badge is only updated when hosted by HomeActivity; the value 2 is passed to it
        // unchanged.
        if(activity instanceof HomeActivity){
            ((HomeActivity)activity).setCornerMarkCount(count,2);
        }
    }

    private void placeOrderOrDelete() {
        if (isEditing) {
            // 删除
            if (totalCheckedCount == 0) {
                showWarningSnackbar("请勾选您要删除的商品");
            } else {
                // The whole adapter data set is handed over; the presenter picks out the checked
                // rows. On success deleteSuccess reloads the list.
                presenter.delete(mCartAdapter.getData());
            }
        } else {
            // 去结算
            if (totalCheckedCount == 0) {
                showWarningSnackbar("你还没有选择任何商品");
            } else if (isLogin(true)) {
                // 是否是同一个商户
                if (isSameShop(getSelectItemList())) {

                    // Calls getSelectItemList a second time instead of reusing the list already
                    // built for isSameShop.
                    settleAccount(getSelectItemList());
                } else {
                    // Items from different groups cannot be paid together, so the dialog only
                    // informs the user and its button just closes it.
                    new MaterialDialog(activity, ModalDialog.INSTANCE).title(null, "提示")
                            .message(null, "《配件商城》、《卡特价值宝》和《自助蜂巢》下的商品，暂不能合并支付，请分别下单！", null)
                            .positiveButton(null, "知道了", materialDialog -> {

                                return null;
                            }).show();
                }
            }
        }
    }

    // 是否是同一个商户
    private boolean isSameShop(List<ShoppingCart> selectItemList) {
        // 只选中一件商品
        if (selectItemList.size() == 1) {
            // A single item always counts as one shop, so the presenter lookup is skipped.
            return true;
        }

        List<String> listStoreNo = presenter.getGroupNames(mCartBeans, selectItemList);
        // The first group name is the reference and every other name must equal it. Callers only
        // get here with at least one checked item.
        String storeNo = listStoreNo.get(0);
        for (String s : listStoreNo) {
            if (!s.equals(storeNo)) {
                return false;
            }
        }
        return true;
    }

    // 结算
    private void settleAccount(List<ShoppingCart> selectItemList) {
        String totalMoney = mTotalMoney.getText().toString();
        // The amount is parsed back from the displayed total, so StringUtils.dataFilter must
        // produce text that Double.parseDouble accepts, or this throws NumberFormatException.
        double money = Double.parseDouble(totalMoney);
        // 含保养包时询问是否需要人工服务
        if (presenter.hasUpkeepPackage(mCartAdapter.getData())) {
            MaterialDialog materialDialog = new MaterialDialog(activity, ModalDialog.INSTANCE).title(null, "提示")
                    .message(null, "是否需要人工服务？", null)
                    .positiveButton(null, "是", dialog -> {
                        // 获取人工保养包的商品信息
                        String upKeepPackageGoodsListJsonString = presenter.getSelectUpkeepPackageJsonString(selectItemList);
                        // 获取普通商品信息
                        String goodsListJsonString = presenter.getNormalGoodsJsonString(selectItemList);

                        // "Yes" splits the selection into upkeep-package JSON and normal-goods
                        // JSON for the confirmation screen.
                        AffirmOrderActivity.startUI(activity, money, upKeepPackageGoodsListJsonString, goodsListJsonString, selectItemList);

                        return null;
                    }).negativeButton(null, "否", dialog -> {
                        OrderInfoModel orderInfoModel = presenter.getUpkeepPackageOrderInfoModel(selectItemList, money);
                        FillOrderActivity.startUI(activity, orderInfoModel);

                        return null;
                    });
            // Looked up before show so the grey "No" colour is applied when the dialog first
            // appears; a missing button is skipped.
            Button button = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
            if (button != null) {
                button.setTextColor(ContextCompat.getColor(activity, R.color.gray));
            }

            materialDialog.show();

        } else {
            // 普通商品的结算
            OrderInfoModel normalOrderInfoModel = presenter.getNormalOrderInfoModel(selectItemList, money);
            // Taking the store from the first item is sound because isSameShop has already
            // confirmed that all selected items share one group.
            normalOrderInfoModel.storeNo = selectItemList.get(0).store_no;
            FillOrderActivity.startUI(activity, normalOrderInfoModel);
        }
    }

    private void setTitle(boolean isBack) {
        if (isBack) {
            mToolbar.setBack(activity);
        } else {
            // 设置标题栏高度
            ViewGroup.LayoutParams layoutParams = mHeadView.getLayoutParams();
            // Without a back arrow, the header view is sized to the status bar height so the
            // toolbar sits below it.
            layoutParams.height = StatusBarUtil.getStatusBarHeight(activity);
            mHeadView.setLayoutParams(layoutParams);
        }

        mToolbar.setTitle("购物车");
    }

    @Override
    public void getBaseShoppingCartListSuccess(List<ShoppingCart> shoppingCarts) {
        // Stops the pull-to-refresh spinner when this load came from a swipe; loads from other
        // triggers leave it untouched.
        if (mSwipeRefreshLayout.isRefreshing()) {
            mSwipeRefreshLayout.setRefreshing(false);
        }

        mShoppingCartList.clear();
        mShoppingCartList.addAll(shoppingCarts);

        // 分组商户购物车商品列表数据
        List<ShoppingCartBean> shoppingCartAdapterData = presenter.getShoppingCartAdapterData(shoppingCarts);
        getShoppingCartListSuccess(shoppingCartAdapterData);
    }

    @Override
    public void getShoppingCartListSuccess(List<ShoppingCartBean> cartBeans) {
        mCartBeans.clear();
        mCartBeans.addAll(cartBeans);
        mCartItemBeans.clear();

        // The returned list becomes the new mCartItemBeans; the adapter is then notified and
        // calculate re-derives every total from the adapter's data.
        mCartItemBeans = presenter.getData(mCartItemBeans, cartBeans);
        mCartAdapter.notifyDataSetChanged();
        calculate();
    }

    public List<ShoppingCart> getSelectItemList() {
        return presenter.getShoppingCartSelectItemList(mCartAdapter.getData());
    }

    @Override
    public List<ShoppingCart> getBaseSelectItemList() {
        // Pairs the flat cart list with the adapter's checked rows so the presenter can return the
        // original entries.
        return presenter.getBaseShoppingCartSelectItemList(mShoppingCartList, mCartAdapter.getData());
    }

    @Override
    public void deleteSuccess() {
        // Deleted rows are not removed locally; the full list is fetched again and the totals are
        // recomputed from it.
        presenter.getShoppingCartList();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void onRefresh() {
        presenter.getShoppingCartList();
    }

    @Override
    public void onRetryClick(ContextData contextData) {
        // The retry and empty-view taps both just repeat the initial load.
        presenter.getShoppingCartList();
    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        presenter.getShoppingCartList();
    }
}
