/*
 * Joins the paging and swipe-refresh contracts and adds a typed upDataUI that receives a List of
 * T.
 */
package com.belsalin.lshm.base.view;

import java.util.List;

/**
 * @功能描述 ListView 要实现的接口
 */
public interface IListView<T> extends BaseListView, BaseSwipeView {
    void upDataUI(List<T> list);
}
