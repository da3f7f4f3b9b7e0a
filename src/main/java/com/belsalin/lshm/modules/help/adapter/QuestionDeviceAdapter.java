/*
 * Fills each device row's type, id and alias text views from a MeDeviceData.BaoYangClassify
 * record, using its getDSPMDL, getEQMFSN and getAlias values, and keeps no state between binds.
 */
package com.belsalin.lshm.modules.help.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.upkeep.model.MeDeviceData;

import java.util.List;

public class QuestionDeviceAdapter extends BaseQuickAdapter<MeDeviceData.BaoYangClassify, BaseViewHolder> {
    public QuestionDeviceAdapter(int layoutResId, List<MeDeviceData.BaoYangClassify> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeDeviceData.BaoYangClassify item) {
        // Values go straight to the views with no formatting.
        helper.setText(R.id.tv_device_type,item.getDSPMDL())
                .setText(R.id.tv_device_id,item.getEQMFSN())
                .setText(R.id.tv_device_alias,item.getAlias());
    }
}
