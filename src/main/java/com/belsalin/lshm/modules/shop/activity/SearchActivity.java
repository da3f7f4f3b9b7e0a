/*
 * Provides a search screen that shows stored search history until a query runs, then swaps it for
 * two result tabs. A query can come from the search button, the keyboard's search action or a
 * tapped history row. Each of these goes through toSearch, which hides the history list and
 * rebuilds the pager with two SearchFragment pages for the same key. SearchPresenter loads
 * history, deletes single rows and clears everything, and reports back through
 * getSearchHistorySuccess. initListeners attaches to the adapter and header view made in
 * initSearchHistory, so it needs initView to have run first.
 */
package com.belsalin.lshm.modules.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.modules.shop.adapter.SearchHistoryAdapter;
import com.belsalin.lshm.modules.shop.adapter.ViewPagerStateAdapter;
import com.belsalin.lshm.modules.shop.fragment.SearchFragment;
import com.belsalin.lshm.modules.shop.model.SearchHistory;
import com.belsalin.lshm.modules.shop.presenter.SearchPresenter;
import com.belsalin.lshm.modules.shop.view.ISearchView;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseMvpActivity<ISearchView.ISearchActivityView, SearchPresenter> implements ISearchView.ISearchActivityView,
        TextView.OnEditorActionListener {

    TabLayout mTabLayout;
    ViewPager mViewPage;
    EditText etSearch;
    RecyclerView mRvHistory;
    private SearchHistoryAdapter mSearchHistoryAdapter;
    /**
     * The adapter's backing list. It is cleared and refilled in place so the adapter keeps seeing
     * the same list instance.
     */
    private final List<SearchHistory> mSearchHistories = new ArrayList<>();

    private TextView mTvClearAll;

    /**
     * Fixed at -1, so the switch in initTabLayout always takes the default branch and selects the
     * first tab.
     */
    private final int type = -1;

    /**
     * Tab titles, in the same order as the two fragments that initTabLayout adds.
     */
    private final String[] mTitles = {"配件商城", "自助蜂巢"};

    private final List<Fragment> mFragments = new ArrayList<>();

    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, SearchActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public SearchPresenter initPressenter() {
        return new SearchPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        etSearch = findViewById(R.id.et_search);
        mRvHistory = findViewById(R.id.rv_history);
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPage = findViewById(R.id.viewPage);

        // Empty input shows a toast instead of searching. The text is passed on untrimmed, so
        // input made only of spaces still starts a search.
        findViewById(R.id.tv_search).setOnClickListener(v -> {
            if (TextUtils.isEmpty(etSearch.getText().toString()))
                ToastUtils.showShort(SearchActivity.this, "请输入关键字搜索");
            else toSearch(etSearch.getText().toString());
        });
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        initSearchHistory();

    }

    /**
     * 搜索记录的初始化
     */
    private void initSearchHistory() {
        // The header holds the clear-all button. It is inflated without a parent so that it is
        // attached only through addHeaderView.
        View headerView = LayoutInflater.from(SearchActivity.this).inflate(R.layout.layout_search_history_header, null, false);
        mTvClearAll = headerView.findViewById(R.id.tv_clear_all);
        mSearchHistoryAdapter = new SearchHistoryAdapter(R.layout.item_search_history, mSearchHistories);
        mSearchHistoryAdapter.addHeaderView(headerView);
        mRvHistory.setLayoutManager(new LinearLayoutManager(this));
        mRvHistory.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.home_page_bg)
                .sizeResId(R.dimen.dp_1)
                .build());
        mRvHistory.setAdapter(mSearchHistoryAdapter);
        // The result arrives in getSearchHistorySuccess, which decides whether the list is shown.
        presenter.getSearchHistoryList();
    }

    @Override
    public void initListeners() {
        etSearch.setOnEditorActionListener(this);
        etSearch.addTextChangedListener(searchTextWatcher);
        mTvClearAll.setOnClickListener(clearAllListener);

        mSearchHistoryAdapter.setOnItemChildClickListener(clearListener);
        mSearchHistoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter adapter, final View view, final int position) {
                String searchName = mSearchHistories.get(position).searchName;
                // Fills the box with the tapped entry and puts the cursor at its end before
                // searching.
                etSearch.setText(searchName);
                etSearch.setSelection(searchName.length());
                toSearch(searchName);

            }
        });
    }


    /**
     * 跳转到搜索结果
     *
     * @param searchKey
     */
    private void toSearch(String searchKey) {
        // Shows the tabs and pager and hides the history. initTabLayout then replaces the pager
        // adapter, so each call shows results for the new key.
        mTabLayout.setVisibility(View.VISIBLE);
        mViewPage.setVisibility(View.VISIBLE);
        mRvHistory.setVisibility(View.GONE);
        initTabLayout(searchKey);
    }


    private final OnItemChildClickListener clearListener = (adapter, view, position) -> {
        // Deletes the tapped row's entry from storage through the presenter. The list refreshes
        // only when the presenter reports back.
        SearchHistory searchHistory = mSearchHistories.get(position);
        clearData(searchHistory);
    };

    private final View.OnClickListener clearAllListener = v -> {


        // Confirmation dialog: the negative button only closes it, and the positive one asks the
        // presenter to clear all history. Both callbacks return null because the library expects a
        // function with a return value.
        final MaterialDialog materialDialog = new MaterialDialog(SearchActivity.this, ModalDialog.INSTANCE);
        materialDialog.title(null, "提示")
                .message(null, "是否清空所有搜索历史", null)
                .negativeButton(null, "取消", materialDialog1 -> null)
                .positiveButton(null, "清空", materialDialog1 -> {
                    presenter.clearAll();
                    return null;
                });

        // Tints the buttons once the dialog's views exist. findViewById can return null before
        // then, hence the null checks.
        materialDialog.setOnShowListener(dialogInterface -> {
            Button positiveBtn = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_positive);
            if (positiveBtn != null) {
                positiveBtn.setTextColor(ContextCompat.getColor(SearchActivity.this, R.color.main_color));
            }
            Button negativeBtn = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
            if (negativeBtn != null)
                negativeBtn.setTextColor(ContextCompat.getColor(SearchActivity.this, R.color.gray));
        });
        materialDialog.show();

        Button negativeBtn = materialDialog.findViewById(com.afollestad.materialdialogs.R.id.md_button_negative);
        if (negativeBtn != null)
            negativeBtn.setTextColor(ContextCompat.getColor(SearchActivity.this, R.color.gray));
    };


    private final TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 监听输入框为空  添加数据
            if (TextUtils.isEmpty(s.toString())) {
                if (mSearchHistories.size() > 0) {
                    presenter.getSearchHistoryList();
                }
            }
        }
    };

    /**
     * 清除数据库中记录
     */
    private void clearData(SearchHistory searchHistory) {
        presenter.clearDataFromDB(searchHistory);
    }

    /**
     * 初始化TabLayout
     *
     * @param searchKey
     */
    private void initTabLayout(String searchKey) {
        // Cleared first so repeated searches don't pile up fragments. A new adapter is created
        // each time, so the pager drops the previous pages.
        mFragments.clear();
        // Both pages get the same key; only the first argument differs between them.
        mFragments.add(SearchFragment.getInstance("part", searchKey));
        mFragments.add(SearchFragment.getInstance("sssp", searchKey));
        ViewPagerStateAdapter pagerAdapter = new ViewPagerStateAdapter(getSupportFragmentManager(), mTitles, mFragments);
        mViewPage.setAdapter(pagerAdapter);
        mTabLayout.setSelectedTabIndicatorColor(getColor(R.color.main_color));
        mTabLayout.setTabTextColors(getColor(R.color.gray_99), getColor(R.color.main_color));
        mTabLayout.setBackgroundColor(getColor(R.color.gray_f8));
        // setupWithViewPager creates one tab per adapter title, and the colors set above apply to
        // those tabs.
        mTabLayout.setupWithViewPager(mViewPage);
        switch (type) {
            case 1:
                mTabLayout.getTabAt(1).select();
                break;

            case 0:
            default:
                mTabLayout.getTabAt(0).select();
                break;
        }
    }


    /**
     * 历史纪录的获取回调
     *
     * @param searchHistoryList
     */
    @Override
    public void getSearchHistorySuccess(List<SearchHistory> searchHistoryList) {
        // A non-empty list hides the results and shows the refreshed history. Null or empty hides
        // all three views, leaving only the search box.
        if (null != searchHistoryList && searchHistoryList.size() > 0) {
            mTabLayout.setVisibility(View.GONE);
            mViewPage.setVisibility(View.GONE);
            mRvHistory.setVisibility(View.VISIBLE);
            mSearchHistories.clear();
            mSearchHistories.addAll(searchHistoryList);
            mSearchHistoryAdapter.notifyDataSetChanged();
        } else {
            mTabLayout.setVisibility(View.GONE);
            mViewPage.setVisibility(View.GONE);
            mRvHistory.setVisibility(View.GONE);
        }

    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's search action is consumed by returning true. Other actions return
        // false so their default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(etSearch.getText().toString()))
                ToastUtils.showShort(SearchActivity.this, "请输入关键字搜索");
            else toSearch(etSearch.getText().toString());
            return true;
        }
        return false;
    }
}
