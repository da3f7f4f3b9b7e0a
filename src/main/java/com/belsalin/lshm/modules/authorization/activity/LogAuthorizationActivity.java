/*
 * Shows a paged list of usage records for one grantee, whose id comes from the intent given to
 * startUI. The presenter fetches pages, and getLogTimeList receives each page tagged as a first
 * load, a refresh or a load-more. The first two replace the shown list and the last appends to it.
 * pageIndex tracks the next page to request, and the refresh layout's load-more state follows
 * whether the list is empty and whether the last page came back empty.
 */
package com.belsalin.lshm.modules.authorization.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.modules.authorization.adapter.LogAuthorizationAdapter;
import com.belsalin.lshm.modules.authorization.presenter.LogAuthorizationPresenter;
import com.belsalin.lshm.modules.authorization.view.ILogAuthorizationView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LogAuthorizationActivity extends BaseMvpActivity<ILogAuthorizationView, LogAuthorizationPresenter> implements OnRefreshLoadMoreListener, ILogAuthorizationView {

    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    LogAuthorizationAdapter adapter;
    private View emptyView;
    /**
     * The adapter is given this same list, so it is changed in place and never reassigned. Each
     * change is followed by notifyDataSetChanged.
     */
    private final List<String> data = new ArrayList<>();
    /**
     * The next page to request. It starts at 1 and rises only when a page arrives, so a request
     * with no answer leaves it unchanged and the next load-more asks for the same page again.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    private String granteeUserId;

    public final int FIRST_LOAD = 1;
    public final int REFRESH = 2;
    public final int LOAD_MORE = 3;


    public static void startUI(Activity activity, String granteeUserId) {
        Intent intent = new Intent(activity, LogAuthorizationActivity.class);
        intent.putExtra("granteeUserId", granteeUserId);
        activity.startActivity(intent);
    }

    @Override
    public LogAuthorizationPresenter initPressenter() {
        return new LogAuthorizationPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_authorization_log;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("授权使用记录");
        mToolbar.setBack(this);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        adapter = new LogAuthorizationAdapter(R.layout.item_log_time, data);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        granteeUserId = getIntent().getStringExtra("granteeUserId");
        if (granteeUserId != null) {
            // With no grantee id nothing is fetched, and the empty view is not set until some
            // result arrives.
            presenter.getLogTimeList(granteeUserId, pageIndex, pageSize, FIRST_LOAD);
        }

    }

    @Override
    public void clearData() {

    }

    @Override
    public void getLogTimeList(List<String> list, int actionType) {
        // Incremented for every kind of result. After a refresh of page 1 it becomes 2, so the
        // next load-more asks for page 2.
        pageIndex++;
        switch (actionType) {
            case FIRST_LOAD:
            case REFRESH:
                initRefresh(list);
                mRefreshLayout.finishRefresh();

                break;
            case LOAD_MORE:
                loadMoreData(list);
                mRefreshLayout.finishLoadMore();
                break;
        }
        // An empty list shows the empty view and turns off load-more. A non-empty list keeps
        // load-more on, but a page with no rows marks the end so further pulls stop.
        if (data.size() == 0) {
            adapter.setEmptyView(emptyView);
            mRefreshLayout.setEnableLoadMore(false);
        } else {
            mRefreshLayout.setEnableLoadMore(true);
            if (list.size() == 0) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    private void loadMoreData(List<String> list) {
        data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void initRefresh(List<String> list) {

        // Used for both the first load and a refresh, so a refresh drops every page loaded so far.
        data.clear();
        data.addAll(list);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.getLogTimeList(granteeUserId, pageIndex, pageSize, LOAD_MORE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before the request so that the refresh starts again from the first page.
        pageIndex = 1;
        presenter.getLogTimeList(granteeUserId, pageIndex, pageSize, REFRESH);
    }
}
