/*
 * Shows a list of points records for one type, plus a total line above it. The type is 1, 2 or
 * anything else, and the row code treats 3 specially. BaseListFragment builds the list from
 * getAdapter, getLayoutManager and getItemDecoration. The presenter delivers rows through
 * getHttpData and the total through getHttpSumIntegral, and clearData empties the rows. Refresh,
 * retry and empty taps request with true and loading more with false; the type is settled in
 * initView, where an intent extra overrides the constructor's value.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseListFragment;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.MeIntegralData;
import com.belsalin.lshm.modules.aboutme.presenter.MeIntegralPresenter;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.utils.ui.divider.VerticalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

public class IntegralFragment extends BaseListFragment<IAboutParentMe.IMeIntegralView, MeIntegralPresenter> implements IAboutParentMe.IMeIntegralView {
    CommonAdapter<MeIntegralData> adapter;
    ArrayList<MeIntegralData> mDatas = new ArrayList<>();

    TextView sumIntegral;
    /**
     * Set only by the constructor and not saved in arguments; initView lets the activity's intent
     * override it.
     */
    int type;

    public IntegralFragment() {

    }

    public IntegralFragment(int type) {
        this.type = type;
    }

    public static IntegralFragment getInstance(int type) {
        return new IntegralFragment(type);
    }

    @Override
    public int getContentView() {
        return R.layout.widget_superrecyclerview;
    }

    @Override
    public void initView() {
        super.initView();
        listSwipeView.getRecyclerView().addItemDecoration(new VerticalDividerItemDecoration.Builder(this.activity)
                .sizeResId(R.dimen.dp_1)
                .colorResId(R.color.gray_ee)
                .build());

        // The intent's extra wins when present, otherwise the current field stays: built with 2
        // and no extra gives 2, while an extra of 1 gives 1.
        type = this.activity.getIntent().getIntExtra("type", type);
        presenter.getHttpContent(true, type);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        adapter = new CommonAdapter<MeIntegralData>(activity, R.layout.item_me_integral, mDatas) {
            @Override
            public void convert(ViewHolder holder, MeIntegralData integralData) {
                // Type 3 rows show a fixed sign-in label instead of the record's remark.
                if (type == 3) {
                    holder.setText(R.id.source, "签到");
                } else {
                    holder.setText(R.id.source, integralData.getRemark());
                }
                holder.setText(R.id.number, integralData.getValueS());
                holder.setText(R.id.time, integralData.getAdd_time());
            }
        };
        return adapter;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new GridLayoutManager(activity, 1);
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this.activity)
                .colorResId(R.color.gray_ee)
                .sizeResId(R.dimen.dp_5)
                .build();
    }

    @Override
    public void onRefresh() {
        presenter.getHttpContent(true, type);
    }

    @Override
    public MeIntegralPresenter initPressenter() {
        return new MeIntegralPresenter();
    }

    @Override
    public void clearData() {
        mDatas.clear();
    }

    @Override
    public void onLoadding() {
        presenter.getHttpContent(false, type);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getHttpContent(true, type);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHttpContent(true, type);
    }

    @Override
    public void getHttpData(List<MeIntegralData> integralDatas) {
        // A null batch adds nothing but still runs the empty check below.
        if (integralDatas != null) {
            mDatas.addAll(integralDatas);
        }
        // The adapter is notified only when rows exist; with none, the empty state is shown
        // instead.
        if (mDatas.size() == 0) {
            loadingAndRetryManager.showEmpty(new ContextData("暂无数据"));
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getHttpSumIntegral(int sum) {
        // Type 1 labels parts points, type 2 maintenance points, and any other type sign-in
        // points.
        String text = "";
        if (type == 1) {
            text = "配件积分:";
        } else if (type == 2) {
            text = "保养积分:";
        } else {
            text = "签到积分:";
        }
        // With type 1 and sum 120 this reads 配件积分:120分; a total of zero hides the line.
        sumIntegral.setText(text + "" + sum + "分");
        sumIntegral.setVisibility(sum == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // sumIntegral is looked up in the inflated root, so getHttpSumIntegral works only after
        // onCreateView has run.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        sumIntegral = rootView.findViewById(R.id.sumIntegral);
        return rootView;
    }
}
