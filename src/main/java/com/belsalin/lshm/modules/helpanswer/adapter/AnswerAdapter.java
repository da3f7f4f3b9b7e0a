/*
 * Binds answer items into a BaseQuickAdapter list. The library calls convert once for each bound
 * row, and the chained setText calls fill three views: the id after a fixed label, the type name,
 * and the assignment time.
 */
package com.belsalin.lshm.modules.helpanswer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.helpanswer.model.AnswerItem;

import java.util.List;

/**
 * 待回复问题列表adapter
 */
public class AnswerAdapter extends BaseQuickAdapter<AnswerItem,BaseViewHolder> {

    public AnswerAdapter(int layoutResId, List<AnswerItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnswerItem item) {
        helper.setText(R.id.tv_sn,"问题序号:"+item.getId())
                .setText(R.id.tv_date_open,item.getTypeName())
                .setText(R.id.tv_bysk,item.getAssignTime());
    }
}
