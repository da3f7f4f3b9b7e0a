/*
 * Shows a two-column, paged grid of bargain goods for one bargain type, loaded through
 * TeJiaPresenter and drawn by GoodsAdapter. Refresh, retry and empty-view taps call the presenter
 * with true, and paging calls it with false. Results arrive in getHttpData, which appends them to
 * datas, while clearData empties it. Tapping a cell opens GoodsDetailActivity for that goods with
 * the class matching type and logs a product-tap event to the analytics SDK.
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
import com.belsalin.lshm.modules.shop.presenter.TeJiaPresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import io.braderix.analytics.sdk.NzAnalyticsSDK;
import io.braderix.analytics.sdk.model.NzEvent;

import java.util.ArrayList;
import java.util.List;

public class BargainsFragment extends BaseListFragment<IHomeParentView.ITeJiaView, TeJiaPresenter> implements IHomeParentView.ITeJiaView {

    /**
     * Created and stored by getAdapter; initView and getHttpData use it, so getAdapter must have
     * run before them.
     */
    GoodsAdapter adapter;
    ArrayList<GoodsDetail> datas = new ArrayList<>();
    /**
     * Bargain type sent with every request; set by the constructor and possibly overridden from
     * the host intent in initView.
     */
    int type;

    public BargainsFragment() {
    }

     public BargainsFragment(int type) {
         this.type = type;
    }

    public static BargainsFragment getInstance(int type) {
        return new BargainsFragment(type);
    }

    @Override
    public int getContentView() {
        return R.layout.widget_superrecyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        listSwipeView.getRecyclerView().addItemDecoration(new VerticalDividerItemDecoration.Builder(activity).sizeResId(R.dimen.dp_5).colorResId(R.color.gray_ee).build());
        // The intent's "type" extra wins when present; otherwise the constructor value is kept.
        type = activity.getIntent().getIntExtra("type", type);
        presenter.getHttpContent(true, type);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                // pe stays null when type matches none of the three ProductClassifyEnum keys, and
                // is then passed on as null.
                ProductClassifyEnum pe=null;
                if (type==ProductClassifyEnum.CU_XIAO.getKey()){
                    pe=ProductClassifyEnum.CU_XIAO;
                }else if (type==ProductClassifyEnum.QIANG_GOU.getKey()){
                    pe=ProductClassifyEnum.QIANG_GOU;
                }else if (type==ProductClassifyEnum.MIAO_SHA.getKey()){
                    pe=ProductClassifyEnum.MIAO_SHA;
                }
                // The clicked position indexes datas directly, so this relies on rows following
                // datas order.
                GoodsDetailActivity.startUI(activity, new PeiJianVisitData("GetShopBargainById", pe,datas.get(position).getGoods_id()));

                sendNZEvent(datas.get(position).getTitle(),datas.get(position).getSell_price());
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
        presenter.getHttpContent(true, type);
    }

    @Override
    public TeJiaPresenter initPressenter() {
        return new TeJiaPresenter();
    }

    @Override
    public void getHttpData(List<GoodsDetail> datas) {
        // Appends rather than replaces, so a full reload needs clearData first or the earlier rows
        // remain.
        this.datas.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        // No adapter notification here; the grid is redrawn when getHttpData next notifies.
        datas.clear();
    }

    @Override
    public void onLoadding() {
        presenter.getHttpContent(false, type);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getHttpContent(true, type);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpContent(true, type);
    }

    private void sendNZEvent(String name,String price){
        NzEvent event = new NzEvent("APP_localShopPrpductTap");
        event.setPropValue("ProductBroadCategory", "特价专区");

        // Only types 1, 2 and 3 set ProductSubclass; any other type sends the event without it,
        // while the broad category is a fixed label for this fragment.
        switch (type){
            case 1:
                event.setPropValue("ProductSubclass", "促销商品");
                break;
            case 2:
                event.setPropValue("ProductSubclass", "限时抢购");
                break;
            case 3:
                event.setPropValue("ProductSubclass", "秒杀商品");
                break;
        }
        event.setPropValue("ProductName", name);
        event.setPropValue("ProductPrice",price);
        NzAnalyticsSDK.getInstance().trackEvent(event);
    }

}
