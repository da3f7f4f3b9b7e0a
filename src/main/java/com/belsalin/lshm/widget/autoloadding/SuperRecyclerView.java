/*
 * Inflates the refresh-layout-wrapped paging list into this frame and exposes both inner views,
 * which the public fields and the getters return as the same instances. The adapter goes to the
 * RecyclerViewAutoLoadding, which wraps it with header and footer rows. A refresh first resets
 * paging, then runs the caller's listener.
 */
package com.belsalin.lshm.widget.autoloadding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.R;

/**
 * A paging list with pull-to-refresh: base_swipe_recycle (a SuperSwipeRefreshLayout, id swipe,
 * around a RecyclerViewAutoLoadding, id list_swipe_target) inflated into this frame. The list
 * starts with a vertical LinearLayoutManager; a refresh also restarts its paging.
 */
public class SuperRecyclerView extends FrameLayout {

    public SwipeRefreshLayout swipeView;

    public RecyclerViewAutoLoadding recyclerView;

    public SuperRecyclerView(Context context) {
        this(context, null);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attach set to true, the inflated root becomes this frame's child, so the lookups
        // below can find its views.
        LayoutInflater.from(context).inflate(R.layout.base_swipe_recycle, this, true);
        swipeView = findViewById(R.id.swipe);
        recyclerView = findViewById(R.id.list_swipe_target);
        // RecyclerViewAutoLoadding finds the last visible row only through a LinearLayoutManager.
        // Any other manager gives position -1, and paging never starts.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    public RecyclerViewAutoLoadding getRecyclerView() {
        return recyclerView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeView;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Null removes the refresh listener.
     */
    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        if (listener == null) {
            swipeView.setOnRefreshListener(null);
            return;
        }
        swipeView.setOnRefreshListener(() -> {
            // Resetting before the caller's refresh clears the no-data or failure state, so the
            // new first page can page again.
            recyclerView.resetLoadMore();
            listener.onRefresh();
        });
    }
}
