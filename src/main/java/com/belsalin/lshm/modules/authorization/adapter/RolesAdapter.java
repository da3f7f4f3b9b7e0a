/*
 * Binds each role's name and its navigation names into a list row.
 */
package com.belsalin.lshm.modules.authorization.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.authorization.model.RoleModel;

import java.util.List;

public class RolesAdapter extends BaseQuickAdapter<RoleModel, BaseViewHolder> {

    public RolesAdapter(int layoutResId, List<RoleModel> data) {
        super(layoutResId, data);
    }

    /**
     * Both texts are set in one chained call on the holder.
     */
    @Override
    protected void convert(BaseViewHolder helper, RoleModel item) {
        helper.setText(R.id.tv_name,item.getRoleName())
                .setText(R.id.tv_app_model,item.getNavigationNames());
    }
}
