/*
 * Lists CategoryBean titles and, after each row is bound, hands its holder and layout position to
 * an optional listener so the caller can style the row, such as marking the selected category.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.CategoryBean;

import java.util.List;

public class PrimaryAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    private final List<CategoryBean> mList;
    private OnItemSelectedListener mItemSelectedListener;

    public PrimaryAdapter(int layoutResId, @Nullable List<CategoryBean> data) {
        super(layoutResId, data);
        // Keeps the same list reference passed to the base adapter.
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        helper.setText(R.id.tv_name, item.title);
        // Runs on every bind, including rebinds after a notify, so styling set by the listener is
        // reapplied whenever a row is recycled.
        if (mItemSelectedListener != null) {
            mItemSelectedListener.onItemSelected(helper, helper.getLayoutPosition());
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(BaseViewHolder helper, int position);
    }

    /**
     * Rows bound before this is set get no callback until they are bound again.
     */
    public void setItemSelectedListener(OnItemSelectedListener itemSelectedListener) {
        this.mItemSelectedListener = itemSelectedListener;
    }
}
