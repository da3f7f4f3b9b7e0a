/*
 * Shows a scrolling list of articles for one category, chosen by the MachineryData passed through
 * startUI. initView builds the list and asks WenZhangPresenter for the page. The presenter's
 * getHttpData callback appends the items to datas, and the adapter shows each one as an image and
 * a title. Tapping a row opens WenZhangActivity for that article, and pull-to-refresh, retry and
 * empty clicks all repeat the request built by getHttpRequestParam.
 */
package com.belsalin.lshm.modules.machinery.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.home.iview.IWenZhangView;
import com.belsalin.lshm.modules.login.presenter.WenZhangPresenter;
import com.belsalin.lshm.modules.machinery.model.AgeementData;
import com.belsalin.lshm.modules.machinery.model.MachineryData;
import com.belsalin.lshm.modules.other.enumeration.MachineryClassifyEnum;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import java.util.ArrayList;
import java.util.List;

public class SucceedAndInformationActivity extends BaseMvpActivity<IWenZhangView, WenZhangPresenter> implements IWenZhangView, OnRetryClickListion {
    @BindView(R.id.switchRoot)
    SuperRecyclerView superView;
    /**
     * Category read from the intent in parseIntent. initView and getHttpRequestParam dereference
     * its title, so the activity must be started with a non-null MachineryData.
     */
    MachineryData type;
    /**
     * Backing list shared by the adapter and the click handler, so a row's position indexes both.
     */
    ArrayList<AgeementData> datas = new ArrayList<>();
    CommonAdapter<AgeementData> adapte;

    public static void startUI(Context activity, MachineryData machineryData) {
        Intent intent = new Intent(activity, SucceedAndInformationActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("type", machineryData);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_cg_and_xx;
    }

    @Override
    public WenZhangPresenter initPressenter() {
        return new WenZhangPresenter();
    }

    @Override
    public void initView() {
        superView = findViewById(R.id.switchRoot);
        mToolbar.setTitle(type.getTitle());
        mToolbar.setBack(this);
        superView.setOnRefreshListener(this);
        superView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        superView.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.gray)
                .sizeResId(R.dimen.dp_1)
                .build());
        // The adapter is kept in adapte because onRefresh and getHttpData notify it after changing
        // datas.
        superView.getRecyclerView().setAdapter(adapte = new CommonAdapter<AgeementData>(this, R.layout.item_ceang_gong, datas) {
            @Override
            public void convert(ViewHolder holder, AgeementData cgData) {
                holder.setImageBitmap(R.id.iv_picture,cgData.getImg_url());
                holder.setText(R.id.comtent,cgData.getTitle());
            }
        });
        adapte.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Passes the article's id string and the category title; WenZhangActivity loads
                // that id straight into its WebView.
                WenZhangActivity.startUI(SucceedAndInformationActivity.this, datas.get(position).getIdString(),type.getTitle());
            }
        });
        presenter.sivitHttp(getHttpRequestParam());
    }

    @Override
    public void parseIntent(Intent intent) {
        // Reads the extra under the same "type" key that startUI writes.
        type = (MachineryData) getIntent().getSerializableExtra("type");
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return superView.getSwipeRefreshLayout();
    }

    @Override
    public void onRefresh() {
        // The list must be cleared before the request because getHttpData appends rather than
        // replaces; without this a refresh would show every item twice.
        datas.clear();
        adapte.notifyDataSetChanged();
        presenter.sivitHttp(getHttpRequestParam());
    }

    @Override
    public void clearData() {
    }

    @Override
    public void onRetryClick(ContextData contextData) {
        presenter.sivitHttp(getHttpRequestParam());
    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        presenter.sivitHttp(getHttpRequestParam());
    }


    @Override
    public void getHttpData(List<AgeementData> cgData) {
        // Results are appended to what is already there. For example, 10 items followed by another
        // response of 10 give 20 rows.
        datas.addAll(cgData);
        adapte.notifyDataSetChanged();
    }

    /**
     * Only the two article categories matched here get an action and an id. For any other title
     * the param is returned with neither set.
     */
    public HttpRequestParam getHttpRequestParam() {
        HttpRequestParam destribution = new HttpRequestParam();
        if (type.getTitle().equals(MachineryClassifyEnum.CHENG_GONG.getValuse())) {
            destribution.addAction("GetArticlePage");
            destribution.addParam("id",MachineryClassifyEnum.CHENG_GONG.getKey() );
        }else if(type.getTitle().equals(MachineryClassifyEnum.ZHUI_XIN.getValuse())){
            destribution.addAction("GetArticlePage");
            destribution.addParam("id",MachineryClassifyEnum.ZHUI_XIN.getKey() );
        }
        return destribution;
    }
}
