/*
 * Binds maintenance video rows with a cover image and a title. Like the commodity adapter, it
 * keeps the list it hands to the base class, so initRefresh swaps in a fresh page and loadMoreData
 * appends the next one to the same list.
 */
package com.belsalin.lshm.modules.superdoer.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.superdoer.bean.MaintenanceVideoBean;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.util.List;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;

public class MaintenanceVideoAdapter extends BaseQuickAdapter<MaintenanceVideoBean, BaseViewHolder> {
    private final List<MaintenanceVideoBean> mList;

    public MaintenanceVideoAdapter(int layoutResId, List<MaintenanceVideoBean> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintenanceVideoBean item) {
        ImageView imageView = helper.getView(R.id.iv_cva);
        // The cover address is the server base URL followed by the row's img_url.
        GlideUtils.show(imageView, HttpManager.getBaseUrl() + item.img_url);
        helper.setText(R.id.tv_title, item.title);
    }

    public void initRefresh(List<MaintenanceVideoBean> videoBeans) {
        // Clearing before addAll makes a refresh replace earlier pages instead of stacking on top
        // of them.
        mList.clear();
        mList.addAll(videoBeans);
        notifyDataSetChanged();
    }

    public void loadMoreData(List<MaintenanceVideoBean> videoBeans) {
        mList.addAll(videoBeans);
        notifyDataSetChanged();
    }
}
