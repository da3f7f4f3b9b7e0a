/*
 * Binds service-contract records to rows with serial number, optional alias, model, contract
 * number, hours and a completed-versus-total service count. Under the count it builds a segmented
 * progress bar from image views. The bar has one segment per service: a left cap, middle pieces
 * and a right cap, each either filled or empty. Taps on the renew button go to the adapter's
 * child-click listener.
 */
package com.belsalin.lshm.modules.informationdesk.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.informationdesk.model.ContractData;

import java.util.List;

public class CSAServiceContractAdapter extends BaseQuickAdapter<ContractData,BaseViewHolder> {

    public CSAServiceContractAdapter(int layoutResId, List<ContractData> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.btn_renew);
    }

    @Override
    protected void convert(BaseViewHolder helper, ContractData item) {
        helper.setText(R.id.tv_jbh,"机编号:"+item.getSerialNo());
        // Recycled rows keep old text, so an empty alias or empty hours writes an empty string
        // rather than skipping the view.
        if(!TextUtils.isEmpty(item.getAlias())) {
            helper.setText(R.id.tv_device_alias,"["+item.getAlias()+"]");
        } else {
            helper.setText(R.id.tv_device_alias,"");
        }
        helper.setText(R.id.tv_jx,"机型:"+item.getMachineNo());
        helper.setText(R.id.tv_hyh,"合约号:"+item.getContactNo());
        if(!TextUtils.isEmpty(item.getHours())) {
            helper.setText(R.id.tv_time,item.getHours());
        } else {
            helper.setText(R.id.tv_time,"");
        }

        helper.setText(R.id.tv_current_num,"已完成次数:"+item.getHasCompletedCount()+" 总服务次数:"+item.getTotalCount());
        // t is the total number of services and h is the number completed; both drive the bar
        // below.
        int t = item.getTotalCount();
        int h = item.getHasCompletedCount();
        LinearLayout layoutProgress = helper.getView(R.id.layout_progress);
        // Rows are recycled, so segments from a previous binding must be removed before new ones
        // are added, or bars would pile up.
        layoutProgress.removeAllViews();
        if (t>0){
            // A single-service contract gets one middle piece, filled when done and empty when
            // not. With t equal to 1 and h outside 0..1, nothing is drawn.
            if (t==1&&h==1){
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.mipmap.progress_middle);
                layoutProgress.addView(imageView);
            }else if (t==1&&h==0){
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.mipmap.progress_middle_no);
                layoutProgress.addView(imageView);
            }

            // With several services the bar always has exactly t pieces. For example, t=5 and h=2
            // gives a filled left cap, h-1=1 filled middle, t-h-1=2 empty middles and an empty
            // right cap.
            if (t>1){
                LinearLayout.LayoutParams lp= new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
                // A one-pixel left and right margin leaves a small gap between adjacent segments.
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
    }
}
