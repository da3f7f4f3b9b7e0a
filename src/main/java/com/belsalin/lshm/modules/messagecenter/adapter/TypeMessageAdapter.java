package com.belsalin.lshm.modules.messagecenter.adapter;

import android.view.View;

import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.messagecenter.model.TypeMessageModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

/**
 * Rows of one message type. The three row layouts (item_message, item_notify_message,
 * item_message_thks) share the ids used here; the red point shows while a message is unread.
 */
public class TypeMessageAdapter extends BaseQuickAdapter<TypeMessageModel, BaseViewHolder> {

    public TypeMessageAdapter(int layoutResId, List<TypeMessageModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, TypeMessageModel item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_time, item.getTime());
        holder.getView(R.id.iv_point).setVisibility(item.isRead() ? View.GONE : View.VISIBLE);
    }
}
