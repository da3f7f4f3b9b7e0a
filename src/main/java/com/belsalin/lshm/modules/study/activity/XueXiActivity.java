/*
 * Study home page that lists courses and switches between study mode and exam mode. The whether
 * field holds the mode: the toolbar action toggles it and redraws the list, and convert sets each
 * row's button text and count visibility from it. An item click opens either the chapter screen or
 * the exam screen for that course, depending on the mode. The presenter loads the list on start
 * and on pull-to-refresh, delivering rows to getHttpData.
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

import butterknife.BindView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.study.iview.IXueXiInterface;
import com.belsalin.lshm.modules.study.model.XueXiData;
import com.belsalin.lshm.modules.study.presenter.XueXiPresenter;
import com.belsalin.lshm.utils.animator.AnimUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习首页界面
 */
public class XueXiActivity extends BaseMvpActivity<IXueXiInterface.IXueXiView, XueXiPresenter>
        implements IXueXiInterface.IXueXiView {
    @BindView(R.id.switchRoot)
    SuperRecyclerView superRecyclerView;
    ArrayList<XueXiData> datas = new ArrayList<>();
    /**
     * 1 means study mode and 2 means exam mode; no other value is ever assigned.
     */
    int whether = 1;
    /**
     * Built in the field initializer over the same datas list, so later appends and clears show
     * once the adapter is notified.
     */
    CommonAdapter adapter = new CommonAdapter<XueXiData>(XueXiActivity.this, R.layout.item_xue_xi, datas) {
        @Override
        public void convert(ViewHolder holder, XueXiData data) {
            holder.setImageBitmap(R.id.iv_picture, data.getImg_url());
            holder.setText(R.id.title, data.getTitle());
            holder.setText(R.id.teacher, data.getLecturer());
            holder.setText(R.id.time, data.getAdd_time());
            holder.setText(R.id.classify, data.getClassifytitle());
            holder.setText(R.id.studyNum, data.getNum());
            holder.setText(R.id.record, data.getScoreRecord());
            // Any value other than 1 takes the exam branch.
            if (whether == 1) {
                holder.setText(R.id.subscribe, "学习");
                holder.getView(R.id.studyNum).setVisibility(View.VISIBLE);
                AnimUtils.rotationAnim(holder.getView(R.id.subscribe), 260, 360, 800);
            } else {
                holder.setText(R.id.subscribe, "考试");
                AnimUtils.rotationAnim(holder.getView(R.id.subscribe), 260, 360, 800);
                holder.getView(R.id.studyNum).setVisibility(View.GONE);
            }
        }
    };

    
    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, XueXiActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public XueXiPresenter initPressenter() {
        return new XueXiPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.widget_toobar_superrecyclerview;
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initView() {
        superRecyclerView = findViewById(R.id.switchRoot);
        mToolbar.setTitle(getString(R.string.xie_xi));
        mToolbar.setBack(XueXiActivity.this);
        mToolbar.addAction(1, "在线考试");
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Flips 1 to 2 and 2 to 1, renaming the action to the mode it will switch to next,
                // then redraws every row so the button texts follow.
                if (whether == 1) {
                    whether = 2;
                    item.setTitle("在线学习");
                } else if (whether == 2) {
                    whether = 1;
                    item.setTitle("在线考试");
                }
                // Animates the toolbar's child at index 2, so this depends on the toolbar's child
                // order.
                AnimUtils.scaleAnim(mToolbar.getChildAt(2));
                adapter.notifyDataSetChanged();
                return false;
            }
        });
        // Paging is off, so each refresh makes a single load.
        superRecyclerView.getRecyclerView().setLoadMoreEnabled(false);
        superRecyclerView.setOnRefreshListener(XueXiActivity.this);
        superRecyclerView.getRecyclerView().setLayoutManager(new LinearLayoutManager(this));
        superRecyclerView.getRecyclerView().addItemDecoration(new HorizontalDividerItemDecoration.Builder(XueXiActivity.this).sizeResId(R.dimen.dp_1).colorResId(R.color.gray_ee).build());
        superRecyclerView.getRecyclerView().setAdapter(adapter);
        // Initial load; rows arrive later in getHttpData.
        presenter.getHttpContent(true);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object items, int position) {
                // Reads whether at tap time, so the same row opens the chapter screen in study
                // mode and, in exam mode, the exam screen with its category id and title.
                if (whether == 1) {
                    XueXiChapterActivity.startUI(XueXiActivity.this, datas.get(position));
                } else {
                    KaoShiActivity.startUI(XueXiActivity.this, datas.get(position).getCategory_idInt(), datas.get(position).getTitle());
                }
            }
        });
    }

    @Override
    public void onRefresh() {
        // Reloads from the start; rows are replaced only if clearData runs before getHttpData,
        // since that method only appends.
        presenter.getHttpContent(true);
    }

    @Override
    public void getHttpData(List<XueXiData> model) {
        // Appends to the shared list; for example, a refresh delivering 10 rows without a prior
        // clearData would leave 20 rows, half of them duplicates.
        datas.addAll(model);
        adapter.notifyDataSetChanged();
    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Hands out the SuperRecyclerView's own refresh layout rather than a separate one.
        return superRecyclerView.getSwipeRefreshLayout();
    }

    @Override
    public void clearData() {
        datas.clear();
    }
}
