/*
 * Shows each TaBean's createtime in the row's tv_day view and keeps the constructor's list, so
 * callers can replace its contents on refresh or append a page on load-more, each followed by a
 * full redraw.
 */
package com.belsalin.lshm.modules.dataserver.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.dataserver.bean.TaBean;

import java.util.List;

public class TaAdapter extends BaseQuickAdapter<TaBean, BaseViewHolder> {
    private List<TaBean> mList;

    public TaAdapter(int layoutResId, @Nullable List<TaBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TaBean item) {
        helper.setText(R.id.tv_day, item.createtime);
    }

    /**
     * Requires non-null constructor data, since mList is cleared here.
     */
    public void initRefresh(List<TaBean> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    public void loadMoreData(List<TaBean> data) {
        mList.addAll(data);
        notifyDataSetChanged();
    }
}
