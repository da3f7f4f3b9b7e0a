/*
 * Shows a list of HomeData entries, loaded by a HomePresenter, in a SuperRecyclerView with its
 * swipe refresh turned off. initView starts the presenter's request and builds the adapter over
 * mDatas. Results come back through getHttpData, which appends them to mDatas and refreshes the
 * adapter. A tapped item is handed back to the presenter to open its screen. Several view
 * callbacks have empty bodies.
 */
package com.belsalin.lshm.modules.other.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.RequiresApi;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.modules.home.adapter.HomeCategoryAdapter;
import com.belsalin.lshm.modules.home.iview.IHomeView;
import com.belsalin.lshm.modules.home.model.HomeData;
import com.belsalin.lshm.modules.home.model.Metadata;
import com.belsalin.lshm.modules.home.presenter.HomePresenter;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MoreActivity extends BaseMvpActivity<IHomeView, HomePresenter> implements IHomeView, OnItemClickListener {

    @BindView(R.id.switchRoot)
    SuperRecyclerView superView;

    private HomeCategoryAdapter mHomeCategoryAdapter;
    /**
     * mDatas is the same list object the adapter is built on, so it is filled in place rather than
     * replaced.
     */
    private List<HomeData> mDatas = new ArrayList<>();

    /**
     * FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing MoreActivity in the task to the front
     * instead of starting a second one.
     */
    public static void startUI(Activity mActivity) {
        Intent intent = new Intent(mActivity, MoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        mActivity.startActivity(intent);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_more;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public HomePresenter initPressenter() {
        return new HomePresenter();
    }

    @Override
    public void initView() {
        superView = findViewById(R.id.switchRoot);

        mToolbar.setTitle("更多");
        mToolbar.setBack(this);
        // With the swipe gesture disabled, the list is filled by the request below rather than by
        // pulling down.
        superView.swipeView.setEnabled(false);
        // getHttpData notifies mHomeCategoryAdapter, so the response must not arrive before the
        // adapter is assigned below.
        presenter.getHttpContent(true);

        mHomeCategoryAdapter = new HomeCategoryAdapter(this, mDatas, superView);
        superView.setAdapter(mHomeCategoryAdapter);
        mHomeCategoryAdapter.setOnItemClickListener(this);
    }

    public void parseIntent(Intent intent) {

    }

    @Override
    public void getHttpData(List<HomeData> mDatas) {
        // An empty list adds nothing. The last entry is dropped before display, and that removal
        // also changes the caller's list. The parameter shadows the field, so this.mDatas is the
        // adapter's list.
        if (!mDatas.isEmpty()) {
            mDatas.remove(mDatas.size()-1);
        }
        this.mDatas.addAll(mDatas);
        mHomeCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMessageNum(boolean flag) {

    }

    @Override
    public void getMarqueeMessage(String message) {

    }

    @Override
    public void clearData() {

    }

    @Override
    public void getNotification(boolean flag, int number, boolean isTop) {

    }

    @Override
    public void getCmConfig(Metadata mMetadata) {

    }

    @Override
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh() {
        // presenter is checked for null before the reload, which passes the same argument, true,
        // as initView.
        if (presenter != null) {
            presenter.getHttpContent(true);
        }
    }

    @Override
    public void getEconomicsMsgNum(int count) {

    }

    @Override
    public void showEconomicalSolution(boolean show) {

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
        // The item object is cast to HomeData, so an item of any other type from the adapter would
        // throw ClassCastException.
        presenter.startActivityUi(this, (HomeData) o);
    }
}
