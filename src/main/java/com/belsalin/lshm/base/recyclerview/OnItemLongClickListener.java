package com.belsalin.lshm.base.recyclerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * 列表长按监听器
 *
 */
public interface OnItemLongClickListener<T>
{
    /**
     * 回调方法
     *
     * @param position 位置
     */
    boolean onItemLongClick(ViewGroup parent, View view, T t, int position);
}
