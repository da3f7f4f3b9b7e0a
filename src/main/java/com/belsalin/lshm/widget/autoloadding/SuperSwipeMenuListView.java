/*
 * Inflates the refresh-layout-wrapped SwipeMenuListView into this frame and exposes both views
 * through the public fields and getters. The adapter and refresh listener are passed straight to
 * the inner views with no paging state in between.
 */
package com.belsalin.lshm.widget.autoloadding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ListAdapter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.swipemenulistview.SwipeMenuListView;

/**
 * The ListView counterpart of SuperRecyclerView: base_swipe_swipelist (a SuperSwipeRefreshLayout,
 * id swipe, around a SwipeMenuListView, id list_swipe_target) inflated into this frame.
 */
public class SuperSwipeMenuListView extends FrameLayout {

    public SwipeRefreshLayout swipeView;

    public SwipeMenuListView swipeMenuListView;

    public SuperSwipeMenuListView(Context context) {
        this(context, null);
    }

    public SuperSwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperSwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attach set to true, the inflated layout joins this frame before the lookups run.
        LayoutInflater.from(context).inflate(R.layout.base_swipe_swipelist, this, true);
        swipeView = findViewById(R.id.swipe);
        swipeMenuListView = findViewById(R.id.list_swipe_target);
    }

    public SwipeMenuListView getSwipeMenuListView() {
        return swipeMenuListView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeView;
    }

    public void setAdapter(ListAdapter adapter) {
        swipeMenuListView.setAdapter(adapter);
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // The listener is passed unchanged, including null; unlike SuperRecyclerView, nothing is
        // reset first.
        swipeView.setOnRefreshListener(listener);
    }
}
