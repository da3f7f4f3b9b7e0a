package com.belsalin.lshm.widget.timeAxis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter for time-axis rows: each row is inflated from resID and filled by the
 * subclass in {@link #initView(CommonViewHolder, int)}. The list is shared with the caller, so a
 * caller that changes it calls notifyDataSetChanged().
 */
public abstract class TimeAxisAdapter<T> extends RecyclerView.Adapter<CommonViewHolder> {

    protected List<T> mDataSource;

    protected Context mContext;

    protected int resID;

    public TimeAxisAdapter(List<T> mDataSource, Context mContext, int resID) {
        this.mDataSource = mDataSource;
        this.mContext = mContext;
        this.resID = resID;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(resID, parent, false);
        return new CommonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        initView(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataSource == null ? 0 : mDataSource.size();
    }

    protected abstract void initView(CommonViewHolder holder, int position);
}
