/*
 * Wraps one SmartRefreshLayout created through with(). The constructor turns refresh and load-more
 * off, and each setter turns its action on or off together with the layout's listener. Calls
 * chain, e.g. with(layout).setRefreshListener(r).setLoadMoreListener(l). The stored listener
 * fields are read when a gesture fires and forwarded to onRefresh or onLoadMore.
 */
package com.belsalin.lshm.utils;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * Drives a SmartRefreshLayout for a paged list: pull-to-refresh and load-more are on only while a
 * listener is set, and {@link #success()} ends whichever of the two is running.
 */
public class SmartRefreshUtils {

    private final SmartRefreshLayout mRefreshLayout;

    private RefreshListener mRefreshListener;

    private LoadMoreListener mLoadMoreListener;

    private SmartRefreshUtils(SmartRefreshLayout refreshLayout) {
        mRefreshLayout = refreshLayout;
        // Both actions start off, so an action is enabled only by giving it a listener.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
    }

    public static SmartRefreshUtils with(SmartRefreshLayout refreshLayout) {
        return new SmartRefreshUtils(refreshLayout);
    }

    /**
     * Neither refresh nor load-more: the list only bounces when over-scrolled. A listener set
     * later turns its action back on.
     */
    public SmartRefreshUtils pureScrollMode() {
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        // Over-scroll drag stays on so the list can still be pulled and bounce although neither
        // action fires.
        mRefreshLayout.setEnableOverScrollDrag(true);
        return this;
    }

    public SmartRefreshUtils setRefreshListener(RefreshListener refreshListener) {
        mRefreshListener = refreshListener;
        // Null both disables the gesture and detaches the layout's callback, so a later pull calls
        // nothing.
        if (refreshListener == null) {
            mRefreshLayout.setEnableRefresh(false);
            mRefreshLayout.setOnRefreshListener((OnRefreshListener) null);
        } else {
            mRefreshLayout.setEnableRefresh(true);
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                    // The field is read when the gesture fires, not captured, so the null check
                    // covers a listener cleared after this callback was attached.
                    if (mRefreshListener != null) {
                        mRefreshListener.onRefresh();
                    }
                }
            });
        }
        return this;
    }

    public SmartRefreshUtils setLoadMoreListener(LoadMoreListener loadMoreListener) {
        mLoadMoreListener = loadMoreListener;
        if (loadMoreListener == null) {
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) null);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
            mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    if (mLoadMoreListener != null) {
                        mLoadMoreListener.onLoadMore();
                    }
                }
            });
        }
        return this;
    }

    /**
     * Ends a running refresh or load-more.
     */
    public void success() {
        // Both finish calls run because the wrapper keeps no record of which action started.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    /**
     * The callbacks take no arguments, so callers never receive the RefreshLayout.
     */
    public interface RefreshListener {
        void onRefresh();
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }
}
