/*
 * Shows ExpertModel rows in a BaseQuickAdapter list. For each bound row the library calls convert,
 * which chains two setText calls to put the expert's name and area name into their text views; no
 * other fields are shown.
 */
package com.belsalin.lshm.modules.helpanswer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.helpanswer.model.ExpertModel;

import java.util.List;

/**
 * Description:Expert列表adapter
 */
public class ExpertListAdapter extends BaseQuickAdapter<ExpertModel,BaseViewHolder> {

    public ExpertListAdapter(int layoutResId, List<ExpertModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpertModel item) {
        helper.setText(R.id.tv_expert_name, item.getName())
                .setText(R.id.tv_area,item.getAreaName());
    }
}
