/*
 * Lists hose parts, each row showing a name, an image and a nested three-column grid of goods
 * numbers drawn by PrefixGoodsAdapter. The outer adapter registers itself as the item-click
 * listener of every inner grid. It forwards the tapped goods' id to the OnItemRvClickListener the
 * host sets. Taps on the part image go through the library's child-click mechanism instead.
 */
package com.belsalin.lshm.modules.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.decoration.HosePartsItemDecoration;
import com.belsalin.lshm.modules.shop.model.HosePartsBean;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.util.List;

public class HosePartsAdapter extends BaseQuickAdapter<HosePartsBean.DataBean, BaseViewHolder> implements OnItemClickListener {

    private OnItemRvClickListener mOnItemRvClickListener;

    public HosePartsAdapter(int layoutResId, List<HosePartsBean.DataBean> data) {
        super(layoutResId, data);
        // Only iv_picture raises child-click events; the host reacts to them through the library's
        // child-click listener.
        addChildClickViewIds(R.id.iv_picture);
    }

    @Override
    protected void convert(BaseViewHolder helper, HosePartsBean.DataBean item) {
        helper.setText(R.id.tv_name, item.PartName);
        GlideUtils.showOriginal((ImageView) helper.getView(R.id.iv_picture), item.PartUrl);
        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_num);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Rows are recycled, so the decoration is added only the first time this inner list is
        // bound; adding it per bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new HosePartsItemDecoration());
        }
        // A fresh inner adapter is built on each bind, replacing the one from whatever part this
        // row showed before.
        PrefixGoodsAdapter goodsAdapter = new PrefixGoodsAdapter(R.layout.item_hose_parts_goods_num, item.getGoodsList());
        goodsAdapter.setOnItemClickListener(this);
        recyclerView.setAdapter(goodsAdapter);
    }

    public void setOnItemRvClickListener(OnItemRvClickListener onItemRvClickListener) {
        mOnItemRvClickListener = onItemRvClickListener;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        HosePartsBean.DataBean.GoodsListBean goodsListBean = (HosePartsBean.DataBean.GoodsListBean) adapter.getData().get(position);
        // The listener must be set before any inner goods number is tapped, as it is called
        // without a null check.
        mOnItemRvClickListener.onItemRvClick(view, position, goodsListBean.GoodsId);
    }

    public interface OnItemRvClickListener {
        void onItemRvClick(View view, int position,int goodsId);
    }
}
