package com.belsalin.lshm.modules.aboutme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.aboutme.model.ExpressBean;

import java.util.List;

/**
 * Binds one tracking entry's time and description, drawing the row at adapter position 0 in
 * main_color and every other row in a fixed gray.
 */
public class ExpressDetailAdapter extends BaseQuickAdapter<
        ExpressBean.DataBean.WaybillsBean.ExpressInfoBean.ListBean,
        BaseViewHolder> {
    public ExpressDetailAdapter(int layoutResId, List<ExpressBean.DataBean.WaybillsBean.ExpressInfoBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressBean.DataBean.WaybillsBean.ExpressInfoBean.ListBean item) {
        helper.setText(R.id.tv_time, item.time).setText(R.id.tv_describe, item.context);
        // Both colors are set on every bind because rows are reused. After the footer swap in the
        // card, the new adapter starts at position 0 again, so the same first entry stays
        // highlighted.
        int position = helper.getAdapterPosition();
        if (position == 0) {
            helper.setTextColor(R.id.tv_time, helper.getView(R.id.tv_time).getResources().getColor(R.color.main_color));
            helper.setTextColor(R.id.tv_describe, helper.getView(R.id.tv_time).getResources().getColor(R.color.main_color));
        } else {
            helper.setTextColor(R.id.tv_time, 0xff999999);
            helper.setTextColor(R.id.tv_describe, 0xff999999);
        }
    }
}
