/*
 * Lists the user's past help questions on top of BaseListActivity. getAdapter builds a
 * CommonAdapter over lists and keeps it in adaper, which initView then uses for item clicks that
 * open HelpDetailsActivity. Every load path (first load, refresh, loading, retry, empty click)
 * calls presenter.getHelpList with the same true argument. getHelpList only appends what arrives.
 * clearData is the only place the list is emptied.
 */
package com.belsalin.lshm.modules.help.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.OnItemClickListener;
import com.belsalin.lshm.base.recyclerview.ViewHolder;
import com.belsalin.lshm.modules.help.model.HelpListData;
import com.belsalin.lshm.modules.help.presenter.HelpListPresenter;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.other.TimeUtils;
import com.belsalin.lshm.utils.ui.divider.HorizontalDividerItemDecoration;
import com.belsalin.lshm.widget.empty_layout.ContextData;

import java.util.ArrayList;
import java.util.List;

public class HelpListActivity extends BaseListActivity<IHomeParentView.IHelpListView,HelpListPresenter>
        implements IHomeParentView.IHelpListView {

    public static void startUI(Activity activity) {
        Intent intent = new Intent(activity, HelpListActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Set only inside getAdapter, so getAdapter must have run before initView attaches the click
     * listener.
     */
    CommonAdapter<HelpListData> adaper;
    /**
     * Shared with the adapter. The click handler reads from it by adapter position.
     */
    private final List<HelpListData> lists = new ArrayList<>();

    @Override
    public int getContentView() {
        return R.layout.activity_baoxiu_list;
    }

    @Override
    public void parseIntent(Intent intent) {

    }

    @Override
    public void initView() {
        super.initView();
        mToolbar.setTitle("历史记录");
        mToolbar.setBack(this);
        presenter.getHelpList(true);
        adaper.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                // The position indexes lists directly, which relies on lists and the adapter
                // holding the same order.
                HelpDetailsActivity.startUI(HelpListActivity.this,lists.get(position));
            }
        });
    }

    @Override
    public RecyclerView.ItemDecoration getItemDecoration() {
        return new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.gray_ee).sizeResId(R.dimen.dp_1).build();
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        // The assignment both stores the adapter in adaper and returns it.
        return adaper = new CommonAdapter<HelpListData>(this,R.layout.item_help_list,lists) {
            @Override
            public void convert(ViewHolder holder, HelpListData o) {
                holder.setText(R.id.tv_type,"问题类型："+o.getConsultType());
                holder.setText(R.id.tv_time,"提问时间："+ TimeUtils.submitTime(o.getAdd_time()));
                // The status text comes from getStatus, based on the reply flag.
                holder.setText(R.id.tv_status,getStatus(o.getIs_reply()));
                holder.setText(R.id.tv_content,"提问内容："+o.getContent());
            }
        };
    }
    /**
     * Maps 0 and 1 to their two status labels. Any other value gives an empty string.
     */
    public String getStatus(int status){
        String s = "";
        switch (status){
            case 0:
                s = "处理中";
                break;
            case 1:
                s = "已处理";
                break;
            default:
                break;
        }
        return s;
    }

    @Override
    public HelpListPresenter initPressenter() {
        return new HelpListPresenter();
    }

    @Override
    public void getHelpList(List<HelpListData> datas) {
        if (datas != null && datas.size() >0){
            lists.addAll(datas);
            adaper.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        presenter.getHelpList(true);
    }

    @Override
    public void clearData() {
        // Empties the list without notifying the adapter. The next getHelpList that brings data
        // does the notify.
        lists.clear();
    }

    @Override
    public void onLoadding() {
        presenter.getHelpList(true);
    }

    @Override
    public void onRetryClick(ContextData data) {
        presenter.getHelpList(true);
    }

    @Override
    public void onEmptyClick(ContextData data) {
        presenter.getHelpList(true);
    }
}
