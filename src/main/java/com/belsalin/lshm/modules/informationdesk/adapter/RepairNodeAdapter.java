/*
 * Binds the steps of a repair to timeline rows with dates, work bay, percentage, status tag,
 * remarks and a step icon. The icon is picked from the step name and the status text. The row's
 * remarks section and progress section are shown or hidden by whether those strings are empty. A
 * camera marker shows when the step has a camera, and tapping such a row opens an in-app web page
 * with that camera's live feed.
 */
package com.belsalin.lshm.modules.informationdesk.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.informationdesk.model.RepairNodeData;

import java.util.List;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;

public class RepairNodeAdapter extends BaseQuickAdapter<RepairNodeData, BaseViewHolder> {
    public RepairNodeAdapter(int layoutResId, List<RepairNodeData> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RepairNodeData item) {
        helper.setText(R.id.tv_date_open,"维修开始日期:"+item.getStartDate())
            .setText(R.id.tv_date_close,"维修结束日期:"+item.getEndDate());
        helper.setText(R.id.tv_progress_value,item.getDatePercent())
                .setText(R.id.tv_tag_status,item.getCompleteState());

        helper.setText(R.id.tv_station,"维修工位:"+item.getWorkBayNo());

        TextView tvStatus = helper.getView(R.id.tv_tag_status);
        View view = helper.getView(R.id.view_divide);
        View layout = helper.getView(R.id.layout_remarks);
        String remark = item.getRemark();
        // An empty or null remark hides both the divider and the remarks block. The placeholder
        // text is still set, so the text view never keeps a recycled value.
        if(TextUtils.isEmpty(remark)){
            helper.setText(R.id.tv_remarks,"暂无备注信息");
            view.setVisibility(View.GONE);
            layout.setVisibility(View.GONE);
        }else{
            helper.setText(R.id.tv_remarks,item.getRemark());
            view.setVisibility(View.VISIBLE);
            layout.setVisibility(View.VISIBLE);
        }
        ImageView ivTag = helper.getView(R.id.tag);
        String name = item.getStep();
        helper.setText(R.id.tv_name,name);

        String status = item.getCompleteState();
        // The progress section shows only when a status string is present.
        if(TextUtils.isEmpty(status)){
            helper.getView(R.id.layout_progress).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.layout_progress).setVisibility(View.VISIBLE);
        }
        //工位直播
        View viewJK = helper.getView(R.id.tag_jiankong);
        // The flag is captured by the click listener, so a row without a camera still gets a
        // listener that does nothing.
        boolean showJK = item.isCameraFlag();
        if(showJK){
            viewJK.setVisibility(View.VISIBLE);
        }else {
            viewJK.setVisibility(View.GONE);
        }
        String cameraId = item.getCameraId();
        View itemView = helper.getView(R.id.item_view);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(showJK) {
                    String HOST = "https://mall.example";
                    // The feed address is the host plus a fixed port and path, passed through
                    // HttpManager.siteUrl. The camera id and the current user's info as a query
                    // parameter are then appended.
                    String DEVICE_MONITORING_FUNCTION = HttpManager.siteUrl(HOST + ":9998/servicecenter/camera/play/");
                    String url = DEVICE_MONITORING_FUNCTION +cameraId+ "?userinfo=" + UserManager.get().getUserInfo();
                    WebLoadingActivity.startUI(getContext(), "工位直播", url);
                }
            }
        });

        // Completed, in-progress and not-started statuses each get their own text colour and
        // rounded background. Any other status leaves the colour and background as they were.
        if("已完成".equals(status)){
            tvStatus.setTextColor(Color.parseColor("#00D091"));
            tvStatus.setBackgroundResource(R.drawable.rounded_border_blue);
        }else if("进行中".equals(status)){
            tvStatus.setTextColor(Color.parseColor("#FFAF00"));
            tvStatus.setBackgroundResource(R.drawable.rounded_border_yellow);
        }else if("未开始".equals(status)){
            tvStatus.setTextColor(Color.parseColor("#C1C1C1"));
            tvStatus.setBackgroundResource(R.drawable.rounded_border_gray);
        }

        // Each known step name maps to three icons, done, ongoing and not started or cancelled,
        // picked by status. An unknown name leaves the icon unchanged.
        switch (name){
            case "拆解":
                // The done icon is set first so an unmatched status still shows one.
                ivTag.setImageResource(R.mipmap.tag_disassemble);
                if("已完成".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_disassemble);
                }else if("进行中".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_disassembling);
                }else if("未开始".equals(status)||"已取消".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_disassemble_no);
                }
                break;
            // The cleaning step also treats an empty status as not started. It repeats the text
            // colours and forces the gray background for that group, which the general status
            // check does not cover for cancelled or empty.
            case "清洗":
                if("已完成".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_clean);
                    tvStatus.setTextColor(Color.parseColor("#00D091"));
                }else if("进行中".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_cleaning);
                    tvStatus.setTextColor(Color.parseColor("#FFAF00"));
                }else if("未开始".equals(status)||"已取消".equals(status)||"".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_clean_no);
                    tvStatus.setTextColor(Color.parseColor("#C1C1C1"));
                    tvStatus.setBackgroundResource(R.drawable.rounded_border_gray);
                }
                break;
            // The quote-and-confirm, order-and-delivery, painting, repair and test steps follow
            // the same three-way icon choice.
            case "报价及确认":
                if("已完成".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_offer);
                }else if("进行中".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_offering);
                }else if("未开始".equals(status)||"已取消".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_offer_no);
                }
                break;
            case "订件及到货":
                if("已完成".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_order);
                }else if("进行中".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_ordering);
                }else if("未开始".equals(status)||"已取消".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_order_no);
                }
                break;
            case "喷漆":
                if("已完成".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_paint);
                }else if("进行中".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_painting);
                }else if("未开始".equals(status)||"已取消".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_paint_no);
                }
                break;
            case "修复":
                if("已完成".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_repair);
                }else if("进行中".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_repairing);
                }else if("未开始".equals(status)||"已取消".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_repair_no);
                }
                break;
            case "测试完成":
                if("已完成".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_test);
                }else if("进行中".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_testing);
                }else if("未开始".equals(status)||"已取消".equals(status)){
                    ivTag.setImageResource(R.mipmap.tag_test_no);
                }
                break;
        }
    }


}
