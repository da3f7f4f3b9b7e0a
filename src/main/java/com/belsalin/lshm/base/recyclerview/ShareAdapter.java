/*
 * RecyclerView adapter listing share recipients, showing each one's code, name and phone.
 * Registered entries are enabled with a visible checkbox; unregistered ones are disabled and show
 * a watermark instead. Checkbox changes are written into each model's isChecked, so the list
 * itself holds the selection and it survives view recycling. Row clicks go to the single listener
 * set through setOnItemClickListener.
 */
package com.belsalin.lshm.base.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.other.model.ShareInfoModel;
import com.belsalin.lshm.widget.SmoothCheckBox;

import java.util.List;

/**
 * @Description: 共享appAdapter
 */
public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ShareViewHolder> {

    private final Context mContext;
    /**
     * The caller's list is held directly, so later changes to it need an adapter notify call.
     */
    private final List<ShareInfoModel> mList;
    /**
     * Must be set before rows can be clicked, because onClick calls it directly.
     */
    private OnItemClickListener mOnItemClickListener;

    public ShareAdapter(Context context, List<ShareInfoModel> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ShareViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_share, viewGroup, false);
        ShareViewHolder viewHolder = new ShareViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ShareViewHolder shareViewHolder, int i) {
        ShareInfoModel shareInfoModel = mList.get(i);
        shareViewHolder.mTvCustomerCode.setText(mList.get(i).CUNO);
        shareViewHolder.mTvName.setText(mList.get(i).CUNM);
        shareViewHolder.mTvNum.setText(mList.get(i).phone);
        // Both branches set every toggled property, so a recycled holder never keeps the previous
        // row's enabled state or visibility.
        if (mList.get(i).IsRegistered) {
            //注册用户可用状态
            shareViewHolder.mLlItemShare.setEnabled(true);
            shareViewHolder.mSmoothCheckBox.setEnabled(true);
            shareViewHolder.mSmoothCheckBox.setVisibility(View.VISIBLE);
            shareViewHolder.mIvWatermark.setVisibility(View.GONE);
        } else {
            //未注册用户为不可用状态
            shareViewHolder.mLlItemShare.setEnabled(false);
            shareViewHolder.mSmoothCheckBox.setEnabled(false);
            shareViewHolder.mSmoothCheckBox.setVisibility(View.GONE);
            shareViewHolder.mIvWatermark.setVisibility(View.VISIBLE);
        }
        // Replaced on every bind, so the captured model is this position's item and not the one
        // the holder showed before.
        shareViewHolder.mSmoothCheckBox.setOnCheckedChangeListener(new SmoothCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked) {
                shareInfoModel.isChecked=isChecked;
            }
        });
        // Restores the selection stored in the model for this row.
        shareViewHolder.mSmoothCheckBox.setChecked(shareInfoModel.isChecked);
    }

    @Override
    public int getItemCount() {
        // A null or empty list both yield 0 rows.
        if (mList != null && mList.size() > 0){
            return mList.size();
        }else {
            return 0;
        }
    }

    /**
     * Looks up the row's views once when the holder is created and makes the whole row clickable.
     */
    class ShareViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        LinearLayout mLlItemShare;
        TextView mTvCustomerCode;
        TextView mTvName;
        TextView mTvNum;
        SmoothCheckBox mSmoothCheckBox;
        ImageView mIvWatermark;
        public ShareViewHolder(View itemView) {
            super(itemView);
            mLlItemShare = (LinearLayout) itemView.findViewById(R.id.ll_item_share);
            mTvCustomerCode = (TextView) itemView.findViewById(R.id.tv_customer_code);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_num);
            mSmoothCheckBox = (SmoothCheckBox) itemView.findViewById(R.id.smoothCheckBox);
            mIvWatermark = itemView.findViewById(R.id.iv_watermark);
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Reports the position as currently laid out.
            mOnItemClickListener.onItemCLick(v,getLayoutPosition());
        }
    }

    /**
     * 条目监听
     */
    public interface OnItemClickListener{
        void onItemCLick(View v,int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
