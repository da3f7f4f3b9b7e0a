/*
 * Shows yearly bills: a bar chart of yearly totals, a list of spending by category, and count and
 * sum labels. initView asks the presenter for the current year, and the presenter answers through
 * getRespBillYearData, which rebuilds the chart, yearStr, the list and the labels. Tapping a bar
 * asks for that year and updates tvMenu and currentYear. Tapping a category opens its goods list
 * for currentYear. yearStr stays null until the first successful response.
 */
package com.belsalin.lshm.modules.bill.fragment;

import android.graphics.Color;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.modules.bill.activity.BillGoodsListActivity;
import com.belsalin.lshm.modules.bill.adapter.GoodsAdapter;
import com.belsalin.lshm.modules.bill.model.CategoryGoodsModel;
import com.belsalin.lshm.modules.bill.model.RespBillMonthData;
import com.belsalin.lshm.modules.bill.model.RespBillYearData;
import com.belsalin.lshm.modules.bill.presenter.BillPresenter;
import com.belsalin.lshm.modules.bill.view.BarChartManager;
import com.belsalin.lshm.modules.bill.view.IBillView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 账单模块 - 账单年
 */

public class BillYearFragment extends BaseMvpFragment<IBillView, BillPresenter> implements IBillView {

    /**
     * Year strings without the "年" suffix, indexed by bar position; an entry stays null where the
     * response's date was null.
     */
    private String[] yearStr;

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_money)
    TextView tvSum;

    @BindView(R.id.chart)
    BarChart chart;

    @BindView(R.id.tv_menu)
    TextView tvMenu;

    GoodsAdapter adapter;
    ArrayList<CategoryGoodsModel> data = new ArrayList<>();
    /**
     * Set from Calendar when the fragment is constructed, then changed by bar taps.
     */
    private int currentYear = getYear();
    BarChartManager barChartManager;

    @Override
    public int getContentView() {
        return R.layout.fragment_bill_year;
    }

    @Override
    public void clearData() {

    }

    @Override
    public void initView() {
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        tvNum = rootView.findViewById(R.id.tv_num);
        tvSum = rootView.findViewById(R.id.tv_money);
        chart = rootView.findViewById(R.id.chart);
        tvMenu = rootView.findViewById(R.id.tv_menu);

        adapter = new GoodsAdapter(R.layout.item_bill_goods, data);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CategoryGoodsModel model = data.get(position);
                // Opens the goods list only when currentYear is nonzero, passing 0 in the month
                // slot that BillMonthFragment fills with 1 to 12.
                if(currentYear!=0) {
                    BillGoodsListActivity.startUI(getActivity(), model.getCategoryId() + "", model.getCategoryName(), model.getTotalAmount(), currentYear,0);
                }
            }
        });

        barChartManager = new BarChartManager(chart);

        // First request, for the current year; the result arrives in getRespBillYearData.
        presenter.getBillYearInfo(getYear() + "");


        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                // A bar's x is its index into yearStr; an entry that is null returns before any
                // request is made.
                int position = (int) e.getX();
                if (yearStr[position] == null) {
                    return;
                }

                presenter.getBillYearInfo(yearStr[position]);

                tvMenu.setText(yearStr[position] + "年");
                // Parses the stripped string, for example "2023" becomes 2023.
                currentYear =Integer.parseInt(yearStr[position]);

            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    @Override
    public BillPresenter initPressenter() {
        return new BillPresenter();
    }

    @Override
    public void getRespBillMonthData(RespBillMonthData data) {

    }

    @Override
    public void getRespBillYearData(RespBillYearData data) {
        // Null, missing payload or a result of 0 counts as failure: a toast is shown and the
        // previous chart and list stay as they were.
        if (data == null || data.getData() == null || data.getResult() == 0) {
            Toast.makeText(getActivity(), "获取账单失败", Toast.LENGTH_LONG).show();
            return;
        }

        List<BarEntry> yValues = new ArrayList<>();

        List<RespBillYearData.DataBean.AsNowYearAmountBean> yearList = data.getData().getAsNowYearAmount();

        // The axis labels keep "年" and have one extra unfilled slot; yearStr has exactly one entry
        // per year with the suffix removed, for example "2023年" becomes "2023".
        String[] years = new String[yearList.size()+1];
        yearStr = new String[yearList.size()];
        for (int i = 0; i < yearList.size(); i++) {
            RespBillYearData.DataBean.AsNowYearAmountBean bean = yearList.get(i);
            years[i] = bean.getDate();
            if(years[i]!=null) {
                yearStr[i] = years[i].replace("年", "");
            }
            double amount = bean.getTotalAmount();

            yValues.add(new BarEntry(i, (float) amount));
        }

        barChartManager.setXAxis(years);

        barChartManager.showBarChart(yValues, "", Color.parseColor("#4F94CD"));


        // Cleared in place because the adapter holds this same list.
        this.data.clear();

        List<CategoryGoodsModel> amountList = data.getData().getCategoryAmount();
        for (int i = 0; i < amountList.size(); i++) {
            CategoryGoodsModel m = amountList.get(i);
            // Gives each category a 1-based index, so the first gets 1.
            m.setIndex(i + 1);
            this.data.add(m);
        }
        adapter.notifyDataSetChanged();

        RespBillYearData.DataBean bean = data.getData();
        if (bean != null) {
            tvNum.setText(bean.getCount() + "");
            // The sum is shown with a "￥" prefix.
            tvSum.setText("￥" + bean.getTotalAmount());
        }
    }

    private int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);

    }
}
