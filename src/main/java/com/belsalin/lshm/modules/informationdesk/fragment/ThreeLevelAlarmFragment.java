/*
 * Lists alarms page by page with keyword search. The first load, a cleared search box, the search
 * button and the keyboard search action all reset pageIndex to 1 and ask the presenter for a page.
 * Load-more requests the current pageIndex with the current keyword. getListSuccess advances
 * pageIndex after every result and, by refresh type, either appends rows or replaces them. An
 * empty first page shows the empty view and turns load-more off until the next search or edit
 * turns it back on.
 */
package com.belsalin.lshm.modules.informationdesk.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.informationdesk.activity.AlarmDetailActivity;
import com.belsalin.lshm.modules.informationdesk.adapter.AlarmAdapter;
import com.belsalin.lshm.modules.informationdesk.iview.IThreeLevelAlarm;
import com.belsalin.lshm.modules.informationdesk.model.AlarmBean;
import com.belsalin.lshm.modules.informationdesk.presenter.ThreeLevelAlarmPresenter;
import com.belsalin.lshm.utils.SmartRefreshUtils;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ThreeLevelAlarmFragment extends BaseMvpFragment<IThreeLevelAlarm, ThreeLevelAlarmPresenter>
        implements IThreeLevelAlarm, SmartRefreshUtils.LoadMoreListener, TextView.OnEditorActionListener, OnItemChildClickListener {

    private AlarmAdapter mAdapter;

    /**
     * The next page to request. For example, the first load asks for page 1 and the success bumps
     * it to 2, so the next load-more asks for 2 and then moves it to 3.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * The literal 1 passed in the request calls equals FIRST_LOAD, and getListSuccess switches on
     * these three values.
     */
    public final int FIRST_LOAD = 1;
    public final int REFRESH = 2;
    public final int LOAD_MORE = 3;
    private final List<AlarmBean> mList = new ArrayList<>();
    EditText mEtInquire;
    TextView mTvInquire;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    private SmartRefreshUtils mSmartRefreshUtils;
    private View emptyView;

    @Override
    public ThreeLevelAlarmPresenter initPressenter() {
        return new ThreeLevelAlarmPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_three_level_alarm;
    }

    @Override
    public void initView() {
        mEtInquire = rootView.findViewById(R.id.et_inquire);
        mTvInquire = rootView.findViewById(R.id.tv_inquire);
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mRefreshLayout = rootView.findViewById(R.id.srl);
        // An empty keyword only shows the "请输入关键字搜索" toast. Otherwise load-more is enabled again,
        // since an earlier empty result may have turned it off, and paging restarts at page 1.
        mTvInquire.setOnClickListener(v -> {
            if(TextUtils.isEmpty(mEtInquire.getText().toString())) {
                ToastUtils.showShort(getActivity(), "请输入关键字搜索");
                return;
            }
            mRefreshLayout.setEnableLoadMore(true);
            pageIndex = 1;
            presenter.getAlarmList(false, pageIndex, pageSize, 1, mEtInquire.getText().toString());
        });
        emptyView = LayoutInflater.from(getActivity())
                .inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mSmartRefreshUtils = SmartRefreshUtils.with(mRefreshLayout);
        View mHeaderView = LayoutInflater.from(getActivity()).inflate(R.layout.header_three_level_alarm, null, false);
        mAdapter = new AlarmAdapter(R.layout.item_alarm, mList);
        // The header sits above the alarm rows in the same adapter.
        mAdapter.addHeaderView(mHeaderView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        // Pull-to-refresh is off, so new data arrives only through search, clearing the box, or
        // load-more.
        mRefreshLayout.setEnableRefresh(false);
        // The first request passes true with an empty keyword, the same form used when the search
        // box is cleared.
        presenter.getAlarmList(true,pageIndex, pageSize, 1,"");
    }

    @Override
    protected void initListeners() {
        mEtInquire.setOnEditorActionListener(this);
        mEtInquire.addTextChangedListener(getWatcher());
        mSmartRefreshUtils.setLoadMoreListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    private TextWatcher getWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit enables load-more again, but only clearing the text reloads. Typing a
                // keyword does not query until a search is triggered.
                mRefreshLayout.setEnableLoadMore(true);
                if (TextUtils.isEmpty(s.toString())) {
                    pageIndex = 1;
                    presenter.getAlarmList(true, pageIndex, pageSize, 1, "");
                }
            }
        };
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The emptiness check comes first, so any editor action on an empty box shows the toast
        // and returns false.
        if(TextUtils.isEmpty(mEtInquire.getText().toString())) {
            ToastUtils.showShort(getActivity(), "请输入关键字搜索");
            return false;
        }
        // Only the search key runs the query; other actions return false and are left to the
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            mRefreshLayout.setEnableLoadMore(true);
            pageIndex = 1;
            presenter.getAlarmList(false, pageIndex, pageSize, 1, mEtInquire.getText().toString());
            return true;
        }
        return false;
    }

    @Override
    public void onLoadMore() {
        getListData(LOAD_MORE);
    }

    private void getListData(int type) {
        // The boolean is true exactly when the keyword is empty, matching the
        // true-with-empty-keyword and false-with-keyword forms the other requests use.
        presenter.getAlarmList(TextUtils.isEmpty(mEtInquire.getText().toString()), pageIndex, pageSize, type, mEtInquire.getText().toString());
    }

    @Override
    public void getListSuccess(List<AlarmBean> list, int refreshType) {
        // Incremented before the size check, so an empty page also advances the index.
        pageIndex++;
        mSmartRefreshUtils.success();
        if (list.size() > 0) {
            // With results, load-more appends and finishes loading, while a first load or refresh
            // replaces the rows.
            switch (refreshType) {
                case LOAD_MORE:
                    mAdapter.loadMoreData(list);
                    mRefreshLayout.finishLoadMore();
                    break;
                case REFRESH:
                case FIRST_LOAD:
                    mAdapter.initRefresh(list);
                    mRefreshLayout.finishRefresh();
                    break;
            }
        } else {
            // An empty load-more marks the end of data. An empty first load clears the rows, shows
            // the empty view and disables load-more.
            switch (refreshType) {
                case LOAD_MORE:
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                    break;
                case REFRESH:
                case FIRST_LOAD:
                    mAdapter.initRefresh(list);
                    mAdapter.setEmptyView(emptyView);
                    mRefreshLayout.setEnableLoadMore(false);
                    break;
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens the detail screen using the code of the mList entry at the clicked position.
        AlarmDetailActivity.startUI(getActivity(), mList.get(position).code);
    }
}
