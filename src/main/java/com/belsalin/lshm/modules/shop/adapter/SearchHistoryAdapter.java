/*
 * Shows past search entries as rows of their search text and registers iv_clear for child clicks,
 * leaving what a tap on it does to the host's child-click listener.
 */
package com.belsalin.lshm.modules.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.shop.model.SearchHistory;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<SearchHistory, BaseViewHolder> {

    public SearchHistoryAdapter(int layoutResId, List<SearchHistory> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_clear);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHistory item) {
        helper.setText(R.id.tv_content,item.searchName);
    }
}
