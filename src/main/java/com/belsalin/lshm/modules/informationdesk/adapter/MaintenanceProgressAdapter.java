/*
 * Binds repair orders to rows with machine data, repair dates, a colour-coded count of days left,
 * an optional live-video link and a segmented progress bar. When the order has a progress state, a
 * row tap opens the repair details for the order's id. Rows without a progress state have their
 * click, label and bar reset so recycled views show nothing stale.
 */
package com.belsalin.lshm.modules.informationdesk.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.dataserver.activity.LiveBroadcastActivity;
import com.belsalin.lshm.modules.informationdesk.activity.RepairDetailsActivity;
import com.belsalin.lshm.modules.informationdesk.model.RepairData;

import java.util.List;

public class MaintenanceProgressAdapter extends BaseQuickAdapter<RepairData, BaseViewHolder> {
    /**
     * The list is taken as a raw type and passed straight to the base adapter, so callers must
     * supply RepairData elements.
     */
    public MaintenanceProgressAdapter(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RepairData item) {
        helper.setText(R.id.tv_machine_num,"机编号:"+item.getSerialNo())
                .setText(R.id.tv_machine_alias,item.getAlias())
                .setText(R.id.tv_machine_type,"机型:"+item.getMachineNo())
                .setText(R.id.tv_date_open,"维修开始日期:"+item.getStartDate())
                .setText(R.id.tv_date_close,"预计完成日期:"+item.getEndDate())
                .setText(R.id.tv_left_days,item.getRemainRepairDays()+"");

        helper.setText(R.id.tv_repair_type,item.getRepairType());
        // A missing progress state shows an empty status instead of throwing.
        helper.setText(R.id.tv_status,item.getRepairProgressState()!=null?item.getRepairProgressState().getCompleteState():"");


        TextView tvDays = helper.getView(R.id.tv_left_days);
        int days = item.getRemainRepairDays();
        // Negative remaining days, meaning past the expected end date, show in red-orange. Zero or
        // more show in yellow.
        if (days<0){
            tvDays.setTextColor(Color.parseColor("#F44719"));
        }else {
            tvDays.setTextColor(Color.parseColor("#FFCC00"));
        }

        TextView tvVideo = helper.getView(R.id.tv_view_video);
        String showVideo = item.getShowVideo();
        // Only the exact value "Y" shows the video link. Any other value, including null, hides
        // it.
        if ("Y".equals(showVideo)){
            tvVideo.setVisibility(View.VISIBLE);
            tvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's context is cast to Activity, so it must be created inside an
                    // Activity.
                    LiveBroadcastActivity.startUI((Activity) getContext(),"");
                }
            });
        }else{
            tvVideo.setVisibility(View.GONE);
        }

        RepairData.RepairProgressStateBean repairProgressState = item.getRepairProgressState();
        // The details screen is opened only for rows that carry a progress state.
        if(repairProgressState!=null) {
            helper.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RepairDetailsActivity.startUI((Activity) getContext(), item.getId());
                }
            });
            TextView tvRepairProgress = helper.getView(R.id.btn_view_repair_progress);
            // Without a step percentage the label falls back to a plain view prompt.
            if(repairProgressState.getRepairProgressStepPercent()!=null){
                tvRepairProgress.setText("当前维修节点进度:"+item.getRepairProgressState().getRepairProgressStepPercent());
            }else{
                tvRepairProgress.setText("查看");
            }

            LinearLayout layoutProgress = helper.getView(R.id.layout_progress);
            // Recycled rows keep earlier segments, so the container is emptied first.
            layoutProgress.removeAllViews();
            int h = repairProgressState.getHasCompletedSteps();
            int t = repairProgressState.getTotalSteps();
            // Same layout as the contract progress bar: t pieces in all, with h filled from the
            // left. For example, h=1 and t=4 gives a filled left cap, zero filled middles, two
            // empty middles and an empty right cap.
            if (t>0){
                if (t==1&&h==1){
                    ImageView imageView = new ImageView(getContext());
                    imageView.setImageResource(R.mipmap.progress_middle);
                    layoutProgress.addView(imageView);
                }else if (t==1&&h==0){
                    ImageView imageView = new ImageView(getContext());
                    imageView.setImageResource(R.mipmap.progress_middle_no);
                    layoutProgress.addView(imageView);
                }
                if (t>1){
                    LinearLayout.LayoutParams lp= new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(1,0,1,0);//4个参数按顺序分别是左上右下
                    //头
                    if(h == 0) {
                        ImageView progressLeftNo = new ImageView(getContext());
                        progressLeftNo.setImageResource(R.mipmap.progress_left_no);
                        progressLeftNo.setLayoutParams(lp);
                        layoutProgress.addView(progressLeftNo);
                        for (int i=0;i<t-2;i++){
                            ImageView imageView = new ImageView(getContext());
                            imageView.setImageResource(R.mipmap.progress_middle_no);
                            imageView.setLayoutParams(lp);
                            layoutProgress.addView(imageView);
                        }
                        ImageView progressRightNo = new ImageView(getContext());
                        progressRightNo.setImageResource(R.mipmap.progress_right_no);
                        progressRightNo.setLayoutParams(lp);
                        layoutProgress.addView(progressRightNo);
                    }else if (h>0){
                        //头
                        ImageView progressLeft = new ImageView(getContext());
                        progressLeft.setImageResource(R.mipmap.progress_left);
                        progressLeft.setLayoutParams(lp);
                        layoutProgress.addView(progressLeft);
                        //中
                        if(h<t) {
                            for (int i=0;i<h-1;i++){
                                ImageView imageView = new ImageView(getContext());
                                imageView.setImageResource(R.mipmap.progress_middle);
                                imageView.setLayoutParams(lp);
                                layoutProgress.addView(imageView);
                            }

                            for (int i=0;i<t-h-1;i++){
                                ImageView imageView = new ImageView(getContext());
                                imageView.setImageResource(R.mipmap.progress_middle_no);
                                imageView.setLayoutParams(lp);
                                layoutProgress.addView(imageView);
                            }
                            //尾
                            ImageView progressRightNo = new ImageView(getContext());
                            progressRightNo.setImageResource(R.mipmap.progress_right_no);
                            progressRightNo.setLayoutParams(lp);
                            layoutProgress.addView(progressRightNo);
                        }else if (h == t){
                            for (int i=0;i<h-2;i++){
                                ImageView imageView = new ImageView(getContext());
                                imageView.setImageResource(R.mipmap.progress_middle);
                                imageView.setLayoutParams(lp);
                                layoutProgress.addView(imageView);
                            }
                            //尾
                            ImageView progressRight = new ImageView(getContext());
                            progressRight.setImageResource(R.mipmap.progress_right);
                            progressRight.setLayoutParams(lp);
                            layoutProgress.addView(progressRight);
                        }

                    }
                }
            }
        }else{
            // Clearing the click listener and bar here stops a recycled row from keeping another
            // order's tap target or progress.
            helper.getView(R.id.item_view).setOnClickListener(null);
            helper.setText(R.id.btn_view_repair_progress,"查看");
            ((LinearLayout) helper.getView(R.id.layout_progress)).removeAllViews();
        }
    }

    /**
     * Only delegates to the base binding, so it changes no behaviour.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder,position);
    }


}
