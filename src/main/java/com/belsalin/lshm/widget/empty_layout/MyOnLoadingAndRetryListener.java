/*
 * Creates and fills the three state pages for LoadingAndRetryManager. The manager calls a create
 * method once per page and then calls the matching set method each time it shows that page. So
 * texts, button visibility and click handlers are rewritten on every show, and a tap reports the
 * data from the most recent call.
 */
package com.belsalin.lshm.widget.empty_layout;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsalin.lshm.R;

/**
 * Builds the loading (base_load_loading), retry (base_load_retry) and empty (base_load_empty)
 * pages for LoadingAndRetryManager and fills them from a ContextData. The reSet button of the
 * retry and empty pages reports to the given OnRetryClickListion; without one, the retry page's
 * button brings the content back and the empty page's is hidden.
 */
public class MyOnLoadingAndRetryListener {

    /**
     * The context is used only to get a LayoutInflater for the pages.
     */
    private final Context context;

    private final OnRetryClickListion onRetryClickListion;

    public MyOnLoadingAndRetryListener(Context context, OnRetryClickListion onRetryClickListion) {
        this.context = context;
        this.onRetryClickListion = onRetryClickListion;
    }

    public View createLoadingView(ViewGroup parent) {
        // The parent supplies layout params but the page is not attached, because the manager adds
        // it to its frame itself.
        return LayoutInflater.from(context).inflate(R.layout.base_load_loading, parent, false);
    }

    public View createRetryView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.base_load_retry, parent, false);
    }

    public View createEmptyView(ViewGroup parent) {
        return LayoutInflater.from(context).inflate(R.layout.base_load_empty, parent, false);
    }

    public void setLoadingEvent(View loadingView, ContextData data) {
        TextView content = loadingView.findViewById(R.id.content);
        if (content != null) {
            // A null data or an empty title falls back to the built-in loading text. The same rule
            // applies to the retry and empty titles below.
            content.setText(data != null && !TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : "加载中...");
        }
    }

    /**
     * showContent is supplied by the manager and switches back to the wrapped content view.
     */
    public void setRetryEvent(View retryView, final ContextData data, Runnable showContent) {
        TextView title = retryView.findViewById(R.id.title);
        if (title != null) {
            title.setText(data != null && !TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : "加载失败");
        }
        View reSet = retryView.findViewById(R.id.reSet);
        if (reSet != null) {
            if (onRetryClickListion == null) {
                // Without a listener the button keeps the visibility set in its layout and simply
                // returns to the content.
                reSet.setOnClickListener(v -> showContent.run());
            } else {
                reSet.setVisibility(View.VISIBLE);
                // Each show installs a new handler, so the data passed here replaces that of
                // earlier shows.
                reSet.setOnClickListener(v -> onRetryClickListion.onRetryClick(data));
            }
        }
    }

    public void setEmptyEvent(View emptyView, final ContextData data) {
        TextView title = emptyView.findViewById(R.id.title);
        if (title != null) {
            title.setText(data != null && !TextUtils.isEmpty(data.getTitle()) ? data.getTitle() : "暂无数据");
        }
        View reSet = emptyView.findViewById(R.id.reSet);
        if (reSet != null) {
            if (onRetryClickListion == null) {
                // Without a listener the empty page's button has nothing to report, so it is
                // removed from layout.
                reSet.setVisibility(View.GONE);
            } else {
                reSet.setVisibility(View.VISIBLE);
                reSet.setOnClickListener(v -> onRetryClickListion.onEmptyClick(data));
            }
        }
    }
}
