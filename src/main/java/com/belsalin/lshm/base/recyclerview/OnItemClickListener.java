package com.belsalin.lshm.base.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * 列表单击监听器
 *
 */
public interface OnItemClickListener<T>
{
    /**
     * 回调方法
     *
     * @param position 位置
     */
    void onItemClick(ViewGroup parent, View view, T t, int position);
}
