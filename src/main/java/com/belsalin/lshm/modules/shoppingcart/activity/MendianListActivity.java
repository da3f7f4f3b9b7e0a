/*
 * Shows the stores of one province in a refreshable list and hands the chosen store back through a
 * static Callback. startUI puts the province and address into the Intent and stores the caller's
 * Callback. parseIntent reads them back, and initPressenter builds the presenter from them.
 * initView asks the presenter for data, which arrives in upDataUI and fills both listDatas and the
 * "last chosen store" row. Tapping a list row calls getHttpContent, while tapping the last-store
 * row calls getLastContent. Either tap then closes the screen.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.StoreData;
import com.belsalin.lshm.modules.shoppingcart.presenter.MendainPresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

//门店列表
public class MendianListActivity extends BaseListActivity<IShoppingCart.IMendianView, MendainPresenter> implements IShoppingCart.IMendianView {
    /**
     * Static, so the launched instance can reach the caller's listener; startUI sets it and the
     * click handlers read it.
     */
    public static Callback callback;
    CommonAdapter adapter;
    /**
     * Backing list shared with the adapter; upDataUI appends to it and clearData empties it.
     */
    List<StoreData.ListBean> listDatas = new ArrayList<>();
    String province;
    private String mAddress;
    /**
     * Filled only by upDataUI; its first entry is the one shown and returned by the last-store
     * row.
     */
    private List<StoreData.LateAddressBean> mAddressBeanList;
    LinearLayout mLlLastStore;
    TextView mTvLastStore;

    /**
     * The callback is assigned after startActivity; it is only read on a later click, so the
     * screen still finds it.
     */
    public static void startUI(Context context, String province, String address, Callback callback) {
        Intent intent = new Intent(context, MendianListActivity.class);
        intent.putExtra("province", province);
        intent.putExtra("address", address);
        context.startActivity(intent);

        MendianListActivity.callback = callback;
    }

    @Override
    public void parseIntent(Intent intent) {
        province = intent.getStringExtra("province");
        mAddress = intent.getStringExtra("address");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_or_fragment_list;
    }

    @Override
    public int getStatusBarPaddingTop() {
        return 0;
    }

    @Override
    public void initView() {
        super.initView();

        mLlLastStore = (LinearLayout) findViewById(R.id.ll_last_store);
        mTvLastStore = (TextView) findViewById(R.id.tv_last_store);

        listSwipeView.getRecyclerView().setLoadMoreEnabled(false);

        // Concatenation turns a null province into the text "null", e.g. "门店(null)"; for "广东" the
        // title is "门店(广东)".
        mToolbar.setTitle("门店(" + province + ")");
        mToolbar.setBack(this);

        // Issues the first request right away; refresh, retry and empty clicks repeat the same
        // call with true.
        presenter.getHttpData(true);

        //点击item
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                // The size check stops a tap from indexing into an empty list. The store at the
                // tapped position is sent back, then the screen closes.
                if (callback != null && listDatas.size() > 0) {
                    callback.getHttpContent(listDatas.get(position));
                    finish();
                }
            }
        });
    }

    @Override
    public void initListeners() {
        mLlLastStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns only the first recent address, the same one whose text upDataUI puts in
                // the row.
                if (callback != null && mAddressBeanList.size() > 0) {
                    StoreData.LateAddressBean lastAddress = mAddressBeanList.get(0);
                    callback.getLastContent(lastAddress);

                    finish();
                }
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray_ee)
                .sizeResId(R.dimen.dp_1)
                .build();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The adapter field is assigned as a side effect of returning the adapter; initView's item
        // listener uses that field, so this must have run first.
        return adapter = new CommonAdapter<StoreData.ListBean>(this, R.layout.item_mendian, listDatas) {
            @Override
            public void convert(ViewHolder holder, StoreData.ListBean listBean) {
                // Each row shows only the store's text.
                holder.setText(R.id.textView, listBean.getText());
            }
        };
    }

    @Override
    public void onRefresh() {
        presenter.getHttpData(true);
    }

    @Override
    public MendainPresenter initPressenter() {
        // Uses the province and address read in parseIntent, so those fields must be filled before
        // this runs.
        return new MendainPresenter(province, mAddress);
    }

    @Override
    public void onLoadding() {
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getHttpData(true);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpData(true);
    }

    @Override
    public void clearData() {
        // This is the only place the list is emptied; upDataUI only appends.
        listDatas.clear();
    }

    @Override
    public void upDataUI(StoreData data) {
        // A null result leaves the list, the last-store row and the loading state unchanged.
        if(data == null){
            return;
        }

        //上次选择的门店
        mAddressBeanList = data.getLateAddress();

        // The row is shown for a non-empty list and hidden otherwise, so an earlier result does
        // not leave a stale store visible.
        if(mAddressBeanList.size()>0) {
            mLlLastStore.setVisibility(View.VISIBLE);
            mTvLastStore.setText(mAddressBeanList.get(0).getLateText());
        }else{
            mLlLastStore.setVisibility(View.GONE);
        }

        //全部门店
        List<StoreData.ListBean> dataList = data.getList();
        // A null or empty store list adds nothing, but rows already in listDatas stay.
        if(dataList != null && ! dataList.isEmpty()) {
            listDatas.addAll(dataList);
        }

        // The empty view depends on the accumulated list, not this response. For example, if
        // nothing was loaded before and this response has no stores, the "no stores in this
        // province" message shows.
        if (listDatas.isEmpty()) {
            loadingAndRetryManager.showEmpty(new ContextData("当前省份没有门店"));
        } else {
            loadingAndRetryManager.showContent();
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Two channels: getHttpContent for a store picked from the list, and getLastContent for the
     * recently used store.
     */
    public interface Callback {
        public void getHttpContent(StoreData.ListBean address);
        public void getLastContent(StoreData.LateAddressBean address);
    }


}
