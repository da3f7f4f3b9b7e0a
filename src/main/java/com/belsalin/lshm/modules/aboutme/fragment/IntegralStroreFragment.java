/*
 * Shows a two-column grid of products, each with an image, title, points text and count, under an
 * auto-rotating banner header. initView adds the banner header and a divider, settles the type
 * value, then asks the presenter for the first page of products and for banner ads. Results come
 * back through getHttpData, clearData and getAdvertisement. Refresh, retry and empty-state taps
 * reload from the start, while onLoadding asks for the next page. Tapping a product opens its
 * details screen by id.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseListFragment;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.aboutme.activity.IntegralProductDetailsActivity;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.IntegralStoreData;
import com.belsalin.lshm.modules.aboutme.presenter.IntegralStorePresenter;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.other.view.IOtherView;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.belsalin.lshm.widget.banner.ConvenientBanner;
import com.belsalin.lshm.widget.banner.NetworkImageHolderView;
import com.belsalin.lshm.widget.banner.holder.CBViewHolderCreator;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

public class IntegralStroreFragment extends BaseListFragment<IAboutParentMe.IIntegralStoreView, IntegralStorePresenter> implements IAboutParentMe.IIntegralStoreView,CBViewHolderCreator,IOtherView.IAdverdisement {

    /**
     * Assigned only in getAdapter, so initView's setOnItemClickListener needs getAdapter to have
     * run first, or it throws a NullPointerException.
     */
    CommonAdapter<IntegralStoreData> adapter;
    /**
     * Backing list handed to the adapter by reference, so getHttpData and clearData change what
     * the grid binds; the click listener also indexes into it by position.
     */
    ArrayList<IntegralStoreData> datas = new ArrayList<>();
    ConvenientBanner advertisement;
    View headView;
    /**
     * Banner entries; each getAdvertisement call appends to this list and hands the whole list to
     * the banner again.
     */
    List<BannerAdData> arrayList = new ArrayList<>();
    /**
     * Passed to the presenter on every product load, so a different value selects a different
     * product list.
     */
    int type;

    public IntegralStroreFragment() {

    }


    /**
     * The type is also kept in the arguments, so a fragment the system recreates through the
     * no-argument constructor reads it back in initView.
     */
    public IntegralStroreFragment(int type) {
        this.type =type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    public static IntegralStroreFragment getInstance(int type) {
        return new IntegralStroreFragment(type);
    }


    @Override
    public int getContentView() {
        return R.layout.widget_superrecyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        // The banner lives in its own inflated layout, which becomes the recycler's header view.
        headView = UIUtils.getInflaterView(activity, R.layout.widget_convenient_banner);
        advertisement = (ConvenientBanner) headView.findViewById(R.id.advertisement);
        listSwipeView.getRecyclerView().addHeaderView(headView);
        listSwipeView.getRecyclerView().addItemDecoration(new VerticalDividerItemDecoration.Builder(activity).sizeResId(R.dimen.dp_5).colorResId(R.color.gray_ee).build());
        // The intent extra "type" overrides the constructor value. Without that extra the value
        // given to getInstance stays, read back from the arguments.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        type = activity.getIntent().getIntExtra("type",type);
        // The first argument is true for every load from the start (here, onRefresh, retry and
        // empty taps) and false only in onLoadding.
        presenter.getHttpContent(true,type);
        // Asks for banner ads with the fixed argument 4; the result arrives later in
        // getAdvertisement.
        presenter.getAdvertisement(4);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                // Opens the details screen with the id of the product at the tapped position in
                // datas.
                IntegralProductDetailsActivity.startUI(activity,datas.get(position).getId());

            }
        });
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        adapter = new CommonAdapter<IntegralStoreData>(activity, R.layout.item_integral_store, datas) {
            @Override
            public void convert(ViewHolder holder, IntegralStoreData integralStoreData) {
                 // Binds one grid cell: image from its URL, title, points text built with the
                 // activity as context, and pknum.
                 holder.setImageBitmap(R.id.iv_picture,integralStoreData.getImg_url());
                 holder.setText(R.id.title,integralStoreData.getTitle());
                holder.setText(R.id.integral,integralStoreData.getPoint(activity));
                holder.setText(R.id.number,integralStoreData.getPknum());
            }
        };
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        // Two columns, so products fill the grid in pairs.
        return new GridLayoutManager(activity, 2);
    }


    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        // Adds horizontal 5dp gray gaps; initView adds the matching vertical ones.
        return new HorizontalDividerItemDecoration.Builder(activity).colorResId(R.color.gray_ee).sizeResId(R.dimen.dp_5).build();
    }

    @Override
    public void onRefresh() {
        presenter.getHttpContent(true,type);
    }

    @Override
    public IntegralStorePresenter initPressenter() {
        return new IntegralStorePresenter();
    }

    @Override
    public void getHttpData(List<IntegralStoreData> datas) {
        // Only appends; emptying is left to clearData, so a load that should replace the items
        // needs clearData to run before it.
        this.datas.addAll(datas);
    }

    @Override
    public void clearData() {
        this.datas.clear();
    }

    @Override
    public void onLoadding() {
        // false here is the only next-page request; every other load passes true.
        presenter.getHttpContent(false,type);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getHttpContent(true,type);
    }

    @Override
    public void onEmptyClick(ContextData data) {

        presenter.getHttpContent(true,type);
    }

    @Override
    public Object createHolder() {
        // Banner pages are built from this holder, whose click handler does nothing, so tapping an
        // ad has no effect.
        return new NetworkImageHolderView() {
            @Override
            public void onItemClicklistener(View item, int position, BannerAdData data) {
            }
        };
    }

    @Override
    public void getAdvertisement(List<BannerAdData> data) {
        arrayList.addAll(data);
        // Hands the full list to the banner, which then advances one page every 5000 ms.
        advertisement.setPages(this,arrayList);
        advertisement.startTurning(5000);
    }
}
