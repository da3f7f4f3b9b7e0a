/*
 * Binds maintenance-item records to rows showing project name, dates, service meter value, work
 * number and description. Taps on the parts-list button go to the adapter's child-click listener.
 * initRefresh swaps the whole content by clearing and refilling the list given to the base
 * adapter, then redraws.
 */
package com.belsalin.lshm.modules.informationdesk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.informationdesk.model.CVAItemData;

import java.util.List;

public class CVADetailsAdapter extends BaseQuickAdapter<CVAItemData,BaseViewHolder> {
    private final List<CVAItemData> mList;

    public CVADetailsAdapter(int layoutResId, List<CVAItemData> data) {
        super(layoutResId, data);
        mList = data;
        addChildClickViewIds(R.id.btn_parts_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, CVAItemData item) {
        helper.setText(R.id.tv_name,"保养项目:"+item.getProjectName())
            .setText(R.id.tv_date_close,item.getEndDate())
            .setText(R.id.tv_bysk,item.getRepairSMU())
            .setText(R.id.tv_job_num,item.getWorkNo())
            .setText(R.id.tv_remarks,item.getProjectDesc())
            .setText(R.id.tv_date_open,item.getStartDate());
    }

    public void initRefresh(List<CVAItemData> itemData) {
        mList.clear();
        mList.addAll(itemData);
        notifyDataSetChanged();
    }
}
