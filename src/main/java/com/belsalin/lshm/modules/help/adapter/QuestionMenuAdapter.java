/*
 * Shows each question type's name as a menu row and hides the divider under any entry whose name
 * equals the last entry's name.
 */
package com.belsalin.lshm.modules.help.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.help.model.QuestionType;

import java.util.List;

public class QuestionMenuAdapter extends BaseQuickAdapter<QuestionType, BaseViewHolder> {
    public QuestionMenuAdapter(int layoutResId, List<QuestionType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionType item) {
        helper.setText(R.id.tv_menu_name, item.getName());
        // The test compares names, not positions, so an earlier entry with the same name as the
        // last one also loses its divider.
        String lastItem = getItem(getItemCount() - 1).getName();
        // No divider below the last menu entry
        if (TextUtils.equals(item.getName(), lastItem)){
            helper.getView(R.id.line).setVisibility(View.GONE);
        } else {
            // Resetting to visible matters because rows are reused, and a view last bound as the
            // final entry would otherwise keep its divider hidden.
            helper.getView(R.id.line).setVisibility(View.VISIBLE);
        }
    }
}
