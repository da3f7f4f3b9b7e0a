/*
 * Shows a paged two-column grid of new goods under a toolbar. XinPinPresenter fetches pages and
 * returns each through getHttpData, which appends to datas, the list the adapter shows. Refresh,
 * retry and empty-view taps call getHttpContent(true); load-more calls it with false. clearData is
 * the only method that empties the list.
 */
package com.belsalin.lshm.modules.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.shop.adapter.GoodsAdapter;
import com.belsalin.lshm.modules.shop.model.GoodsDetail;
import com.belsalin.lshm.modules.shop.model.PeiJianVisitData;
import com.belsalin.lshm.modules.shop.presenter.XinPinPresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

/**
 * 新品上市: paged two-column grid of new parts (GetShopActivity type 1); a tap opens the part.
 */
public class NewProductActivity extends BaseListActivity<IHomeParentView.IIntegraFragmentView, XinPinPresenter> implements IHomeParentView.IIntegraFragmentView {

    /**
     * The adapter displays this same list and the click handler indexes it by position, so both
     * see every append.
     */
    private final ArrayList<GoodsDetail> datas = new ArrayList<>();
    private GoodsAdapter adapter;
    private String title;

    public static void startUI(Activity activity, String title) {
        Intent intent = new Intent(activity, NewProductActivity.class);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.widget_toobar_superrecyclerview;
    }

    @Override
    public void parseIntent(Intent intent) {
        title = intent.getStringExtra("title");
    }

    @Override
    public void initView() {
        super.initView();
        // A missing or empty title extra falls back to the label of ProductClassifyEnum.XIN_PIN.
        mToolbar.setTitle(TextUtils.isEmpty(title) ? ProductClassifyEnum.XIN_PIN.getValuse() : title);
        mToolbar.setBack(this);
        listSwipeView.setOnRefreshListener(this);
        // The first page is requested as soon as the view is set up.
        presenter.getHttpContent(true);
        // adapter is assigned only inside getAdapter, so that must already have run, during
        // super.initView, before this line uses it. A tap at position 3 opens the goods_id of
        // datas.get(3), looked up through GetShopActivityById.
        adapter.setOnItemClickListener((parent, view, data, position) ->
                GoodsDetailActivity.startUI(NewProductActivity.this, new PeiJianVisitData("GetShopActivityById", ProductClassifyEnum.XIN_PIN, datas.get(position).getGoods_id())));
    }

    @Override
    public XinPinPresenter initPressenter() {
        return new XinPinPresenter();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Assigning inside the return keeps the field pointing at the same adapter the list was
        // given.
        return adapter = new GoodsAdapter(this, R.layout.item_pri_jian, datas);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(this, 2);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.gray_ee).sizeResId(R.dimen.dp_5).build();
    }

    @Override
    public void getHttpData(List<GoodsDetail> list) {
        // Each page is appended after the rows already shown, then the whole grid is redrawn.
        datas.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void clearData() {
        datas.clear();
    }

    @Override
    public void onRefresh() {
        presenter.getHttpContent(true);
    }

    @Override
    public void onLoadding() {
        presenter.getHttpContent(false);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getHttpContent(true);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpContent(true);
    }
}
