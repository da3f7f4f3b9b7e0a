/*
 * Shows the goods a buyer may add at a reduced price once an order reaches a spending threshold,
 * with a header line that counts picked units against a shared limit. The threshold arrives as an
 * intent extra. initView wires the list and asks the presenter for items, and the presenter
 * answers through getChooseShoppingItems and getMoney. Picked counts live in the static
 * FillOrderActivity.chooseData list, which the row adapter also edits. The adapter calls
 * updateInfo after each change so the header stays current.
 */
package com.belsalin.lshm.modules.chooseshoping.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.modules.chooseshoping.adapter.ChooseShoppingAdapter;
import com.belsalin.lshm.modules.chooseshoping.model.GoodsModel;
import com.belsalin.lshm.modules.chooseshoping.presenter.ChooseShoppingPresenter;
import com.belsalin.lshm.modules.chooseshoping.view.IChooseShoppingView;
import com.belsalin.lshm.modules.shoppingcart.activity.FillOrderActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseShoppingActivity extends BaseMvpActivity<IChooseShoppingView, ChooseShoppingPresenter> implements IChooseShoppingView {

    RecyclerView mRecyclerView;

    TextView tvInfo;

    private double hierarchy;

    private final List<GoodsModel> data = new ArrayList<>();

    private ChooseShoppingAdapter adapter;

    /**
     * Callers must pass a positive threshold; with zero or less, initView loads nothing and the
     * list stays empty.
     */
    public static void startUI(Activity activity, double hierarchy) {
        Intent intent = new Intent(activity, ChooseShoppingActivity.class);
        intent.putExtra("hierarchy", hierarchy);
        activity.startActivity(intent);
    }

    @Override
    public ChooseShoppingPresenter initPressenter() {
        return new ChooseShoppingPresenter();
    }


    @Override
    public int getContentView() {
        return R.layout.activity_choose_shopping;
    }

    @Override
    public void initView() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        tvInfo = (TextView) findViewById(R.id.tv_info);



        mToolbar.setTitle("请选择换购商品");
        mToolbar.setBack(this);

        adapter = new ChooseShoppingAdapter(R.layout.item_choose_shopping, data);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        // A missing extra falls back to 0.00, which skips both the load and the header text below.
        hierarchy = getIntent().getDoubleExtra("hierarchy", 0.00);
        if (hierarchy > 0) {
            presenter.getChooseShoppingItems(hierarchy);
            updateInfo();
        }
    }

    public void updateInfo() {
        // A double concatenates with a trailing fraction: a threshold of 99 with chosen counts 1
        // and 2 and a limit of 5 renders as 满99.0元 … 已选3/5.
        tvInfo.setText("满" + hierarchy + "元,可以换购以下超值商品,已选" + getSelectNum() + "/" + FillOrderActivity.CURRENT_LIMIT);
    }


    @Override
    public void getChooseShoppingItems(List<GoodsModel> list) {
        // Fetched items are fresh objects, so counts picked earlier are copied onto them by id;
        // this lets a reopened screen show the previous selection. Chosen ids absent from the list
        // are ignored.
        for (GoodsModel gm:FillOrderActivity.chooseData){
            int id=gm.getId();
            int count=gm.getCount();
            for(GoodsModel ggm:list){
                if(ggm.getId()==id){
                    ggm.setCount(count);
                }
            }
        }
        // Rows are appended to whatever the list already holds rather than replacing it.
        data.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getMoney(double money) {
        // The presenter's amount overrides the threshold read from the intent, and the header is
        // redrawn with it.
        hierarchy = money;
        updateInfo();
    }


    @Override
    public void clearData() {

    }


    /**
     * Sums counts over every entry in the shared chosen list, not only the rows shown here; an
     * empty list gives 0.
     */
    private int getSelectNum() {

        int num = 0;
        for (GoodsModel gm : FillOrderActivity.chooseData) {
            int count = gm.getCount();
            num += count;
        }
        return num;
    }

}
