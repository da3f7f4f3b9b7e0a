/*
 * Shows one course's chapter list: startUI packs a XueXiData course into the intent, parseIntent
 * reads it back, and initView fills the course header, sets up the list and asks
 * XueXiChapterPresenter to load chapters for the course's category id. Loaded chapters arrive in
 * getHttpData, which appends them to datas and redraws the adapter, while clearData empties that
 * list. Refresh, retry and empty-state clicks all repeat the same load with true, and tapping a
 * chapter opens XueXiDetailsActivity for it.
 */
package com.belsalin.lshm.modules.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.study.iview.IXueXiInterface;
import com.belsalin.lshm.modules.study.model.XueXiChapterData;
import com.belsalin.lshm.modules.study.model.XueXiData;
import com.belsalin.lshm.modules.study.presenter.XueXiChapterPresenter;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习交流  >> 课程章节列表
 */
public class XueXiChapterActivity extends BaseMvpActivity<IXueXiInterface.IXueXiChapterView, XueXiChapterPresenter> implements IXueXiInterface.IXueXiChapterView, OnRetryClickListion {

    @BindView(R.id.switchRoot)
    SuperRecyclerView superRecyclerView;

    /**
     * Course passed in by startUI; initView reads its fields for the header and its category id
     * for every load.
     */
    XueXiData data;

    /**
     * Backing list for the chapter rows and the list handed to the adapter, so rows change by
     * editing it and then notifying the adapter.
     */
    ArrayList<XueXiChapterData> datas = new ArrayList<>();
    /**
     * Built at field initialisation, so it already exists when initView attaches it and sets its
     * click listener; each row uses item_xue_xi_chapter.
     */
    CommonAdapter adapter = new CommonAdapter<XueXiChapterData>(XueXiChapterActivity.this, R.layout.item_xue_xi_chapter, datas) {
        @Override
        public void convert(ViewHolder holder, XueXiChapterData data) {
            // Fills a row with the chapter's title, add time and chapter number.
            holder.setText(R.id.title, data.getTitle());
            holder.setText(R.id.time, data.getAdd_time());
            holder.setText(R.id.number, data.getChapterNum());
        }
    };

    /**
     * The bundle key "data" must match the one parseIntent reads.
     */
    public static void startUI(Activity act, XueXiData param) {
        Intent intent = new Intent(act, XueXiChapterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", param);
        intent.putExtras(bundle);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public XueXiChapterPresenter initPressenter() {
        return new XueXiChapterPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        // Reads the course back under the same "data" key startUI wrote.
        data = (XueXiData) intent.getSerializableExtra("data");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_xue_xi_chapter;
    }

    @Override
    public void initView() {
        superRecyclerView = findViewById(R.id.switchRoot);
        mToolbar.setTitle(getString(R.string.xie_xi));
        mToolbar.setBack(this);
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return false;
            }
        });

        // Header views come from the activity layout, each filled from the matching course field.
        if (data != null) {
            GlideUtils.show((ImageView) findViewById(R.id.iv_picture), data.getImg_url());
            ((TextView) findViewById(R.id.title)).setText(data.getTitle());
            ((TextView) findViewById(R.id.teacher)).setText(data.getLecturer());
            ((TextView) findViewById(R.id.time)).setText(data.getAdd_time());
            ((TextView) findViewById(R.id.classify)).setText(data.getClassifytitle());
            ((TextView) findViewById(R.id.studyNum)).setText(data.getNum());
        }

        // The activity is the refresh listener, so pull-to-refresh lands in onRefresh.
        superRecyclerView.setOnRefreshListener(this);

        // Layout manager, divider (dp_1 thick, gray_ee colour) and adapter go on the inner
        // RecyclerView before the first load is requested.
        superRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        superRecyclerView.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_1).colorResId(R.color.gray_ee).build());
        superRecyclerView.getRecyclerView().setAdapter(adapter);
        // First load for this course's category id, with the same true flag the refresh paths use.
        presenter.getHttpContent(true, data.getCategory_idInt());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // position indexes into datas; the chapter and its id are both handed on to the
                // detail screen.
                XueXiDetailsActivity.startUI(XueXiChapterActivity.this, datas.get(position), datas.get(position).getId());
            }
        });
    }

    @Override
    public void onRefresh() {
        presenter.getHttpContent(true, data.getCategory_idInt());
    }

    @Override
    public void getHttpData(List<XueXiChapterData> data) {
        // Appends to what is already listed, so a reload shows only the new rows if clearData ran
        // before; notifyDataSetChanged then redraws every row.
        datas.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return superRecyclerView.getSwipeRefreshLayout();
    }

    @Override
    public void clearData() {
        // Empties the list without notifying the adapter; the next notifyDataSetChanged, as in
        // getHttpData, shows the change.
        datas.clear();
    }

    /**
     * Retry and empty-state clicks reload exactly as onRefresh does.
     */
    @Override
    public void onRetryClick(ContextData contextData) {
        presenter.getHttpContent(true, data.getCategory_idInt());
    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        presenter.getHttpContent(true, data.getCategory_idInt());
    }
}
