package com.belsalin.lshm.base.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.base.view.BaseListView;
import com.belsalin.lshm.base.view.BaseSwipeView;
import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.widget.autoloadding.RecyclerViewAutoLoadding;
import com.belsalin.lshm.widget.autoloadding.StatusChangListener;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * MVP activity around one paged list: the SuperRecyclerView with id switchRoot. initView sets up
 * its layout manager, item decoration, adapter, pull-to-refresh (onRefresh) and load-more
 * (onLoadding); subclasses call super.initView() first. Pages are counted from 1.
 */
public abstract class BaseListActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseMvpActivity<V, P>
        implements BaseListView, BaseSwipeView, OnRetryClickListion, RecyclerViewAutoLoadding.OnLoaddingListener {

    /**
     * 每页条数
     */
    protected int pageCount = 10;

    /**
     * 下一次请求的页码
     */
    protected int pageindex = 1;

    /**
     * 列表控件 (R.id.switchRoot)
     */
    protected SuperRecyclerView listSwipeView;

    @Override
    public void initView() {
        listSwipeView = (SuperRecyclerView) findViewById(R.id.switchRoot);
        RecyclerViewAutoLoadding recyclerView = listSwipeView.getRecyclerView();
        recyclerView.setLayoutManager(getLayoutManager());
        RecyclerView.ItemDecoration itemDecoration = getItemDecoration();
        if (itemDecoration != null) {
            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setOnLoaddingListener(this);
        listSwipeView.setOnRefreshListener(this);
        listSwipeView.setAdapter(getAdapter());
    }

    /**
     * 列表适配器; called once from initView.
     */
    public abstract RecyclerView.Adapter getAdapter();

    /**
     * 分割线; null adds none.
     */
    public abstract RecyclerView.ItemDecoration getItemDecoration();

    /**
     * 布局管理器, a vertical list unless overridden.
     */
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public int getPageindex() {
        return pageindex;
    }

    @Override
    public int getPageCount() {
        return pageCount;
    }

    /**
     * Back to the first page; the list may ask for more pages again.
     */
    @Override
    public void clearPagingData() {
        pageindex = 1;
        if (listSwipeView != null) {
            listSwipeView.getRecyclerView().resetLoadMore();
        }
    }

    /**
     * Takes one page from the server: drops null rows and moves on to the next page. A page
     * shorter than the page size is the last one, so the list stops asking for more.
     */
    @Override
    public <T> List<T> getValidData(Collection<T> collection) {
        List<T> list = new ArrayList<>();
        if (collection != null) {
            for (T t : collection) {
                if (t != null) {
                    list.add(t);
                }
            }
        }
        if (!list.isEmpty()) {
            pageindex++;
        }
        if (list.size() < pageCount && listSwipeView != null) {
            listSwipeView.getRecyclerView().noData();
        }
        return list;
    }

    @Override
    public StatusChangListener getStatusChangListener() {
        return listSwipeView == null ? null : listSwipeView.getRecyclerView();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return listSwipeView == null ? null : listSwipeView.getSwipeRefreshLayout();
    }
}
