/*
 * Shows the goods bought in one spending category for a given month or a whole year, with the
 * category name, total and period in a header. startUI packs the category id, name, total, year
 * and month into the intent, and initView reads them back, binds the list to the shared data list
 * and asks CategoryPresenter for the items. The presenter's success callback arrives at
 * getCategoryMonthData, which numbers each item from 1, appends it to that same list and refreshes
 * the adapter. For this reason the adapter has to exist before the request is sent.
 */
package com.belsalin.lshm.modules.bill.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.modules.bill.adapter.BillGoodsListAdapter;
import com.belsalin.lshm.modules.bill.model.GoodsModel;
import com.belsalin.lshm.modules.bill.model.RespGoodsModelData;
import com.belsalin.lshm.modules.bill.presenter.CategoryPresenter;
import com.belsalin.lshm.modules.bill.view.ICategoryView;

import java.util.ArrayList;
import java.util.List;

/**
 * 消费产品分类
 */
public class BillGoodsListActivity extends BaseMvpActivity<ICategoryView, CategoryPresenter>
        implements ICategoryView {

    TextView tvSum;
    TextView tvName;
    TextView tvTime;
    RecyclerView mRecyclerView;
    /**
     * Backing list shared by reference with the adapter; rows are appended here rather than
     * replaced, and the adapter sees them after notifyDataSetChanged.
     */
    List<GoodsModel> data = new ArrayList<>();
    BillGoodsListAdapter adapter;

    /**
     * @param categoryId 消费类型Id
     * @param month      传入0则代表是年度账单
     */
    public static void startUI(Context context, String categoryId, String name, double sum, int year, int month) {
        // The extra keys set here must match the ones initView reads back.
        Intent intent = new Intent(context, BillGoodsListActivity.class);
        intent.putExtra("categoryId", categoryId);
        intent.putExtra("year", year);
        intent.putExtra("month", month);
        intent.putExtra("name", name);
        intent.putExtra("sum", sum);
        context.startActivity(intent);
    }

    @Override
    public CategoryPresenter initPressenter() {
        return new CategoryPresenter();
    }

    @Override
    public int getContentView() {
        return R.layout.activity_bill_goods_list;
    }

    @Override
    public void initView() {
        mToolbar.setTitle("消费产品分类");
        mToolbar.setBack(this);
        tvSum = findViewById(R.id.tv_sum_money);
        tvName = findViewById(R.id.tv_name);
        tvTime = findViewById(R.id.tv_time);
        mRecyclerView = findViewById(R.id.recyclerView);
        // The adapter is built on the data field itself, so later additions to data appear without
        // handing it a new list.
        adapter = new BillGoodsListAdapter(R.layout.item_bill_goods_list, data);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());
        Intent intent = getIntent();
        String categoryId = intent.getStringExtra("categoryId");
        // The default of 0 means a missing month extra falls into the yearly case, both in the
        // header below and in the presenter's path.
        int year = intent.getIntExtra("year", 0);
        int month = intent.getIntExtra("month", 0);
        String name = intent.getStringExtra("name");
        double sum = intent.getDoubleExtra("sum", 0);
        // The request is asynchronous, so the header text set below does not wait for it.
        presenter.getCategoryMonthDate(year, month, categoryId);

        tvName.setText(name);
        // The total uses Java's default double formatting, so 12.5 shows as ￥12.5, not ￥12.50.
        tvSum.setText("￥" + sum);
        // Month 0 shows only the year followed by 年; any other month also appends the month number
        // and 月.
        if (month == 0)
            tvTime.setText(year + "年");
        else
            tvTime.setText(year + "年" + month + "月");

    }


    @Override
    public void getCategoryYearData() {

    }

    @Override
    public void getCategoryMonthData(RespGoodsModelData respGoodsModelData) {
        // Each index is the item's 1-based position in this response, so the third item gets 3. It
        // is stored on the model so the adapter can print it.
        List<GoodsModel> list = respGoodsModelData.getList();
        for (int i = 0; i < list.size(); i++) {
            GoodsModel goodsModel = list.get(i);
            goodsModel.setIndex(i + 1);
            data.add(goodsModel);
        }
        adapter.notifyDataSetChanged();
    }


}
