/*
 * Shows the lessons of one chapter in a list under a header describing the chapter, built on
 * BaseListActivity. startUI passes the chapter and its id; parseIntent reads them and inflates the
 * header, and initView fills the header, adds it to the list and asks XueXiDetailsPresenter for
 * the chapter's lessons. The adapter and divider come from getAdapter and getItemDecoration, rows
 * arrive through getHttpData, and tapping a row plays its video in VideoActivity. Refresh, retry
 * and empty clicks load with true, loading more loads with false.
 */
package com.belsalin.lshm.modules.study.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.study.iview.IXueXiInterface;
import com.belsalin.lshm.modules.study.model.XueXiChapterData;
import com.belsalin.lshm.modules.study.model.XueXiDetailsData;
import com.belsalin.lshm.modules.study.presenter.XueXiDetailsPresenter;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习交流  >> 课程章节列表  >> 课程章节详情列表
 */
public class XueXiDetailsActivity extends BaseListActivity<IXueXiInterface.IXueXiDetailsView, XueXiDetailsPresenter> implements IXueXiInterface.IXueXiDetailsView {

    /**
     * Header inflated in parseIntent from activity_xue_xi_details_head; initView fills it and adds
     * it above the rows.
     */
    View headView;

    ArrayList<XueXiDetailsData> datas = new ArrayList<>();

    /**
     * Assigned only inside getAdapter, so it is null until that has run; initView needs it set
     * before attaching the click listener.
     */
    CommonAdapter adapter;
    XueXiChapterData data;
    /**
     * Chapter id used for every load; -1 when the intent lacks it.
     */
    int chapterId;

    public static void startUI(Activity act, XueXiChapterData param, int chapterId) {
        Intent intent = new Intent(act, XueXiDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", param);
        intent.putExtras(bundle);
        // The id goes as a plain int extra beside the serialized chapter, under keys parseIntent
        // reads.
        intent.putExtra("chapterId", chapterId);
        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public XueXiDetailsPresenter initPressenter() {
        return new XueXiDetailsPresenter();
    }

    @Override
    public void parseIntent(Intent intent) {
        data = (XueXiChapterData) intent.getSerializableExtra("data");
        chapterId = intent.getIntExtra("chapterId", -1);
        // Inflating here gives initView a header view ready to fill and attach.
        headView = UIUtils.getInflaterView(this, R.layout.activity_xue_xi_details_head);
    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle(data.getTitle());
        mToolbar.setBack(this);

        if (data != null) {
            GlideUtils.show((ImageView) headView.findViewById(R.id.iv_picture), data.getImg_url());
            ((TextView) headView.findViewById(R.id.title)).setText(data.getTitle());
            ((TextView) headView.findViewById(R.id.teacher)).setText(data.getLecturer());
            ((TextView) headView.findViewById(R.id.duration)).setText(data.getTotalTime());
            ((TextView) headView.findViewById(R.id.time)).setText(data.getAdd_time());
        }
        // The header is added to the inner RecyclerView after its fields are filled.
        listSwipeView.getRecyclerView().addHeaderView(headView);

        listSwipeView.setOnRefreshListener(this);
        presenter.getHttpContent(true, chapterId);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                // Opens the video player with the tapped lesson's title and video source, indexing
                // datas by position.
                VideoActivity.startUI(XueXiDetailsActivity.this, datas.get(position).getTitle(), datas.get(position).getVideo_src());
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this).sizeResId(R.dimen.dp_1).colorResId(R.color.gray_ee).build();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // Stores the adapter in the field as well as returning it, so initView and getHttpData can
        // reach it; rows use item_xue_xi_details.
        return adapter = new CommonAdapter<XueXiDetailsData>(this, R.layout.item_xue_xi_details, datas) {
            @Override
            public void convert(ViewHolder holder, XueXiDetailsData data) {
                // Each row shows the lesson image, title, duration and click count.
                holder.setImageBitmap(R.id.iv_picture, data.getImg_url());
                holder.setText(R.id.title, data.getTitle());
                holder.setText(R.id.duration, data.getDuration());
                holder.setText(R.id.click, data.getClick());
            }
        };
    }

    @Override
    public int getContentView() {
        return R.layout.widget_toobar_superrecyclerview;
    }

    @Override
    public void onRefresh() {
        presenter.getHttpContent(true, chapterId);
    }

    @Override
    public void getHttpData(List<XueXiDetailsData> data) {
        // Appends rather than replaces, so rows only reset when clearData has run first.
        datas.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return listSwipeView.getSwipeRefreshLayout();
    }

    @Override
    public void clearData() {
        datas.clear();
    }

    @Override
    public void onLoadding() {
        // Loading more passes false, unlike the true used by refresh, retry and empty clicks.
        presenter.getHttpContent(false, chapterId);
    }

    /**
     * Retry and empty clicks restart the load as onRefresh does.
     */
    @Override
    public void onRetryClick(ContextData contextData) {
        presenter.getHttpContent(true, chapterId);
    }

    @Override
    public void onEmptyClick(ContextData contextData) {
        presenter.getHttpContent(true, chapterId);
    }
}
