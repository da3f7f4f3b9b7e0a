/*
 * Shows a two-column, paged grid of maintenance videos for one group id, fetched through
 * MaintenanceVideoFragmentPresenter; tapping an item opens its url in WebLoadingActivity. The
 * group id is passed in as a fragment argument and read in onCreate. initView requests page 1, and
 * refresh and load-more ask for more pages. getVideoSuccess then replaces or appends items and
 * tracks the next page, following the same rules as the commodity grid.
 */
package com.belsalin.lshm.modules.superdoer.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.decoration.GridItemDecoration;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.superdoer.bean.MaintenanceVideoBean;
import com.belsalin.lshm.modules.superdoer.presenter.MaintenanceVideoFragmentPresenter;
import com.belsalin.lshm.modules.superdoer.ui.adapter.MaintenanceVideoAdapter;
import com.belsalin.lshm.modules.superdoer.view.IVideoFragmentView;
import com.belsalin.lshm.utils.SmartRefreshUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceVideoFragment extends BaseMvpFragment<IVideoFragmentView, MaintenanceVideoFragmentPresenter> implements IVideoFragmentView, SmartRefreshUtils.RefreshListener, SmartRefreshUtils.LoadMoreListener {
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;
    private View emptyView;
    private final List<MaintenanceVideoBean> mList = new ArrayList<>();
    private MaintenanceVideoAdapter mVideoAdapter;
    private int mGroupId;
    /**
     * Next page to fetch, starting at 1. A success adds one, so after the first load a load-more
     * asks for page 2, and a refresh sets it back to 1.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /**
     * Echoed back by the presenter into getVideoSuccess to choose between replacing and appending.
     * REFRESH is never sent from here, since onRefresh uses FIRST_LOAD.
     */
    public final int FIRST_LOAD = 1;
    public final int REFRESH = 2;
    public final int LOAD_MORE = 3;
    private SmartRefreshUtils mSmartRefreshUtils;

    /**
     * The group id goes through the argument Bundle so onCreate can read it back under the same
     * "groupId" key.
     */
    public static Fragment getInstance(int groupId) {
        MaintenanceVideoFragment taskProcessingFragment = new MaintenanceVideoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("groupId", groupId);
        taskProcessingFragment.setArguments(bundle);
        return taskProcessingFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt gives 0 when the key is absent, so a fragment built without getInstance asks
            // for group 0.
            mGroupId = bundle.getInt("groupId");
        }
    }

    @Override
    public int getContentView() {
        return R.layout.layout_refresh_loadmore;
    }

    @Override
    public MaintenanceVideoFragmentPresenter initPressenter() {
        return new MaintenanceVideoFragmentPresenter();
    }

    @Override
    public void initView() {
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        mRefreshLayout = rootView.findViewById(R.id.switchRoot);
        // Inflated without attaching (false); it only appears once the adapter is told to show it
        // after an empty result.
        emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mSmartRefreshUtils = SmartRefreshUtils.with(mRefreshLayout);
        mVideoAdapter = new MaintenanceVideoAdapter(R.layout.item_maintenance_video, mList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
        mRecyclerView.addItemDecoration(new GridItemDecoration());
        mRecyclerView.setAdapter(mVideoAdapter);
        // Page 1 with FIRST_LOAD; a non-empty reply fills the grid and turns load-more on.
        presenter.getVideo(mGroupId, pageIndex, pageSize, FIRST_LOAD);

    }

    @Override
    protected void initListeners() {
        mSmartRefreshUtils.setRefreshListener(this);
        mSmartRefreshUtils.setLoadMoreListener(this);
        mVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the adapter's current data, so it matches what is on screen
                // after refreshes and appends. The title is passed as an empty string.
                WebLoadingActivity.startUI(activity, "", mVideoAdapter.getData().get(position).url);
            }
        });
    }

    @Override
    public void getVideoSuccess(List<MaintenanceVideoBean> videoList, int loadType) {
        // Incremented before checking the result, so an empty reply still moves the page on.
        pageIndex++;
        mSmartRefreshUtils.success();
        //有数据
        if (videoList.size() > 0) {
            switch (loadType) {
                case FIRST_LOAD:
                case REFRESH:
                    mVideoAdapter.initRefresh(videoList);
                    mRefreshLayout.setEnableLoadMore(true);
                    mRefreshLayout.finishRefresh();
                    break;

                case LOAD_MORE:
                    mVideoAdapter.loadMoreData(videoList);
                    mRefreshLayout.finishLoadMore();
                    break;
            }
        } else {
            // Nothing shown and nothing returned: show the empty view and disable load-more.
            if (mVideoAdapter.getData().size() == 0) { //第一次加载无数据
                mVideoAdapter.setEmptyView(emptyView);
                mRefreshLayout.setEnableLoadMore(false);
            } else { //加载更多无数据
                // Items are already on screen. A refresh that returns none clears them and shows
                // the empty view, and a load-more that returns none leaves them and marks the end
                // of the list.
                if (videoList.size() == 0) {
                    switch (loadType) {
                        case FIRST_LOAD:
                        case REFRESH:
                            mVideoAdapter.initRefresh(videoList);
                            mVideoAdapter.setEmptyView(emptyView);
                            mRefreshLayout.setEnableLoadMore(false);
                            break;
                        case LOAD_MORE:
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        // Back to page 1 so the next success overwrites the grid.
        pageIndex = 1;
        presenter.getVideo(mGroupId, pageIndex, pageSize, FIRST_LOAD);
    }

    @Override
    public void onLoadMore() {
        // Uses the page after the last success without resetting it.
        presenter.getVideo(mGroupId, pageIndex, pageSize, LOAD_MORE);
    }
}
