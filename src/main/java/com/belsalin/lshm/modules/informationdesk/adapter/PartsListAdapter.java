/*
 * Binds part records to list rows showing part name, part number and quantity.
 */
package com.belsalin.lshm.modules.informationdesk.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.informationdesk.presenter.PartsBean;

import java.util.List;

public class PartsListAdapter extends BaseQuickAdapter<PartsBean.DataBean, BaseViewHolder> {

    public PartsListAdapter(int layoutResId, List<PartsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PartsBean.DataBean item) {
        helper.setText(R.id.tv_parts_name, item.PartName)
            .setText(R.id.tv_parts_no, item.PartNo)
             .setText(R.id.tv_parts_num, item.PartCount+"");

    }


}
