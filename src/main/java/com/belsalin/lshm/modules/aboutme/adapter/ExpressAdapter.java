/*
 * Shows one card per waybill, each with a nested RecyclerView of tracking entries drawn as a
 * timeline. Every bind builds a new ExpressDetailAdapter over a local list. With no entries it
 * shows an empty view and stops; with more than two it shows the first two plus a footer whose
 * click swaps in an adapter over the full entry list. Decorations are cleared on each bind so a
 * reused card doesn't stack timelines.
 */
package com.belsalin.lshm.modules.aboutme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.decoration.TimelineDecoration;
import com.belsalin.lshm.modules.aboutme.model.ExpressBean;

import java.util.ArrayList;
import java.util.List;

public class ExpressAdapter extends BaseQuickAdapter<ExpressBean.DataBean.WaybillsBean, BaseViewHolder> {
    public ExpressAdapter(int layoutResId, List<ExpressBean.DataBean.WaybillsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpressBean.DataBean.WaybillsBean item) {
        helper.setText(R.id.tv_express_name, item.transport)
                .setText(R.id.tv_express_no, item.waybillNo)
                .setText(R.id.tv_status, item.getExpressInfo().statusName);
        RecyclerView rvExpressDetail = helper.getView(R.id.rv_express_detail);
        // The footer is inflated with no parent and is attached only when there are more than two
        // entries.
        View footerView = LayoutInflater.from(rvExpressDetail.getContext()).inflate(R.layout.rv_item_express_footerview, null, false);
        /** 构建物流详情列表 **/
        rvExpressDetail.setLayoutManager(new LinearLayoutManager(rvExpressDetail.getContext()));
        // Removes decorations left by an earlier bind of this reused view; without this, each
        // rebind would draw another timeline on top.
        while (rvExpressDetail.getItemDecorationCount() > 0) {
            rvExpressDetail.removeItemDecorationAt(0);
        }
        List<ExpressBean.DataBean.WaybillsBean.ExpressInfoBean.ListBean> showList = new ArrayList<>();
        ExpressDetailAdapter detailAdapter = new ExpressDetailAdapter(R.layout.rv_item_express_detail, showList);
        /** 没有物流信息时，显示空布局 **/
        if (item.getExpressInfo().getList().size() <= 0) {
            rvExpressDetail.setAdapter(detailAdapter);
            View emptyView = LayoutInflater.from(rvExpressDetail.getContext()).inflate(R.layout.empty_view_express, (ViewGroup) rvExpressDetail.getParent(), false);
            TextView tips = emptyView.findViewById(R.id.tv_tips);
            tips.setText("暂无物流信息");
            detailAdapter.setEmptyView(emptyView);
            return;
        }
        /** 当物流信息多于两条时，添加脚布局，用于点击查看更多 **/
        if (item.getExpressInfo().getList().size() > 2) {
            detailAdapter.setFooterView(footerView);
        }
        /** 给RecyclerView添加装饰（绘制）代表物流进度的直线和点 **/
        rvExpressDetail.addItemDecoration
                (new TimelineDecoration(getDimen(rvExpressDetail.getContext(), R.dimen.time_line_width),
                        getDimen(rvExpressDetail.getContext(), R.dimen.dp_30),
                        ContextCompat.getDrawable(rvExpressDetail.getContext(), R.drawable.ic_check_circle),
                        ContextCompat.getDrawable(rvExpressDetail.getContext(), R.drawable.ic_circle),
                        getDimen(rvExpressDetail.getContext(), R.dimen.time_going_size),
                        1,
                        item.getExpressInfo().status));
        // The adapter is set while showList is still empty; the list is filled next and
        // notifyDataSetChanged draws it. For 5 entries the card shows entries 0 and 1 plus the
        // footer.
        rvExpressDetail.setAdapter(detailAdapter);
        showList.clear();
        if (item.getExpressInfo().getList().size() > 2) {
            showList.add(item.getExpressInfo().getList().get(0));
            showList.add(item.getExpressInfo().getList().get(1));
        } else {
            showList.addAll(item.getExpressInfo().getList());
        }
        detailAdapter.notifyDataSetChanged();
        // A click removes the footer and puts in a new adapter over the waybill's whole entry
        // list, so in the example all 5 entries appear; the decoration added above stays.
        footerView.setOnClickListener((View v) -> {
            detailAdapter.removeFooterView(footerView);
            ExpressDetailAdapter newDetailAdapter = new ExpressDetailAdapter(R.layout.rv_item_express_detail, item.getExpressInfo().getList());
            rvExpressDetail.setAdapter(newDetailAdapter);
        });
    }

    /** 获取时间轴三个组件的宽度 **/
    private int getDimen(Context context, int dimeRes) {
        // getDimension returns pixels as a float and the cast drops the fraction, so 30.75 px
        // becomes 30.
        return (int) context.getResources().getDimension(dimeRes);
    }
}
