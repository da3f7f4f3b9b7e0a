/*
 * Shows a two-column, paged grid of goods for one category, loaded through
 * PeiJianClassifyPresenter with type and carouseId and drawn by GoodsAdapter. Refresh, retry and
 * empty-view taps request with true, and paging requests with false. getHttpData appends results
 * to datas, and clearData empties it. Tapping a cell opens GoodsDetailActivity as an XIN_PIN
 * product by its id. It also logs a product-tap event labelled with the categoryBig and category
 * strings given at creation.
 */
package com.belsalin.lshm.modules.shop.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseListFragment;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.shop.activity.GoodsDetailActivity;
import com.belsalin.lshm.modules.shop.adapter.GoodsAdapter;
import com.belsalin.lshm.modules.shop.model.GoodsDetail;
import com.belsalin.lshm.modules.shop.model.PeiJianVisitData;
import com.belsalin.lshm.modules.shop.presenter.PeiJianClassifyPresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.util.ArrayList;
import java.util.List;

public class CategoryShowFragment extends BaseListFragment<IHomeParentView.IIntegraFragmentView, PeiJianClassifyPresenter> implements IHomeParentView.IIntegraFragmentView {

    /**
     * Created and stored by getAdapter; initView and getHttpData use it, so getAdapter must have
     * run first.
     */
    GoodsAdapter adapter;
    ArrayList<GoodsDetail> datas = new ArrayList<>();
    /**
     * Stays 1 with the no-argument constructor unless the host intent carries a "type" extra.
     */
    int type = 1;
    /**
     * Sent with every request alongside type; only the argument constructor sets it, so it is 0
     * otherwise.
     */
    private int carouseId;
    /**
     * Passed straight into the analytics event, as is category; both are null with the no-argument
     * constructor.
     */
    String categoryBig;
    String category;

    public CategoryShowFragment() {
    }

    public CategoryShowFragment(int type, int carouseId,String categoryBig,String category) {
        this.type = type;
        this.carouseId = carouseId;
        this.categoryBig = categoryBig;
        this.category = category;
    }

    public static CategoryShowFragment getInstance(int type, int carouseId,String categoryBig,String category) {
        return new CategoryShowFragment(type, carouseId,categoryBig,category);
    }

    @Override
    public int getContentView() {
        return R.layout.widget_superrecyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        listSwipeView.getRecyclerView().addItemDecoration(new VerticalDividerItemDecoration.Builder(activity).sizeResId(R.dimen.dp_5).colorResId(R.color.gray_ee).build());
        // The intent's "type" extra overrides the constructor value when present; carouseId has no
        // such override.
        type = activity.getIntent().getIntExtra("type", type);
        presenter.getHttpContent(true, type, carouseId);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                // Details are looked up by getId with a fixed XIN_PIN class; the clicked position
                // indexes datas directly, so rows must follow datas order.
                GoodsDetailActivity.startUI(activity, new PeiJianVisitData("GetShopGoodsById", ProductClassifyEnum.XIN_PIN, datas.get(position).getId()));

                sendNZEvent(datas.get(position).getTitle(),datas.get(position).getSellPrice());
            }
        });
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter = new GoodsAdapter(activity, R.layout.item_pri_jian, datas);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(activity, 2);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(activity).colorResId(R.color.gray_ee).sizeResId(R.dimen.dp_5).build();
    }

    @Override
    public void onRefresh() {
        presenter.getHttpContent(true, type, carouseId);
    }

    @Override
    public PeiJianClassifyPresenter initPressenter() {
        return new PeiJianClassifyPresenter();
    }

    @Override
    public void getHttpData(List<GoodsDetail> datas) {
        // Appends, so a full reload needs clearData first or older rows remain.
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // No adapter notification here; the grid redraws when getHttpData next notifies.
        datas.clear();
    }

    @Override
    public void onLoadding() {
        presenter.getHttpContent(false, type, carouseId);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getHttpContent(true, type, carouseId);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpContent(true, type, carouseId);
    }

    private void sendNZEvent(String name,String price){
        // Category labels come from the creation arguments rather than from type.
        NzEvent event = new NzEvent("APP_localShopPrpductTap");
        event.setPropValue("ProductBroadCategory", categoryBig);
        event.setPropValue("ProductSubclass", category);
        event.setPropValue("ProductName", name);
        event.setPropValue("ProductPrice",price);
        NzAnalyticsSDK.getInstance().trackEvent(event);
    }
}
