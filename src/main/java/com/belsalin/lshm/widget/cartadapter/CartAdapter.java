/*
 * Feeds one RecyclerView from a flat list of cart rows; each row's getItemType picks the group or
 * child layout a subclass supplies. Binding hands the row to CartViewHolder.bindData and sends
 * check box taps to the CartOnCheckChangeListener, which updates the shared list. checkedAll flips
 * every row here and only asks the listener to recalculate.
 */
package com.belsalin.lshm.widget.cartadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.widget.cartadapter.bean.ICartItem;
import com.belsalin.lshm.widget.cartadapter.listener.CartOnCheckChangeListener;
import com.belsalin.lshm.widget.cartadapter.viewholder.CartViewHolder;

import java.util.List;

/**
 * Cart list of group headers and goods rows in one list (mDatas, held by reference). Subclasses
 * give the two row layouts and holders; this class binds each row's check box and passes taps on
 * it to the CartOnCheckChangeListener.
 */
public abstract class CartAdapter<VH extends CartViewHolder> extends RecyclerView.Adapter<VH> {

    protected Context mContext;

    /**
     * Shared with the listener through getData; the listener edits these items in place.
     */
    protected List<ICartItem> mDatas;

    protected CartOnCheckChangeListener onCheckChangeListener;

    /**
     * Every element must implement ICartItem; the raw list is taken as such without a check.
     */
    @SuppressWarnings("unchecked")
    public CartAdapter(Context context, List datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    protected abstract VH getGroupViewHolder(View itemView);

    protected abstract VH getChildViewHolder(View itemView);

    protected abstract int getChildItemLayout();

    protected abstract int getGroupItemLayout();

    public List<ICartItem> getData() {
        return mDatas;
    }

    public void setOnCheckChangeListener(CartOnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    /**
     * Checks or unchecks every row.
     */
    public void checkedAll(boolean checked) {
        if (mDatas == null) {
            return;
        }
        for (ICartItem item : mDatas) {
            item.setChecked(checked);
        }
        notifyDataSetChanged();
        if (onCheckChangeListener != null) {
            // A null row and a zero count tell the listener this was a bulk change, not one row or
            // a count edit.
            onCheckChangeListener.onCalculateChanged(null, null, 0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mDatas.get(position).getItemType();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than TYPE_GROUP, TYPE_CHILD included, gets the child layout.
        if (viewType == ICartItem.TYPE_GROUP) {
            return getGroupViewHolder(LayoutInflater.from(mContext).inflate(getGroupItemLayout(), parent, false));
        }
        return getChildViewHolder(LayoutInflater.from(mContext).inflate(getChildItemLayout(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final VH holder, int position) {
        holder.bindData(mDatas.get(position));
        if (holder.mCheckBox != null) {
            // This is a click listener, not a checked-change one, so setChecked in bindData during
            // rebinding reports nothing. The position is read at click time so it stays right
            // after rows move, and NO_POSITION is skipped.
            holder.mCheckBox.setOnClickListener(v -> {
                int pos = holder.getBindingAdapterPosition();
                if (pos != RecyclerView.NO_POSITION && onCheckChangeListener != null) {
                    onCheckChangeListener.onCheckedChanged(pos, holder.mCheckBox.isChecked());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }
}
