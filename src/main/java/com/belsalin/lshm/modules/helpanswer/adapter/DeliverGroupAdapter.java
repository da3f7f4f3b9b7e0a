/*
 * Shows GroupModel rows in a BaseQuickAdapter list. For each bound row the library calls convert,
 * which writes only the group's name into tv_menu_name, so no other field of the model is
 * displayed.
 */
package com.belsalin.lshm.modules.helpanswer.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.helpanswer.model.GroupModel;

import java.util.List;

/**
 * Description:分组列表adapter
 */
public class DeliverGroupAdapter extends BaseQuickAdapter<GroupModel,BaseViewHolder> {

    public DeliverGroupAdapter(int layoutResId, List<GroupModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupModel item) {
        helper.setText(R.id.tv_menu_name, item.getName());
    }
}
