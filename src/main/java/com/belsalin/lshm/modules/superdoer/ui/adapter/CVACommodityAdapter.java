/*
 * Binds commodity rows for a BaseQuickAdapter list: an image, a label shown only when antpay is
 * non-zero, and prices that appear only to logged-in users. The adapter keeps the same list it
 * passes to the base class, so initRefresh replaces page data in place and loadMoreData appends to
 * it.
 */
package com.belsalin.lshm.modules.superdoer.ui.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.superdoer.bean.CVACommodityBean;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.util.List;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;

public class CVACommodityAdapter extends BaseQuickAdapter<CVACommodityBean, BaseViewHolder> {
    /**
     * Same list object the base class renders from; edits here change what is displayed after
     * notifyDataSetChanged.
     */
    private final List<CVACommodityBean> mList;
    private final UserManager mUserManager;

    public CVACommodityAdapter(int layoutResId, List<CVACommodityBean> data) {
        super(layoutResId, data);
        mList = data;
        mUserManager = UserManager.get();
    }

    @Override
    protected void convert(BaseViewHolder helper, CVACommodityBean item) {
        ImageView imageView = helper.getView(R.id.iv_cva);
        GlideUtils.show(imageView, HttpManager.getBaseUrl() + item.img_url);
        if (item.antpay == 0) {
            helper.getView(R.id.labelView).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.labelView).setVisibility(View.VISIBLE);
        }

        // Logged-in users see sell_price_from as the current price and price_from struck through;
        // for example, 199 and 250 give ¥199起 above a struck ¥250起.
        if (mUserManager.isLogin()) {
            helper.setText(R.id.tv_title, item.name).setText(R.id.tv_current_price, "¥" + item.sell_price_from + "起");
            TextView textView = helper.getView(R.id.tv_original_price);
            // setFlags replaces the paint flags with strike-through alone instead of adding it to
            // the existing flags.
            textView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            helper.setText(R.id.tv_original_price, "¥" + item.price_from + "起");
        } else {
            // Guests get a placeholder price and an empty original price, so neither figure is
            // shown.
            helper.setText(R.id.tv_title, item.name).setText(R.id.tv_current_price, "¥--").setText(R.id.tv_original_price, "");
        }
    }

    public void initRefresh(List<CVACommodityBean> cvaCommodityBeans) {
        mList.clear();
        mList.addAll(cvaCommodityBeans);
        notifyDataSetChanged();
    }

    public void loadMoreData(List<CVACommodityBean> cvaCommodityBeans) {
        mList.addAll(cvaCommodityBeans);
        notifyDataSetChanged();
    }

}
