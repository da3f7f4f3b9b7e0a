/*
 * Shows the user's help questions as a paged list with pull-to-refresh and load-more, filled
 * through AskHelpPresenter. initView builds the list and asks for page 1 as FIRST_LOAD. Each later
 * request carries one of the three type codes, and getQuestionItems uses that code to choose
 * between replacing the list and extending it. pageIndex is shared state: refresh and first load
 * reset it to 1, and each page that arrives moves it on by one. onResume reloads page 1 whenever
 * the screen comes back after its first showing, so a newly added question appears.
 */
package com.belsalin.lshm.modules.help.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.modules.help.adapter.QuestionAdapter;
import com.belsalin.lshm.modules.help.model.QuestionItem;
import com.belsalin.lshm.modules.help.presenter.AskHelpPresenter;
import com.belsalin.lshm.modules.help.view.IAskHelpView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 问题咨询界面
 */

public class AskHelpActivity extends BaseMvpActivity<IAskHelpView, AskHelpPresenter> implements IAskHelpView, OnRefreshLoadMoreListener {


    /**
     * The adapter is built on this same list, so the list is changed in place and then notified,
     * never replaced.
     */
    private final List<QuestionItem> data = new ArrayList<>();
    private QuestionAdapter adapter;
    private View emptyView;
    /**
     * Holds the next page to request. After page 1 arrives it is 2, so the next load-more asks for
     * page 2.
     */
    private int pageIndex = 1;
    /**
     * Not sent with the request. It is only compared with the size of the returned page to detect
     * the last page.
     */
    private final int pageSize = 10;
    /**
     * Request kinds passed to the presenter and received back in getQuestionItems. FIRST_LOAD and
     * REFRESH are handled alike.
     */
    public final int FIRST_LOAD = 0x001;
    public final int REFRESH = 0x002;
    public final int LOAD_MORE = 0x003;

    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    /**
     * False until the first onResume, which follows initView's own page-1 request, so that first
     * resume does not fetch a second time.
     */
    boolean isInit = false;

    public static void startUI(Activity context) {
        Intent intent = new Intent(context, AskHelpActivity.class);
        context.startActivity(intent);
    }

    @Override
    public AskHelpPresenter initPressenter() {
        return new AskHelpPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_ask_help;
    }

    @Override
    public void initListeners() {
        super.initListeners();

        mRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.refreshLayout);

        mToolbar.setTitle(getString(R.string.bang_zhu));
        mToolbar.setBack(this);

        // Inflated against the list's parent for layout params but not attached. It is used only
        // when a page comes back empty.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);

        adapter = new QuestionAdapter(R.layout.item_ask_help_history, data);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());

        // The lambda's own adapter and data parameters shadow the fields of the same names.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            QuestionItem data = (QuestionItem) adapter.getItem(position);
            if (data != null) {
                QuestionDetailsActivity.startUI(this, data.getId(), false, false);
            }
        });

        presenter.getQuestionItems(pageIndex, FIRST_LOAD);
    }

    public void addQuestion(View view) {
        AddQuestionActivity.startUI(this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Returning from another screen, such as AddQuestionActivity, reloads from page 1 so the
        // list shows current data.
        if (isInit) {
            pageIndex = 1;
            presenter.getQuestionItems(pageIndex, FIRST_LOAD);
        }

        isInit = true;
    }

    /**
     * Runs for every delivered page. The increment happens before the type is checked, so it
     * covers all three kinds: a refresh resets pageIndex to 1 and the arriving page leaves it at
     * 2.
     */
    @Override
    public void getQuestionItems(List<QuestionItem> data, int type) {
        pageIndex++;

        switch (type) {
            case FIRST_LOAD:
            case REFRESH:
                initRefresh(data);
                mRefreshLayout.finishRefresh();
                break;

            case LOAD_MORE:
                loadMoreData(data);
                mRefreshLayout.finishLoadMore();
                break;
        }

        // Checks the page just received, not the whole list. With 0 items the empty view is set
        // and load-more is disabled. With, for example, 4 items (under 10), no further pages are
        // offered.
        if (data.size() == 0) {
            adapter.setEmptyView(emptyView);
            mRefreshLayout.setEnableLoadMore(false);
        } else if (data.size() < pageSize) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Stops whichever spinner is running and disables load-more. initRefresh is what turns
     * load-more back on.
     */
    @Override
    public void getDataFail(String msg) {
        showErrorSnackbar(msg);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
        mRefreshLayout.setEnableLoadMore(false);
    }

    public void initRefresh(List<QuestionItem> datas) {
        // Turns load-more back on after an empty page or a failure switched it off, and clears
        // an earlier no-more-data state (finishRefresh does so only after a pull).
        mRefreshLayout.setEnableLoadMore(true);
        mRefreshLayout.setNoMoreData(false);
        data.clear();
        data.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so the earlier pages stay in place.
     */
    public void loadMoreData(List<QuestionItem> datas) {
        data.addAll(datas);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.getQuestionItems(pageIndex, LOAD_MORE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        presenter.getQuestionItems(pageIndex, REFRESH);
    }


}
