/*
 * Home screen of the help-answer feature: a paged, pull-to-refresh list of answer items from
 * AnswerHelpPresenter. Tapping a row opens AnswerEditActivity for that item, and the toolbar
 * action opens AnswerHistoryActivity. initView requests page 1. onRefresh and each later onResume
 * restart from page 1 as REFRESH, and onLoadMore asks for pageIndex as LOAD_MORE. Results come
 * back through getQuestionItems or getDataFail; getQuestionItems replaces or extends the shared
 * data list, closes the matching animation and decides whether more pages may load, and each
 * successful page-1 result passes through initRefresh.
 */
package com.belsalin.lshm.modules.helpanswer.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.modules.helpanswer.adapter.AnswerAdapter;
import com.belsalin.lshm.modules.helpanswer.model.AnswerItem;
import com.belsalin.lshm.modules.helpanswer.presenter.AnswerHelpPresenter;
import com.belsalin.lshm.modules.helpanswer.view.IHelpAnswerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 互助首页
 */
public class HelpAnswerActivity extends BaseMvpActivity<IHelpAnswerView, AnswerHelpPresenter> implements IHelpAnswerView, OnRefreshLoadMoreListener {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;

    /**
     * Backing list the adapter was built on; it is cleared and refilled in place, never
     * reassigned.
     */
    private final List<AnswerItem> data = new ArrayList<>();
    private AnswerAdapter adapter;
    private View emptyView;
    /**
     * Next page to request: 1 at start and after onRefresh, plus one after each page delivered to
     * getQuestionItems.
     */
    private int pageIndex = 1;
    /**
     * Pages shorter than this count as the last page.
     */
    private final int pageSize = 10;
    /** False until the first onResume, whose page 1 request initView has already made. */
    private boolean resumedOnce = false;
    /**
     * Types sent with each request and handed back to getQuestionItems to choose between replacing
     * and appending rows.
     */
    public final int FIRST_LOAD = 1;
    public final int REFRESH = 2;
    public final int LOAD_MORE = 3;

    public static void startUI(Activity activity){
        Intent intent = new Intent(activity, HelpAnswerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public AnswerHelpPresenter initPressenter() {
        return new AnswerHelpPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_help_answer;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Depends on mRefreshLayout, which only initView assigns, so initView must run first.
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initView() {
        mToolbar.setTitle(getString(R.string.help_answer));
        mToolbar.setBack(this);

        // Adds the toolbar entry that leads to the history screen through the menu listener set
        // below.
        mToolbar.addAction(0,"历史记录");

        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.refreshLayout);

        // Inflated with the list's parent for layout params but left detached until an empty page
        // hands it to the adapter.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view,
                (ViewGroup) mRecyclerView.getParent(), false);

        adapter = new AnswerAdapter(R.layout.item_ask_help_reply,data);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());

        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AnswerItem data = (AnswerItem) adapter.getItem(position);
                if (data!=null){
                    // Coming back from the editor triggers onResume, which reloads the list from
                    // page 1.
                    AnswerEditActivity.startUI(HelpAnswerActivity.this,data.getId());
                }
            }
        });

        mToolbar.setOnMenuItemClickListener(new androidx.appcompat.widget.Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // The listener does not check which item was tapped, so any toolbar menu item
                // opens the history.
                AnswerHistoryActivity.startUI(HelpAnswerActivity.this);
                return false;
            }
        });

        // Initial request; because of it, the first onResume skips its own reload.
        presenter.getQuestionItems(pageIndex,FIRST_LOAD);
    }

    @Override
    public void getQuestionItems(List<AnswerItem> items, int type) {
        // Incremented before the switch for every result type: after a refresh sets 1 and page 1
        // arrives, the next load-more asks for page 2.
        pageIndex++;
        switch (type) {
            case FIRST_LOAD:
            case REFRESH:
                initRefresh(items);
                mRefreshLayout.finishRefresh();
                break;
            case LOAD_MORE:
                loadMoreData(items);
                mRefreshLayout.finishLoadMore();
                break;
        }
        // With pageSize 10, an empty page shows the empty view and disables load-more, 4 items
        // marks the end of data, and 10 items leaves load-more open.
        if (items.size() == 0) {
            adapter.setEmptyView(emptyView);
            mRefreshLayout.setEnableLoadMore(false);
        } else if (items.size() < pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getDataFail(String msg) {
        // Finishes both animations because the failed request could be either kind; load-more
        // stays disabled until initRefresh turns it back on.
        showErrorSnackbar(msg);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setEnableLoadMore(false);
    }

    public void initRefresh(List<AnswerItem> models) {
        // Undoes the disable set by an empty page or a failure.
        mRefreshLayout.setEnableLoadMore(true);
        // The reload from onResume is no pull, so finishRefresh leaves no-more-data set.
        mRefreshLayout.setNoMoreData(false);
        data.clear();
        data.addAll(models);
        adapter.notifyDataSetChanged();
    }

    public void loadMoreData(List<AnswerItem> models) {
        // Rows are appended as received, with no duplicate check.
        data.addAll(models);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.getQuestionItems(pageIndex,LOAD_MORE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset first so the REFRESH result replaces the list starting from page 1; onResume also
        // reaches this path.
        pageIndex=1;
        presenter.getQuestionItems(pageIndex,REFRESH);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 each time this screen returns to the front, for example on return from
        // AnswerEditActivity. onRefresh ignores its argument, so null is accepted.
        if (resumedOnce) {
            onRefresh(null);
        }
        resumedOnce = true;
    }
}
