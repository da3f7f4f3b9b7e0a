/*
 * Shows a paged list of invoices with pull-to-refresh and load-more, where tapping a row opens its
 * PDF and the search bar opens a separate search screen. initView binds the views and asks the
 * presenter for page 1. The presenter answers through getInvoiceList, which either replaces or
 * appends to mList according to the load type. mList is shared with the adapter, and pageIndex
 * tracks which page the next request asks for.
 */
package com.belsalin.lshm.modules.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.modules.invoice.adapter.MyInvoiceAdapter;
import com.belsalin.lshm.modules.invoice.model.InvoiceModel;
import com.belsalin.lshm.modules.invoice.presenter.InvoicePresenter;
import com.belsalin.lshm.modules.invoice.view.IInvoiceListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发票
 */
public class MyInvoiceActivity extends BaseMvpActivity<IInvoiceListView,InvoicePresenter> implements IInvoiceListView,OnRefreshLoadMoreListener{


    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;


    /**
     * Page number sent with each request: it starts at 1, goes back to 1 on refresh and goes up by
     * one before each load-more.
     */
    private int pageIndex = 1;
    private final int pageSize = 10;
    public final int FIRST_LOAD = 1;
    public final int REFRESH = 2;
    public final int LOAD_MORE = 3;

    private MyInvoiceAdapter adapter;
    private View emptyView;
    private String keyword;
    /**
     * The same list instance is given to the adapter, so changing it and then calling
     * notifyDataSetChanged redraws the rows; final keeps the adapter's reference pointing at it.
     */
    private final List<InvoiceModel> mList = new ArrayList<>();

    RelativeLayout layoutSearch;

    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity,MyInvoiceActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public InvoicePresenter initPressenter() {
        return new InvoicePresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_my_invoice;
    }


    @Override
    public void initListeners() {
        super.initListeners();
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        mRefreshLayout = findViewById(R.id.refreshLayout);

        mToolbar.setTitle("我的发票");
        mToolbar.setBack(this);
        //查询
        layoutSearch = findViewById(R.id.layout_search);
        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchInvoiceActivity.startUI(MyInvoiceActivity.this);
            }
        });

        // Inflated with the recycler's parent only for layout params (attach is false); the
        // adapter shows it when there are no rows.
        emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view,(ViewGroup) mRecyclerView.getParent(),false);
        adapter = new MyInvoiceAdapter(R.layout.item_my_invoice,mList);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mList directly because the adapter is backed by that list.
                InvoiceModel model = mList.get(position);
                String url = model.getUrl();
                PdfReadActivity.startUI(MyInvoiceActivity.this,"发票详情",url,model.getStatus());
            }
        });
        mRecyclerView.setAdapter(adapter);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());
        // keyword is still null here, since nothing in this class assigns it.
        presenter.getInvoiceList(keyword,pageIndex,pageSize,FIRST_LOAD);
    }

    @Override
    public void getInvoiceList(List<InvoiceModel> list, int loadType) {
        // FIRST_LOAD and REFRESH share the replace path; only LOAD_MORE appends.
        switch (loadType) {
            case FIRST_LOAD:
            case REFRESH: //刷新
                initRefresh(list);
                mRefreshLayout.finishRefresh();
                break;
            case LOAD_MORE:
                loadMoreData(list);
                mRefreshLayout.finishLoadMore();
                break;
        }
        // Example: if the first load returns 0 items, mList is empty, so the empty view shows and
        // search is hidden; if page 3 returns 0 items while 20 are shown, only the toast appears.
        if (list.size() == 0) {
            if (mList.size() == 0) {
                adapter.setEmptyView(emptyView);
                layoutSearch.setVisibility(View.GONE);
            } else {
                Toast.makeText(this,"暂无更多数据了",Toast.LENGTH_LONG).show();
            }
            // Load-more stays off until initRefresh turns it back on at the next refresh.
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }

    }


    //数据全部更新
    public void initRefresh(List<InvoiceModel> models){
        // Brings back the search bar that an earlier empty result may have hidden.
        layoutSearch.setVisibility(View.VISIBLE);
        mRefreshLayout.setEnableLoadMore(true);
        mList.clear();
        mList.addAll(models);
        adapter.notifyDataSetChanged();
    }
    //加载更多
    public void loadMoreData(List<InvoiceModel> models){
        mList.addAll(models);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so after the first page the next call asks for page 2.
        pageIndex++;
        presenter.getInvoiceList(keyword,pageIndex,pageSize,LOAD_MORE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset so the following load-more asks for page 2 again.
        pageIndex = 1;
        presenter.getInvoiceList(keyword,pageIndex,pageSize,REFRESH);
    }
}
