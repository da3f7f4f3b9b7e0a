package com.belsalin.lshm.base.recyclerview;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.utils.bitmap.GlideUtils;

/**
 * Row holder of CommonAdapter. Views are looked up once by id and cached; the setters return the
 * holder so calls can be chained.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews;
    private final View mConvertView;
    private final Context mContext;
    private int mPosition;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public static ViewHolder get(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    /**
     * 通过viewId获取控件
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    /**
     * Position of the row this holder was last bound to.
     */
    public int getmPosition() {
        return mPosition;
    }

    public void updatePosition(int position) {
        mPosition = position;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    /**
     * A number or other value, shown as its text (a null value shows nothing).
     */
    public ViewHolder setText(int viewId, Object value) {
        return setText(viewId, value == null ? "" : String.valueOf(value));
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        View view = getView(viewId);
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    /**
     * 加载网络图片 (relative paths are resolved by GlideUtils)
     */
    public ViewHolder setImageBitmap(int viewId, String url) {
        ImageView view = getView(viewId);
        GlideUtils.show(view, url);
        return this;
    }

    /**
     * 加载网络图片, cropped to fill the view
     */
    public ViewHolder setImageBitmap2(int viewId, String url) {
        ImageView view = getView(viewId);
        GlideUtils.showFill(view, url);
        return this;
    }

    /**
     * 加载网络图片, as a circle
     */
    public ViewHolder setImageBitmapCircle(int viewId, String url) {
        ImageView view = getView(viewId);
        GlideUtils.showCircle(view, url);
        return this;
    }

    public ViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        View view = getView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
