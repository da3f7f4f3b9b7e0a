package com.belsalin.lshm.widget.empty_layout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Switches one content view between itself and a loading, an empty and a retry page. The content
 * view is moved into a FrameLayout that takes its place (same index and layout params) in its
 * parent; the pages are built on first use by the listener and laid over it in that frame.
 * Given the window's content frame (android.R.id.content), its first child is the content.
 */
public class LoadingAndRetryManager {

    private final View contentView;

    private final FrameLayout container;

    private final MyOnLoadingAndRetryListener listener;

    private View loadingView;

    private View retryView;

    private View emptyView;

    /**
     * Returns null when there is no view to wrap (callers check the manager for null).
     */
    public static LoadingAndRetryManager getLoadingAndRetryManager(View view, MyOnLoadingAndRetryListener listener) {
        if (view == null) {
            return null;
        }
        View content = view;
        if (view.getId() == android.R.id.content && view instanceof ViewGroup) {
            ViewGroup frame = (ViewGroup) view;
            if (frame.getChildCount() == 0) {
                return null;
            }
            content = frame.getChildAt(0);
        }
        return new LoadingAndRetryManager(content, listener);
    }

    private LoadingAndRetryManager(View contentView, MyOnLoadingAndRetryListener listener) {
        this.contentView = contentView;
        this.listener = listener;
        this.container = new FrameLayout(contentView.getContext());
        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(contentView);
            ViewGroup.LayoutParams lp = contentView.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(container, index, lp);
            container.addView(contentView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A view without a parent (not yet attached) stays where it is; the pages then have no
        // place to show and only the content's own visibility is switched.
    }

    public View getContentView() {
        return contentView;
    }

    public void showContent() {
        show(contentView);
    }

    public void showLoading(ContextData data) {
        if (loadingView == null && listener != null) {
            loadingView = addPage(listener.createLoadingView(container));
        }
        if (loadingView != null) {
            listener.setLoadingEvent(loadingView, data);
        }
        show(loadingView);
    }

    public void showRetry(ContextData data) {
        if (retryView == null && listener != null) {
            retryView = addPage(listener.createRetryView(container));
        }
        if (retryView != null) {
            listener.setRetryEvent(retryView, data, this::showContent);
        }
        show(retryView);
    }

    public void showEmpty(ContextData data) {
        if (emptyView == null && listener != null) {
            emptyView = addPage(listener.createEmptyView(container));
        }
        if (emptyView != null) {
            listener.setEmptyEvent(emptyView, data);
        }
        show(emptyView);
    }

    private View addPage(View page) {
        if (contentView.getParent() != container) {
            return null;
        }
        page.setClickable(true);
        container.addView(page, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return page;
    }

    private void show(View target) {
        if (contentView.getParent() != container) {
            contentView.setVisibility(target == contentView ? View.VISIBLE : View.INVISIBLE);
            return;
        }
        for (int i = 0; i < container.getChildCount(); i++) {
            View child = container.getChildAt(i);
            child.setVisibility(child == target ? View.VISIBLE : View.GONE);
        }
        // Without a page to show, the content stays visible.
        if (target == null) {
            contentView.setVisibility(View.VISIBLE);
        }
    }
}
