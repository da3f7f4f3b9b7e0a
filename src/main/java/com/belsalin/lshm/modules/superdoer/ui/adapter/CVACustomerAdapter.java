/*
 * Lists customers in a RecyclerView, one row per ShareBean showing code, name and mobile, and
 * marks each row as registered or not. Row taps go to an OnItemClickListener with the tapped
 * position, which callers can map back to an entry through getData.
 */
package com.belsalin.lshm.modules.superdoer.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.other.model.ShareBean;

import java.util.List;

public class CVACustomerAdapter extends RecyclerView.Adapter<CVACustomerAdapter.CustomerViewHolder> {

    private final Context mContext;
    /**
     * Held as passed in; getData returns this same list, so changes to it need a notify call
     * before they show.
     */
    private final List<ShareBean> mList;

    public CVACustomerAdapter(Context context, List<ShareBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public CVACustomerAdapter.CustomerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cva_customer, parent, false);
        return new CustomerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerViewHolder holder, int position) {
        ShareBean shareBean = mList.get(position);
        holder.mTvCustomerCode.setText(shareBean.CUNO);
        holder.mTvName.setText(shareBean.CUNM);
        holder.mTvNum.setText(shareBean.Mobile);

        // Exactly one of the two icons is visible per row: the backward arrow for registered
        // customers, the watermark otherwise. Both branches set both views, so recycled rows keep
        // no stale visibility.
        if (mList.get(position).IsRegistered) {
            holder.mIvBackward.setVisibility(View.VISIBLE);
            holder.mIvWatermark.setVisibility(View.GONE);
        } else {
            holder.mIvBackward.setVisibility(View.GONE);
            holder.mIvWatermark.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both yield zero rows.
        if (mList != null && mList.size() > 0) {
            return mList.size();
        } else {
            return 0;
        }
    }

    public List<ShareBean> getData() {
        return mList;
    }

    /*-------------------------------- 设置RecyclerView监听——————————————————————————————————————————*/
    private OnItemClickListener mOnItemClickListener;

    /**
     * Expected to be called before any row is tapped, since onClick calls the listener directly.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * position is the holder's layout position at the moment of the tap.
         */
        void onItemCLick(View view, int position);
    }

    class CustomerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mTvCustomerCode;
        TextView mTvName;
        TextView mTvNum;
        ImageView mIvBackward;
        ImageView mIvWatermark;

        CustomerViewHolder(View itemView) {
            super(itemView);
            mTvCustomerCode = (TextView) itemView.findViewById(R.id.tv_customer_code);
            mTvName = (TextView) itemView.findViewById(R.id.tv_name);
            mTvNum = (TextView) itemView.findViewById(R.id.tv_num);
            mIvBackward = (ImageView) itemView.findViewById(R.id.iv_backward);
            mIvWatermark = (ImageView) itemView.findViewById(R.id.iv_watermark);
            // The holder itself handles clicks, so the listener is read when the tap happens, not
            // when the row is built.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            mOnItemClickListener.onItemCLick(v, getLayoutPosition());
        }

    }
}
