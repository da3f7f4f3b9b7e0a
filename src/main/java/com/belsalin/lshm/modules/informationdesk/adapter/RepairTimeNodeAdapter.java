/*
 * Binds each repair progress node as one row of a vertical timeline: a status tag plus a connector
 * line running down to the next node. The constructor reads the screen height once, and convert
 * uses it together with whether the node has a remark to choose fixed heights for the row and the
 * line. Convert then hides the line on the last node of the list it was given. Finally it picks
 * the tag icon and the line background from the node's completion state string.
 */
package com.belsalin.lshm.modules.informationdesk.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.informationdesk.model.RepairNodeData;

import java.util.List;

public class RepairTimeNodeAdapter extends BaseQuickAdapter<RepairNodeData, BaseViewHolder> {
    /**
     * Holds the same list passed to the base adapter, used only to find the last node so its
     * connector can be hidden.
     */
    List<RepairNodeData> data;
    /**
     * The starting value is always replaced in the constructor by the real display height in
     * pixels.
     */
    int screenHeight = 1080;

    public RepairTimeNodeAdapter(Activity _activity, int layoutResId, List<RepairNodeData> _data) {
        super(layoutResId, _data);
        data = _data;
        DisplayMetrics dm = _activity.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
    }

    @Override
    protected void convert(BaseViewHolder helper, RepairNodeData item) {
        String remark = item.getRemark();
        String completeState = item.getCompleteState();

        View itemView = helper.getView(R.id.item_time_line);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        View viewLine = helper.getView(R.id.iv_line);
        ViewGroup.LayoutParams lineLayoutParams = viewLine.getLayoutParams();
        // Screens shorter than 2017 px get the taller dimension set. For example, a 1920 px screen
        // with no remark gets a dp_105 line in a dp_130 row, while a 2340 px screen gets dp_98 in
        // dp_127.
        if (screenHeight < 2017) {
            // A remark adds a second text block, so rows with one get a longer line and taller row
            // (dp_150/dp_170 here).
            if (TextUtils.isEmpty(remark)) {
                lineLayoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_105);
                viewLine.setLayoutParams(lineLayoutParams);//注意这里要重新设置给控件
                layoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_130);
                itemView.setLayoutParams(layoutParams);
            } else {
                lineLayoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_150);
                viewLine.setLayoutParams(lineLayoutParams);//注意这里要重新设置给控件
                layoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_170);
                itemView.setLayoutParams(layoutParams);
            }
        } else {
            if (TextUtils.isEmpty(remark)) {
                lineLayoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_98);
                viewLine.setLayoutParams(lineLayoutParams);//注意这里要重新设置给控件
                layoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_127);
                itemView.setLayoutParams(layoutParams);
            } else {
                lineLayoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_140);
                viewLine.setLayoutParams(lineLayoutParams);//注意这里要重新设置给控件
                layoutParams.height = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_160);
                itemView.setLayoutParams(layoutParams);
            }
        }


        // Each bind resets visibility explicitly because recycled views keep the visibility set
        // for a previous node.
        if (data != null && data.size() > 0) {
            RepairNodeData repairNodeData = data.get(data.size() - 1);
            // The match is made with equals, so any node equal to the last one also hides its
            // line.
            if (item.equals(repairNodeData)) {
                viewLine.setVisibility(View.INVISIBLE);
            } else {
                viewLine.setVisibility(View.VISIBLE);
            }
        }


        //在有备注的行，增长分割线
        if ("进行中".equals(completeState)) {
            // In progress uses the yellow-suffixed dashed line, and the long variant where a
            // remark lengthens the row.
            helper.setImageResource(R.id.iv_tag, R.mipmap.tag_doing);
            if (TextUtils.isEmpty(remark)) {
                helper.getView(R.id.iv_line).setBackgroundResource(R.mipmap.tag_dashed_line_v_y);
            } else {
                helper.getView(R.id.iv_line).setBackgroundResource(R.mipmap.tag_dashed_line_v_y_long);
            }
        } else if ("未开始".equals(completeState) || "已取消".equals(completeState) || "".equals(completeState)) {
            helper.setImageResource(R.id.iv_tag, R.mipmap.tag_todo);
            if (TextUtils.isEmpty(remark)) {
                helper.getView(R.id.iv_line).setBackgroundResource(R.mipmap.tag_dashed_line_v_g);
            } else {
                helper.getView(R.id.iv_line).setBackgroundResource(R.mipmap.tag_dashed_line_v_g_long);
            }
        } else if ("已完成".equals(completeState)) {
            helper.setImageResource(R.id.iv_tag, R.mipmap.tag_accomplish);
            // Completed nodes draw a solid colour instead of a dashed image, so the remark makes
            // no difference here.
            helper.getView(R.id.iv_line).setBackgroundColor(Color.parseColor("#00D091"));
        }
    }
}
