/*
 * Shows one month's bill: a bar chart of monthly totals, a list of spending by category, and count
 * and sum labels. initView asks the presenter for the current year and month. The presenter
 * answers through getRespBillMonthData, which rebuilds the chart, both pull-down menus, the list
 * and the labels. Tapping a bar or picking a month or year changes currentYear or currentMonth and
 * asks again. Tapping a category opens its goods list for the same year and month. The two menus
 * stay null until the first successful response, so taps on their labels do nothing before then.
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
import com.belsalin.lshm.widget.PopupPulldown;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 账单模块 - 月账单
 */

public class BillMonthFragment extends BaseMvpFragment<IBillView, BillPresenter> implements IBillView {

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
    @BindView(R.id.tv_month)
    TextView tvMonth;

    /**
     * Years from the latest response; the year menu's callback maps a picked index back to an
     * entry here.
     */
    private int[] yearRange;
    /**
     * Month labels for the chart's x axis, one per entry in the response's month list, each ending
     * in "月".
     */
    private String[] monthStr;


    GoodsAdapter adapter;
    /**
     * The adapter holds this same list, so it is cleared and refilled in place rather than
     * replaced.
     */
    ArrayList<CategoryGoodsModel> data = new ArrayList<>();
    BarChartManager barChartManager;
    PopupPulldown menu;
    PopupPulldown menuMonth;

    /**
     * currentMonth runs from 1 to 12 and is sent as a string to the presenter and passed to
     * BillGoodsListActivity.
     */
    int currentYear;
    int currentMonth;

    /**
     * Reused for each response: both lists are cleared before they are refilled.
     */
    ArrayList<PopupPulldown.PullDownData> items = new ArrayList<>();
    ArrayList<PopupPulldown.PullDownData> itemsMonth = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.fragment_bill_month;
    }

    @Override
    public void clearData() {

    }

    @Override
    public BillPresenter initPressenter() {
        return new BillPresenter();
    }

    @Override
    public void initView() {
        mRecyclerView = rootView.findViewById(R.id.recyclerView);
        tvNum = rootView.findViewById(R.id.tv_num);
        tvSum = rootView.findViewById(R.id.tv_money);
        chart = rootView.findViewById(R.id.chart);
        tvMenu = rootView.findViewById(R.id.tv_menu);
        tvMonth = rootView.findViewById(R.id.tv_month);

        // Starts on today's date from Calendar, for example year 2024 and month 3 for March.
        currentYear = getYear();
        currentMonth = getMonth();
        tvMonth.setText(currentMonth+"月");
        adapter = new GoodsAdapter(R.layout.item_bill_goods, data);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes data, the same list the adapter shows.
                CategoryGoodsModel model = data.get(position);
                BillGoodsListActivity.startUI(getActivity(),
                        model.getCategoryId() + "",
                        model.getCategoryName(),
                        model.getTotalAmount(),
                        currentYear,
                        currentMonth);
            }
        });
        // First request; the result arrives in getRespBillMonthData.
        presenter.getBillMonthInfo(currentYear + "", currentMonth + "");

        // getRespBillMonthData uses this manager to set the axis labels and draw the bars.
        barChartManager = new BarChartManager(chart);

        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // A bar's x is its index in the month list, so adding 1 gives the month, for
                // example x 4 becomes month 5.
                int cm = (int) e.getX();
                currentMonth =cm + 1;
                tvMonth.setText(currentMonth+"月");
                presenter.getBillMonthInfo(currentYear + "", currentMonth + "");
            }

            @Override
            public void onNothingSelected() {

            }
        });

        tvMonth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stays null until a successful response builds the menu.
                if (menuMonth != null) {
                    menuMonth.showPopupWindow(tvMonth);
                }
            }
        });


        tvMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (menu != null) {
                    menu.showPopupWindow(tvMenu);
                }
            }
        });

    }

    @Override
    public void getRespBillMonthData(RespBillMonthData data) {

        // Null, missing payload or a result of 0 counts as failure: a toast is shown and the
        // previous chart and list stay as they were.
        if (data == null || data.getData() == null || data.getResult() == 0) {
            Toast.makeText(getActivity(), "获取账单失败", Toast.LENGTH_LONG).show();
            return;
        }

        yearRange = data.getData().getYearRange();

        List<RespBillMonthData.DataBean.AsNowMonthAmountBean> list = data.getData().getAsNowMonthAmount();

        // The array is one longer than the list; its last slot is never filled.
        monthStr = new String[list.size()+1];

        List<BarEntry> yValues = new ArrayList<>();

        itemsMonth.clear();
        for (int i = 0; i < list.size(); i++) {
            RespBillMonthData.DataBean.AsNowMonthAmountBean bean = list.get(i);
            yValues.add(new BarEntry(i, (float) bean.getTotalAmount()));
            // The suffix is added only when missing, so "3" becomes "3月" while "3月" stays as it
            // is.
            if (bean.getDate().contains("月")) {
                monthStr[i] = bean.getDate();
            } else {
                monthStr[i] = bean.getDate() + "月";
            }
            // Each item's id is its list index, which the menu callback receives as index.
            PopupPulldown.PullDownData pullDownData = new PopupPulldown.PullDownData(i, monthStr[i]);
            itemsMonth.add(pullDownData);
        }

        // The menu is rebuilt on each response so it matches the latest months.
        menuMonth = new PopupPulldown(getActivity(), itemsMonth);
        menuMonth.setOnClickCallback(new PopupPulldown.OnClickCallback() {

            @Override
            public void onClick(int index, String txt) {
                tvMonth.setText(txt);
                // Uses the same index-to-month mapping as a bar tap: index 0 becomes month 1.
                currentMonth = index+1;
                presenter.getBillMonthInfo(currentYear + "", currentMonth + "");
            }
        });

        barChartManager.setXAxis(monthStr);

        barChartManager.showBarChart(yValues, "", Color.parseColor("#4F94CD"));

        chart.invalidate();

        items.clear();
        for (int i = 0; i < yearRange.length; i++) {
            // Year labels get a "年" suffix, for example 2023 becomes "2023年".
            PopupPulldown.PullDownData pullDownData = new PopupPulldown.PullDownData(i, yearRange[i] + "年");
            items.add(pullDownData);
        }

        menu = new PopupPulldown(getActivity(), items);
        menu.setOnClickCallback(new PopupPulldown.OnClickCallback() {

            @Override
            public void onClick(int index, String txt) {
                tvMenu.setText(txt);
                // The index maps back to yearRange from the response that built this menu;
                // currentMonth is kept.
                currentYear = yearRange[index];
                presenter.getBillMonthInfo(currentYear + "", currentMonth + "");
            }
        });

        this.data.clear();

        List<CategoryGoodsModel> amountList = data.getData().getCategoryAmount();
        for (int i = 0; i < amountList.size(); i++) {
            CategoryGoodsModel m = amountList.get(i);
            // Gives each category a 1-based index, so the first gets 1.
            m.setIndex(i + 1);
            this.data.add(m);
        }
        adapter.notifyDataSetChanged();

        RespBillMonthData.DataBean bean = data.getData();
        if (bean != null) {
            tvNum.setText(bean.getCount() + "");
            // The sum is shown with a "￥" prefix.
            tvSum.setText("￥" + bean.getTotalAmount());
        }

    }

    /**
     * Both fragments share IBillView; this one only handles month data.
     */
    @Override
    public void getRespBillYearData(RespBillYearData data) {

    }

    private int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);

    }

    /**
     * Calendar.MONTH is zero-based, so adding 1 gives 1 to 12, with January as 1.
     */
    private int getMonth() {

        return Calendar.getInstance().get(Calendar.MONTH) + 1;

    }
}
