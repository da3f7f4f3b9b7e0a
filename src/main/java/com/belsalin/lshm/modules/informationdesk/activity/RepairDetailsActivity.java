/*
 * Shows the progress nodes of one repair, identified by an "id" extra, as a list with a time line
 * beside it. The list adapter and the time line adapter share the same list field. One addAll
 * followed by two notifyDataSetChanged calls therefore refreshes both views together. Each scroll
 * of the list scrolls the time line by the same offsets so the two move together. Without an id,
 * the screen shows a message and closes before any request is made.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.modules.informationdesk.adapter.RepairNodeAdapter;
import com.belsalin.lshm.modules.informationdesk.adapter.RepairTimeNodeAdapter;
import com.belsalin.lshm.modules.informationdesk.iview.IRepairDetailsView;
import com.belsalin.lshm.modules.informationdesk.model.RepairNodeData;
import com.belsalin.lshm.modules.informationdesk.presenter.RepairDetailsPresenter;
import com.belsalin.lshm.widget.TimeLineView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RepairDetailsActivity extends BaseMvpActivity<IRepairDetailsView, RepairDetailsPresenter>
        implements OnLoadMoreListener, IRepairDetailsView {


    public static void startUI(Activity activity, String id) {
        Intent intent = new Intent(activity, RepairDetailsActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_repair_details;
    }

    RecyclerView mRecyclerView;

    TimeLineView lineView;

    @Override
    public void initView() {
        if (mToolbar != null) {
            mToolbar.setTitle(getResources().getString(R.string.repair_details));
            mToolbar.setBack(this);
        }

        mRecyclerView = findViewById(R.id.recyclerView);
        lineView = findViewById(R.id.time_line);
        // list is a field initialised when the object is constructed, so it already exists here
        // even though it is declared further down.
        adapter = new RepairNodeAdapter(R.layout.item_repair_node, list);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());

        // Uses the same list instance as the node adapter, so each node row and its time-line row
        // share a position.
        timeNodeAdapter = new RepairTimeNodeAdapter(this, R.layout.item_repair_time_line, list);
        lineView.setAdapter(timeNodeAdapter);
        lineView.setLayoutManager(new LinearLayoutManager(this));
        lineView.setLock(true);

        // 时间线跟随列表滚动
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Passes each scroll delta on unchanged. For example, a 40-pixel upward scroll of
                // the list moves the time line by the same 40 pixels.
                lineView.scrollBy(dx, dy);
            }
        });
        String id = getIntent().getStringExtra("id");
        // TextUtils.isEmpty covers both null and an empty string, as when the screen is launched
        // without the extra. finish closes the screen, and no request is sent.
        if (TextUtils.isEmpty(id)) {
            Toast.makeText(this, "暂无获取到id字段信息", Toast.LENGTH_LONG).show();
            finish();
        } else {
            presenter.getRepairNodeList(id);
        }
    }



    private int getDimen(int diemo) {
        return (int) getResources().getDimension(diemo);
    }

    private final List<RepairNodeData> list = new ArrayList<>();

    RepairNodeAdapter adapter;


    RepairTimeNodeAdapter timeNodeAdapter;


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    }

    @Override
    public void getHttpContent(List<RepairNodeData> data) {
        // New nodes are appended to the existing ones rather than replacing them. A null or empty
        // result only shows a message.
        if (data != null && data.size() != 0) {
            list.addAll(data);
            adapter.notifyDataSetChanged();
            timeNodeAdapter.notifyDataSetChanged();
        } else {
            Toast.makeText(this, "暂未获取到数据", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public RepairDetailsPresenter initPressenter() {
        return new RepairDetailsPresenter();
    }
}
