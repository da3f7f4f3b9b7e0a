/*
 * Renders tab labels and highlights at most one of them: the row whose layout position equals
 * selectedPosition gets the main color background, every other row a gray one.
 */
package com.belsalin.lshm.modules.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final List<String> mList;
    /**
     * -1 matches no layout position, so no tab is highlighted until setSelected is called.
     */
    private int selectedPosition = -1;


    public TabAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
        this.mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tab, item);
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.getView(R.id.tv_tab).setBackgroundColor(helper.getView(R.id.tv_tab).getResources().getColor(R.color.main_color));
        } else {
            helper.getView(R.id.tv_tab).setBackgroundColor(helper.getView(R.id.tv_tab).getResources().getColor(R.color.coupon_text_gray));
        }
    }

    public void setSelected(int position) {
        selectedPosition = position;
        // Rebinds every row so the old highlight is cleared as well as the new one drawn.
        notifyDataSetChanged();
    }
}
