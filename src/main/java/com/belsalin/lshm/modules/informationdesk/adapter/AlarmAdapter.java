/*
 * Binds alarm records to list rows showing each alarm's code and description. The host screen
 * either replaces the list or appends a page. Both write into the same list instance handed to the
 * base adapter, then redraw every row.
 */
package com.belsalin.lshm.modules.informationdesk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.informationdesk.model.AlarmBean;

import java.util.List;

public class AlarmAdapter extends BaseQuickAdapter<AlarmBean,BaseViewHolder> {
    private final List<AlarmBean> mList;

    public AlarmAdapter(int layoutResId, List<AlarmBean> data) {
        super(layoutResId, data);
        mList = data;
        // Taps on the detail view go to whatever child-click listener the host registers on this
        // adapter.
        addChildClickViewIds(R.id.tv_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, AlarmBean item) {
        helper.setText(R.id.tv_error_code,item.code)
                .setText(R.id.tv_error_desc,item.description);
    }

    public void initRefresh(List<AlarmBean> alarmBeans) {
        mList.clear();
        mList.addAll(alarmBeans);
        notifyDataSetChanged();
    }

    public void loadMoreData(List<AlarmBean> alarmBeans) {
        mList.addAll(alarmBeans);
        notifyDataSetChanged();
    }
}
