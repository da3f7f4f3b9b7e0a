/*
 * Lists the renewable items for one device and opens a web page for the tapped item. The device
 * values sn and dspmdl arrive as intent extras, and initView asks CVARenewPresenter for the items.
 * getCVAData appends the result to the list behind CVARenewAdapter. A row click combines sn with
 * that row's goods number and sos into a URL for WebLoadingActivity.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.modules.catweb.CatParameter;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.superdoer.bean.CVAItemBean;
import com.belsalin.lshm.modules.superdoer.presenter.CVARenewPresenter;
import com.belsalin.lshm.modules.superdoer.ui.adapter.CVARenewAdapter;
import com.belsalin.lshm.modules.superdoer.view.ICVARenewView;

import java.util.ArrayList;
import java.util.List;

/**
 * @desription cva一键续签
 */

public class CVACatRenewActivity extends BaseMvpActivity<ICVARenewView, CVARenewPresenter> implements ICVARenewView, View.OnClickListener {

    private String sn;
    private String dspmdl;
    /**
     * The click handler reads rows from this list by position, so it must stay in the same order
     * the adapter shows.
     */
    private final List<CVAItemBean> data = new ArrayList<>();
    RecyclerView mRecyclerView;
    CVARenewAdapter adapter;

    @Override
    public int getContentView() {
        return R.layout.activity_cva_renew;
    }

    public static void startUI(Activity from, String sn, String dspmdl) {
        Intent intent = new Intent(from, CVACatRenewActivity.class);
        // parseIntent reads these extras back under the same key strings, so the keys must match
        // on both sides.
        intent.putExtra("sn", sn);
        intent.putExtra("dspmdl", dspmdl);
        from.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        dspmdl = intent.getStringExtra("dspmdl");
        sn = intent.getStringExtra("sn");
    }

    @Override
    public void initView() {
        mRecyclerView = findViewById(R.id.recyclerView);
        if (mToolbar != null) {
            mToolbar.setBack(this);
            mToolbar.setTitle("一键续签");
        }
        // Uses sn and dspmdl, so parseIntent must fill them before initView runs.
        presenter.getCVARenewInfo(sn, dspmdl);
        adapter = new CVARenewAdapter(R.layout.item_cva_renew, data);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new MarginItemDecoration());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CVAItemBean bean = data.get(position);
                // This relative page path goes to CatParameter.gotoCVARenew together with the
                // device sn and the tapped row's goods number and sos. The resulting URL opens in
                // WebLoadingActivity.
                String catWebUrl = "zh-CN/lshm/QuotationCreatingView";
                String url = CatParameter.gotoCVARenew(catWebUrl, sn, bean.getGoodsNo(), bean.getSos());
                WebLoadingActivity.startUI(CVACatRenewActivity.this, "一键续签", url);
            }
        });
    }

    @Override
    public CVARenewPresenter initPressenter() {
        return new CVARenewPresenter();
    }

    @Override
    public void getCVAData(List<CVAItemBean> data) {
        // The parameter shadows the field, so this.data is needed to reach the list. Items are
        // appended, so repeated calls accumulate rows.
        this.data.addAll(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }
}
