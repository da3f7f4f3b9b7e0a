/*
 * Lists service providers for the given maintenance items and returns the tapped one through a
 * static Callback. startUI passes the items string and stores the callback. parseIntent reads the
 * string, and every presenter request sends it along: true for the first load, refresh, retry and
 * empty clicks, false for load-more. getHttpContent appends each result batch and redraws the
 * list. onDestroy clears the callback only when the screen is really finishing.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.SelectServiceData;
import com.belsalin.lshm.modules.shoppingcart.presenter.SelectServicePresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

public class SelectServiceActivity extends BaseListActivity<IShoppingCart.ISelectServiceView, SelectServicePresenter> implements IShoppingCart.ISelectServiceView, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Shared with the adapter; getHttpContent appends and clearData empties, so pages accumulate
     * until cleared.
     */
    ArrayList<SelectServiceData> datas = new ArrayList<>();
    CommonAdapter<SelectServiceData> adapter;
    public static Callback callback;
    /**
     * Read in parseIntent and sent unchanged with every request.
     */
    private String maintains_items;

    public static void startUI(Activity activity, Callback dataCallback, String maintains_items) {
        Intent intent = new Intent(activity, SelectServiceActivity.class);
        intent.putExtra("maintains_items", maintains_items);
        activity.startActivity(intent);
        // Set after startActivity; it is read only on a later tap, and onDestroy resets it.
        callback = dataCallback;
    }

    @Override
    public int getContentView() {
        return R.layout.widget_toobar_superrecyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("选择服务商");
        mToolbar.setBack(this);

        // The activity registers itself as the swipe listener, so a pull runs onRefresh.
        listSwipeView.setOnRefreshListener(this);
        //开始请求数据
        presenter.getHttpContent(true, maintains_items);

        //点击item回调数据
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                // The size check prevents indexing into an empty list; the chosen provider goes to
                // the caller, then the screen closes.
                if (callback != null && datas.size() > 0) {
                    callback.getHttpContent(datas.get(position));
                    finish();
                }
            }
        });

    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray_ee)
                .sizeResId(R.dimen.dp_10)
                .build();
    }


    @Override
    public RecyclerView.Adapter getAdapter() {
        // Assigning the field while returning it gives initView the adapter it attaches the click
        // listener to.
        return adapter = new CommonAdapter<SelectServiceData>(this, R.layout.item_service_provider, datas) {
            @Override
            public void convert(ViewHolder holder, SelectServiceData data) {
                holder.setImageBitmap(R.id.logo, data.getSupplier_logo());
                holder.setText(R.id.name, data.getSupplier_name());
                holder.setText(R.id.grade, data.getSupplier_grade());
                // Concatenating with an empty string turns the price into a String, whatever its
                // type.
                holder.setText(R.id.tv_price,  "" + data.getService_price());
                holder.setText(R.id.phone, data.getSupplier_tel());
                holder.setText(R.id.fax, data.getSupplier_fax());
                holder.setText(R.id.address, data.getAddress());
            }
        };
    }

    @Override
    public void parseIntent(Intent intent) {
        maintains_items = intent.getStringExtra("maintains_items");
    }

    @Override
    public void onRefresh() {
        presenter.getHttpContent(true, maintains_items);
    }

    @Override
    public SelectServicePresenter initPressenter() {
        return new SelectServicePresenter();
    }

    @Override
    public void getHttpContent(List<SelectServiceData> data) {
        // Appends rather than replaces; only clearData removes earlier pages.
        this.datas.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        datas.clear();
    }

    //加载更多
    @Override
    public void onLoadding() {
        // The only call that passes false; all other requests pass true.
        presenter.getHttpContent(false, maintains_items);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getHttpContent(true, maintains_items);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpContent(true, maintains_items);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the caller's callback when this screen closes, not when it is only recreated.
        if (callback != null && isFinishing()) {
            callback = null;
        }
    }


    public interface Callback {
        /**
         * Receives the provider the user tapped.
         */
        public void getHttpContent(SelectServiceData SelectServiceData);
    }
}
