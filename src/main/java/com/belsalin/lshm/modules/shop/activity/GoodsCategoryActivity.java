/*
 * Lists the goods categories fetched by the presenter and opens CategoryShowActivity for the
 * tapped one. initView sets the toolbar, fires the first request through sivitHttp and builds a
 * single-column list whose adapter reads the shared datas list. Pull-to-refresh and the retry
 * action both rerun that same request. Each response reaches getHttpData, which replaces the list
 * contents in place and tells the adapter to redraw.
 */
package com.belsalin.lshm.modules.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shop.model.PeiJianFenLeiData;
import com.belsalin.lshm.modules.shop.presenter.PeiJianFenLeiPresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import java.util.ArrayList;
import java.util.List;

public class GoodsCategoryActivity extends BaseMvpActivity<IHomeParentView.IPeiJianFenLeiView, PeiJianFenLeiPresenter>
        implements IHomeParentView.IPeiJianFenLeiView, OnRetryClickListion {


    SuperRecyclerView superView;

    /**
     * The backing list, shared with the adapter. It is refilled in place rather than reassigned,
     * so the adapter keeps reading the same object.
     */
    ArrayList<PeiJianFenLeiData> datas = new ArrayList<>();

    CommonAdapter<PeiJianFenLeiData> adaper;

    private String mTitle;
    /**
     * Carousel id from the intent, -1 if absent, passed unchanged to CategoryShowActivity on every
     * item tap.
     */
    private int mCarouseId;

    public static void startUI(Activity activity, String title, int carouseId) {
        Intent intent = new Intent(activity, GoodsCategoryActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("carouseId", carouseId);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public int getContentView() {
        return R.layout.widget_toobar_superrecyclerview;
    }

    @Override
    public PeiJianFenLeiPresenter initPressenter() {
        return new PeiJianFenLeiPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        mTitle = intent.getStringExtra("title");
        mCarouseId = intent.getIntExtra("carouseId", -1);
    }


    @Override
    public void initView() {

        superView = findViewById(R.id.switchRoot);


        if (mToolbar != null) {
            // A null or empty title from the intent falls back to the default heading from the
            // string resources.
            if (TextUtils.isEmpty(mTitle)) {
                mToolbar.setTitle(getString(R.string.pei_jian_fen_lei));
            } else {
                mToolbar.setTitle(mTitle);
            }
            mToolbar.setBack(this);

        }

        presenter.sivitHttp();

        setRecyclerView();
    }

    private void setRecyclerView() {
        superView.setOnRefreshListener(this);
        // A grid with a span of 1 lays the items out as a plain vertical list.
        superView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 1));
        superView.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.gray).sizeResId(R.dimen.dp_1).build());
        // Load-more is turned off, so the whole list comes from one request and can only be
        // refreshed, not paged.
        superView.getRecyclerView().setLoadMoreEnabled(false);
        superView.getRecyclerView().setAdapter(adaper = new CommonAdapter<PeiJianFenLeiData>(this, R.layout.item_about_me, datas) {
            @Override
            public void convert(ViewHolder holder, PeiJianFenLeiData s) {

                // Binds the image URL, the title and the getZhaiyao text to the three views of the
                // row.
                holder.setImageBitmap(R.id.iv_pic, s.getImg_url());
                holder.setText(R.id.text, s.getTitle());
                holder.setText(R.id.tv_sub_title, s.getZhaiyao());
            }
        });

        adaper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {

                // The position indexes datas directly, because the adapter shows that same list.
                // The empty sub-title makes CategoryShowActivity open on its first tab.
                CategoryShowActivity.startUI(GoodsCategoryActivity.this, datas.get(position).getId(), datas.get(position).getTitle(), "",mCarouseId);
            }
        });

    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returns the swipe layout held inside superView; onRefresh was registered on it through
        // setOnRefreshListener(this).
        return superView.getSwipeRefreshLayout();
    }

    @Override
    public void onRefresh() {
        presenter.sivitHttp();
    }

    @Override
    public void getHttpData(List<PeiJianFenLeiData> datas) {
        // Clearing first and then adding keeps the list object the adapter holds. An empty
        // response leaves the list empty.
        this.datas.clear();
        this.datas.addAll(datas);
        adaper.notifyDataSetChanged();
    }

    @Override
    public void onRetryClick(ContextData data) {
        // Retry reruns the same request as the first load and pull-to-refresh.
        presenter.sivitHttp();
    }

    @Override
    public void onEmptyClick(ContextData data) {

    }
}
