/*
 * Combines BaseView with SwipeRefreshLayout's refresh callback, so implementers handle onRefresh
 * and also hand out a SwipeRefreshLayout.
 */
package com.belsalin.lshm.base.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public interface BaseSwipeView extends BaseView, SwipeRefreshLayout.OnRefreshListener {
    SwipeRefreshLayout getSwipeRefreshLayout();
}
