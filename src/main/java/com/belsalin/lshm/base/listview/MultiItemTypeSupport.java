/*
 * Contract that lets a list adapter choose a layout and view type for each item.
 */
package com.belsalin.lshm.base.listview;

/**
 * 多条目类型支持
 *
 */
public interface MultiItemTypeSupport<T>
{
    int getLayoutId(int position, T item);

    int getViewTypeCount();

    int getItemViewType(int position, T t);
}
