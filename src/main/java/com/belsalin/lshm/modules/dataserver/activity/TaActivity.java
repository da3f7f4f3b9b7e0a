/*
 * Shows a paged list of TaBean entries fetched for typeNumber, with pull-to-refresh and load-more
 * on a SmartRefreshLayout. Tapping an entry opens its page in WebLoadingActivity. A refresh resets
 * pageIndex to 1, while load-more sends the current pageIndex. The presenter answers through
 * getTa15Success, which advances pageIndex, replaces or appends the adapter data depending on the
 * request type, and then shows the empty view or the no-more-data footer. getTa15Fail shows the
 * message, ends the refresh and disables load-more.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.dataserver.adapter.TaAdapter;
import com.belsalin.lshm.modules.dataserver.bean.TaBean;
import com.belsalin.lshm.modules.dataserver.presenter.TaPresenter;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TaActivity extends BaseMvpActivity<IHomeParentView.ITaView, TaPresenter> implements IHomeParentView.ITaView,
        OnRefreshLoadMoreListener, OnItemClickListener {
    public static void startUI(Activity activity, String typeNumber) {
        Intent intent = new Intent(activity, TaActivity.class);
        intent.putExtra("typeNumber",typeNumber);
        activity.startActivity(intent);
    }
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private List<TaBean> mTaBeanList = new ArrayList<>();
    private TaAdapter mTaAdapter;
    /**
     * The next page to request. It starts at 1 and grows by one on each successful response.
     */
    private int pageIndex = 1;
    private int pageSize = 20;
    private View emptyView;

    /**
     * Request-type codes sent to the presenter and compared in getTa15Success to choose between
     * replacing and appending the data.
     */
    public final int FIRST_LOAD = 1;
    public final int REFRESH = 2;
    public final int LOAD_MORE = 3;
    private String typeNumber;

    @Override
    public void parseIntent(Intent intent) {
        typeNumber = intent.getStringExtra("typeNumber");
    }

    @Override
    public TaPresenter initPressenter() {
        return new TaPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_ta;
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        if (mToolbar != null) {
            mToolbar.setBack(this);
            mToolbar.setTitle(getResources().getString(R.string.ta));
        }
        // Inflated against the list's parent for layout parameters but not attached. The adapter
        // shows it only when it holds no data.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mRefreshLayout.setEnableFooterFollowWhenNoMoreData(true);

        mTaAdapter = new TaAdapter(R.layout.item_fu_wu_ta, mTaBeanList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mTaAdapter);
        // Starts a refresh so the first page loads through onRefresh, using the listener
        // registered in initListeners.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void initListeners() {
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mTaAdapter.setOnItemClickListener(this);
    }

    @Override
    public void clearData() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex was already advanced by the previous success. For example, after the first
        // page it is 2.
        presenter.getTa15(typeNumber,pageIndex, pageSize, LOAD_MORE);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resets paging before asking for page 1 with the FIRST_LOAD code.
        pageIndex = 1;
        presenter.getTa15(typeNumber,pageIndex, pageSize, FIRST_LOAD);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
         TaBean bean = (TaBean)mTaAdapter.getData().get(position);
        // The item's url is joined to the base address. The page opens only if the parsed host
        // equals the base host, ignoring case. For example, a url of "/item?id=1" keeps the base
        // host and passes.
        String base = "https://w-mall.example";
        String url = base + bean.url;
        String expectedHost = Uri.parse(base).getHost();
        String actualHost = Uri.parse(url).getHost();
        if (actualHost == null || !actualHost.equalsIgnoreCase(expectedHost)) {
            return;
        }
        // The "&" assumes bean.url already carries a query string. The user_info value comes from
        // UserManager.
        WebLoadingActivity.startUI(TaActivity.this, getResources().getString(R.string.ta), url+"&user_info="+UserManager.get().getEncryptJsonPhoneAndPassword());
    }

    @Override
    public void getTa15Success(List<TaBean> taBeenList, int type) {
        // Advances on every success, including the first load. For example, after a refresh
        // pageIndex goes from 1 to 2.
        pageIndex++;
        switch (type) {
            case FIRST_LOAD:
                mRefreshLayout.setEnableLoadMore(true);
                mTaAdapter.initRefresh(taBeenList);
                mRefreshLayout.finishRefresh();
                break;
            case REFRESH:
                mRefreshLayout.setEnableLoadMore(true);
                mTaAdapter.initRefresh(taBeenList);
                mRefreshLayout.finishRefresh();
                break;
            case LOAD_MORE:
                mTaAdapter.loadMoreData(taBeenList);
                mRefreshLayout.finishLoadMore();
                break;
        }
        // Checked after the update. If there are no rows at all, the empty view is shown and
        // load-more is turned off. If rows exist but this page came back empty, the footer reports
        // no more data. For example, an empty page 3 with 40 rows held shows that footer.
        if (mTaAdapter.getData().size() == 0) {
            mTaAdapter.setEmptyView(emptyView);
            mRefreshLayout.setEnableLoadMore(false);
        } else if (taBeenList.size() == 0) {

            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void getTa15Fail(String msg) {
        // Load-more stays off after a failure until a later successful refresh turns it back on.
        showErrorSnackbar(msg);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.setEnableLoadMore(false);
    }

}
