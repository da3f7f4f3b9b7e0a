/*
 * Shows a searchable, paged list of invoices. Pressing the keyboard's search key starts a new
 * query at page 1. Pull-to-refresh reuses the stored keyword with page 1, and pulling up asks for
 * the next page. The presenter calls getInvoiceList back with the page and the load type it was
 * given, and that type decides whether the shared mList is replaced or appended to before the
 * adapter is notified. Tapping a row opens that invoice's PDF viewer.
 */
package com.belsalin.lshm.modules.invoice.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
 * 搜索发票
 */
public class SearchInvoiceActivity extends BaseMvpActivity<IInvoiceListView, InvoicePresenter> implements IInvoiceListView, OnRefreshLoadMoreListener{

    /**
     * Displays mList itself, so every change to mList below is followed by notifyDataSetChanged.
     */
    private MyInvoiceAdapter adapter;
    RecyclerView mRecyclerView;
    SmartRefreshLayout mRefreshLayout;

    private View emptyView;

    /**
     * A 1-based page number. It is reset to 1 for each search or refresh and incremented before
     * each load-more, so a search followed by two pull-ups requests pages 1, 2 and 3.
     */
    private int pageIndex=1;//当前等于第一页

    ImageView btnClear;

    private final int pageSize=10;//默认每页加载十条数据
    //加载类型
    public final int FIRST_LOAD=1;
    /**
     * REFRESH and LOAD_MORE, with FIRST_LOAD above, are sent to the presenter and come back
     * unchanged in getInvoiceList, where they select replace or append.
     */
    public final int REFRESH=2;
    public final int LOAD_MORE=3;

    /**
     * The adapter holds this same list, so it is cleared and refilled in place and never
     * reassigned.
     */
    private final List<InvoiceModel> mList=new ArrayList<>();

    /**
     * Holds the text of the last search action; refresh and load-more reuse it so that paging
     * stays on the same query.
     */
    private String keyword;

    EditText editText;
    @Override
    public InvoicePresenter initPressenter() {
        return new InvoicePresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_search_invoice;
    }
    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, SearchInvoiceActivity.class);
        activity.startActivity(intent);
    }
    @Override
    public void initListeners() {
        super.initListeners();
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mRefreshLayout.setOnRefreshListener(this);
    }

    public void doCancel(View view){
        finish();
    }
    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mRefreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        btnClear= (ImageView) findViewById(R.id.btn_clear);
        // Clears the query and the shown results together. setText("") also runs the watcher below
        // with empty text, which hides this button.
        btnClear.setOnClickListener(v -> {
            editText.setText("");
            mList.clear();
            adapter.notifyDataSetChanged();
        });
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets that
        // parent's layout params but is attached only by the adapter, as its empty view.
        emptyView= LayoutInflater.from(this).inflate(R.layout.empty_view,(ViewGroup) mRecyclerView.getParent(),false);
        adapter=new MyInvoiceAdapter(R.layout.item_my_invoice, mList);
        // Position indexes mList directly, because mList is the adapter's data. The invoice's URL
        // and status are passed to the PDF viewer.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            InvoiceModel invoiceModel = mList.get(position);
            String url = invoiceModel.getUrl();
            PdfReadActivity.startUI(this, "发票详情",url,invoiceModel.getStatus());
        });
        adapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());
        editText = (EditText) findViewById(R.id.et_search);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Once the field is erased, the clear button is hidden and the results are
                // dropped, so an empty query never leaves old results on screen.
                if (editText.getText().length()>0){
                    btnClear.setVisibility(View.VISIBLE);
                }else{//内容小于1个长度则清空消息
                    btnClear.setVisibility(View.GONE);
                    mList.clear();
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //点击软键盘的搜索键时触发
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //处理事件
                    keyword=editText.getText().toString();
                    // keyword is stored before this check, so an empty entry sends no request but
                    // still becomes the query that later refreshes and load-mores use.
                    if(!TextUtils.isEmpty(keyword)){
                        pageIndex=1;
                        presenter.getInvoiceList(keyword,pageIndex,pageSize,FIRST_LOAD);
                    }
                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });
    }

    @Override
    public void getInvoiceList(List<InvoiceModel> list, int loadType) {
        // A first load and a refresh both replace the list; only LOAD_MORE appends.
        switch (loadType){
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
        // Only an empty page ends paging; a short page does not. For example, with 25 matches and
        // pageSize 10, pages 1 to 3 return 10, 10 and 5 rows, and page 4 returns 0, which shows
        // the toast. With no rows at all, the empty view is shown instead. Load-more then stays
        // disabled until initRefresh turns it back on.
        if (list.size()==0){//没有数据了，关闭上拉加载并显示没有更多数据
            if (mList.size()==0){
                adapter.setEmptyView(emptyView);
            }else{
                Toast.makeText(this, "暂无更多数据了",Toast.LENGTH_LONG).show();
            }
            mRefreshLayout.setEnableLoadMore(false);
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
    public void initRefresh(List<InvoiceModel> list){
        // Re-enables pulling up, which may have been switched off when an earlier query ran out of
        // pages.
        mRefreshLayout.setEnableLoadMore(true);//开启上拉加载
        mList.clear();
        mList.addAll(list);
        adapter.notifyDataSetChanged();
    }
    public void loadMoreData(List<InvoiceModel> list) {
        mList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Advances the page before requesting it, so after n pages are shown, page n+1 is
        // appended.
        pageIndex++;
        presenter.getInvoiceList(keyword,pageIndex,pageSize,LOAD_MORE);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageIndex=1;
        presenter.getInvoiceList(keyword,pageIndex,pageSize,REFRESH);
    }
    /**
     * Message 0 runs a first-load search using the field's current text and the current pageIndex;
     * other codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0: //搜索事件
                    keyword = editText.getText().toString();
                    presenter.getInvoiceList(keyword,pageIndex,pageSize,FIRST_LOAD);
                    break;
                default:
                    break;
            }
        }
    };
}
