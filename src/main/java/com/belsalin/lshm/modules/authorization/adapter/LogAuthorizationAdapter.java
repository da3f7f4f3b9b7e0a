package com.belsalin.lshm.modules.authorization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;

import java.util.List;

/**
 * One row per login record of a grantee; the server sends each record as a plain time string.
 */
public class LogAuthorizationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LogAuthorizationAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_time, item);
    }
}
