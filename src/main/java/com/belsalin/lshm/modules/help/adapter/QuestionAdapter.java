/*
 * Binds each question item to a list row: it sets the item's number after a fixed label, its type
 * name and add time, colours the status description by status code, and shows or hides the tip
 * image on the right according to the isShowDetails flag.
 */
package com.belsalin.lshm.modules.help.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.help.model.QuestionItem;

import java.util.List;

public class QuestionAdapter extends BaseQuickAdapter<QuestionItem, BaseViewHolder> {

    /**
     * Defaults to true and is read on each bind, so a change through setShowDetails reaches only
     * rows bound after it unless the host refreshes the list.
     */
    private boolean isShowDetails = true;

    public boolean isShowDetails() {
        return isShowDetails;
    }

    public void setShowDetails(boolean showDetails) {
        isShowDetails = showDetails;
    }

    public QuestionAdapter(int layoutResId, List<QuestionItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionItem item) {
        helper.setText(R.id.tv_sn, "问题序号:" + item.getId())
                .setText(R.id.tv_date_open, item.getTypeName())
                .setText(R.id.tv_bysk, item.getAddTime());
        TextView textView = helper.getView(R.id.tv_remarks);
        int status = item.getStatus();
        // Status 1 gets #F44719 and statuses 2 to 4 get #00D091; any other value sets no colour,
        // leaving whatever colour the reused view already had.
        switch (status) {
            case 1:
                textView.setTextColor(Color.parseColor("#F44719"));
                break;
            case 2:
            case 3:
            case 4:
                textView.setTextColor(Color.parseColor("#00D091"));
                break;
        }
        textView.setText(item.getStatusDesc());
        if (isShowDetails) {
            helper.getView(R.id.iv_tips_right).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_tips_right).setVisibility(View.GONE);
        }
    }
}
