package com.belsalin.lshm.widget.autoloadding;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.R;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView that loads the next page by itself: when the last row comes into view it shows
 * the footer (base_autoloadding_footer) and calls OnLoaddingListener.onLoadding(). As the
 * StatusChangListener of the request, complete() ends the loading and failure() turns the footer
 * into a tap-to-retry row. noData() (or a list as long as setDataSize) ends paging until the next
 * first page (resetLoadMore). Header views (addHeaderView) sit above the adapter's rows; the
 * adapter is wrapped in a ConcatAdapter, so its own getBindingAdapterPosition() stays unshifted.
 */
public class RecyclerViewAutoLoadding extends RecyclerView implements StatusChangListener {

    /**
     * The next page is asked for here.
     */
    public interface OnLoaddingListener {
        void onLoadding();
    }

    private static final int STATE_IDLE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_FAILURE = 2;
    private static final int STATE_NO_DATA = 3;

    private final List<View> headerViews = new ArrayList<>();

    private final HeaderAdapter headerAdapter = new HeaderAdapter();

    private final FooterAdapter footerAdapter = new FooterAdapter();

    private Adapter innerAdapter;

    private OnLoaddingListener onLoaddingListener;

    private boolean loadMoreEnabled = true;

    private int state = STATE_IDLE;

    private int dataSize = -1;

    private final AdapterDataObserver innerObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            checkInnerCount();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            checkInnerCount();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            checkInnerCount();
        }
    };

    public RecyclerViewAutoLoadding(@NonNull Context context) {
        this(context, null);
    }

    public RecyclerViewAutoLoadding(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerViewAutoLoadding(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0 || dx > 0) {
                    checkLoadMore();
                }
            }
        });
    }

    public void setOnLoaddingListener(OnLoaddingListener onLoaddingListener) {
        this.onLoaddingListener = onLoaddingListener;
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(innerObserver);
        }
        innerAdapter = adapter;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        adapter.registerAdapterDataObserver(innerObserver);
        super.setAdapter(new ConcatAdapter(headerAdapter, adapter, footerAdapter));
        fixSpans();
    }

    /**
     * The adapter that was set, without the header and footer rows.
     */
    public Adapter getInnerAdapter() {
        return innerAdapter;
    }

    /**
     * Rows the adapter holds but never told of (added without a notify) show at the next layout, as
     * with a plain adapter: the ConcatAdapter keeps the count it was last told.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        Adapter shown = getAdapter();
        if (innerAdapter != null && shown != null
                && shown.getItemCount() != headerViews.size() + innerAdapter.getItemCount() + 1) {
            innerAdapter.notifyDataSetChanged();
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        fixSpans();
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        headerAdapter.notifyItemInserted(headerViews.size() - 1);
    }

    public int getHeaderCount() {
        return headerViews.size();
    }

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
        updateFooter();
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /**
     * There is no further page: paging stops and the footer says so.
     */
    public void noData() {
        state = STATE_NO_DATA;
        updateFooter();
    }

    /**
     * The total number of rows the server holds; once the adapter has that many, paging stops.
     */
    public void setDataSize(int dataSize) {
        this.dataSize = dataSize;
        checkInnerCount();
    }

    /**
     * The SwipeRefreshLayout this list sits in, or null.
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        ViewParent parent = getParent();
        return parent instanceof SwipeRefreshLayout ? (SwipeRefreshLayout) parent : null;
    }

    /**
     * Back to the start of paging, as after a refresh.
     */
    public void resetLoadMore() {
        state = STATE_IDLE;
        updateFooter();
    }

    @Override
    public void failure() {
        if (state == STATE_LOADING) {
            state = STATE_FAILURE;
        }
        updateFooter();
    }

    @Override
    public void complete() {
        if (state == STATE_LOADING || state == STATE_FAILURE) {
            state = STATE_IDLE;
        }
        checkInnerCount();
        updateFooter();
    }

    private void checkInnerCount() {
        if (innerAdapter == null) {
            return;
        }
        int count = innerAdapter.getItemCount();
        if (dataSize >= 0 && count >= dataSize && count > 0) {
            state = STATE_NO_DATA;
        }
        updateFooter();
    }

    private void checkLoadMore() {
        if (!loadMoreEnabled || state != STATE_IDLE || onLoaddingListener == null || innerAdapter == null
                || innerAdapter.getItemCount() == 0) {
            return;
        }
        SwipeRefreshLayout swipe = getSwipeRefreshLayout();
        if (swipe != null && swipe.isRefreshing()) {
            return;
        }
        LayoutManager lm = getLayoutManager();
        if (lm == null) {
            return;
        }
        int last = -1;
        if (lm instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        // The footer row is the last position; reaching the last data row is enough.
        if (last >= lm.getItemCount() - 2) {
            startLoading();
        }
    }

    private void startLoading() {
        state = STATE_LOADING;
        updateFooter();
        onLoaddingListener.onLoadding();
    }

    private void updateFooter() {
        footerAdapter.notifyItemChanged(0);
    }

    private void fixSpans() {
        LayoutManager lm = getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) lm;
            final GridLayoutManager.SpanSizeLookup original = grid.getSpanSizeLookup();
            if (original instanceof FullSpanLookup) {
                return;
            }
            grid.setSpanSizeLookup(new FullSpanLookup(grid, original));
        }
    }

    /**
     * Headers and the footer take a whole row of a grid.
     */
    private class FullSpanLookup extends GridLayoutManager.SpanSizeLookup {
        private final GridLayoutManager grid;
        private final GridLayoutManager.SpanSizeLookup original;

        FullSpanLookup(GridLayoutManager grid, GridLayoutManager.SpanSizeLookup original) {
            this.grid = grid;
            this.original = original;
        }

        @Override
        public int getSpanSize(int position) {
            int headers = headerViews.size();
            int inner = innerAdapter == null ? 0 : innerAdapter.getItemCount();
            if (position < headers || position >= headers + inner) {
                return grid.getSpanCount();
            }
            return original.getSpanSize(position - headers);
        }
    }

    private static class PlainHolder extends ViewHolder {
        PlainHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    private class HeaderAdapter extends Adapter<ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // One view type per header, so each header view is bound by its own holder.
            return Integer.MIN_VALUE + position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = headerViews.get(viewType - Integer.MIN_VALUE);
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (view.getLayoutParams() == null) {
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            return new PlainHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return headerViews.size();
        }
    }

    private class FooterAdapter extends Adapter<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.base_autoloadding_footer, parent, false);
            view.setOnClickListener(v -> {
                if (state == STATE_FAILURE && onLoaddingListener != null) {
                    startLoading();
                }
            });
            return new PlainHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            View progress = holder.itemView.findViewById(R.id.progressbar);
            TextView text = holder.itemView.findViewById(R.id.tvLoadMore);
            boolean loading = state == STATE_LOADING;
            if (progress != null) {
                progress.setVisibility(loading ? View.VISIBLE : View.GONE);
            }
            if (text != null) {
                if (loading) {
                    text.setText("加载中...");
                } else if (state == STATE_FAILURE) {
                    text.setText("加载失败，点击重试");
                } else if (state == STATE_NO_DATA) {
                    text.setText("没有更多数据了");
                } else {
                    text.setText("上拉加载更多");
                }
            }
            // The footer shows only while paging is on and the list has rows.
            boolean visible = loadMoreEnabled && innerAdapter != null && innerAdapter.getItemCount() > 0;
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            if (visible) {
                holder.itemView.setVisibility(View.VISIBLE);
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                holder.itemView.setVisibility(View.GONE);
                lp.height = 0;
            }
            holder.itemView.setLayoutParams(lp);
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
