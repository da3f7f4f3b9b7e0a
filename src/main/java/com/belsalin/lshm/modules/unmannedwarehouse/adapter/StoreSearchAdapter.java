/*
 * Shows goods search results: an image from a fixed host prefixed to img_url, name, struck-through
 * original price, and store name, address and tip rows that are hidden when empty. The sell price
 * appears only while logged in, and a label shows when is_antpay is nonzero. initRefresh replaces
 * the contents of the list given to the constructor and loadMoreData appends to it; both then
 * refresh every row.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.GoodsSearchBean;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.util.List;

/**
 * 店铺商品搜索适配器
 */
public class StoreSearchAdapter extends BaseQuickAdapter<GoodsSearchBean, BaseViewHolder> {
    private final List<GoodsSearchBean> mList;
    /**
     * Fetched once; login state is checked on every bind.
     */
    private final UserManager mUserManager;

    public StoreSearchAdapter(int layoutResId, @Nullable List<GoodsSearchBean> data) {
        super(layoutResId, data);
        mList = data;
        mUserManager = UserManager.get();
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsSearchBean item) {
        ImageView imageView = helper.getView(R.id.iv_picture);
        // Plain concatenation, so a null img_url yields the host followed by the text "null".
        GlideUtils.show(imageView, "https://mall.example" + item.img_url);
        helper
                .setText(R.id.title, item.name)
                .setText(R.id.yuanJia, String.valueOf(item.price));
        // Each optional row is set to VISIBLE or GONE explicitly because holders are recycled;
        // otherwise a row hidden for one item would stay hidden for the next.
        if (TextUtils.isEmpty(item.store_name)) {
            helper.getView(R.id.tv_store_name).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_store_name).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_store_name, item.store_name);
        }
        if (TextUtils.isEmpty(item.store_address)) {
            helper.getView(R.id.tv_store_address).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_store_address).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_store_address, item.store_address);
        }
        if (TextUtils.isEmpty(item.tip)) {
            helper.getView(R.id.tv_bargain_tip).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_bargain_tip).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_bargain_tip, item.tip);
        }
        if (mUserManager.isLogin()) {
            helper.setText(R.id.tv_price, String.valueOf(item.sell_price));
        } else {
            helper.setText(R.id.tv_price, "¥--");
        }
        TextView goodsPrice = helper.getView(R.id.yuanJia);
        // setFlags replaces the paint's flags with just strike-through and anti-alias.
        goodsPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Only 0 hides the label; any other value, e.g. 1 or 2, shows it.
        if(item.is_antpay == 0) {
            helper.setVisible(R.id.labelView, false);
        } else {
            helper.setVisible(R.id.labelView, true);
        }
    }

    /**
     * Clears and refills the constructor's list in place, then rebinds all rows.
     */
    public void initRefresh(List<GoodsSearchBean> goodsSearchBeans) {
        mList.clear();
        mList.addAll(goodsSearchBeans);
        notifyDataSetChanged();
    }

    /**
     * Appends a page to the same list and rebinds every row, not just the new ones.
     */
    public void loadMoreData(List<GoodsSearchBean> goodsSearchBeans) {
        mList.addAll(goodsSearchBeans);
        notifyDataSetChanged();
    }
}
