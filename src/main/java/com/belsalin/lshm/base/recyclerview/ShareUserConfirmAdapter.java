/*
 * Fills each row of a share confirmation list with the recipient's code, name and phone, using the
 * layout passed in.
 */
package com.belsalin.lshm.base.recyclerview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.other.model.ShareInfoModel;

import java.util.List;

public class ShareUserConfirmAdapter extends BaseQuickAdapter<ShareInfoModel, BaseViewHolder> {
    public ShareUserConfirmAdapter(int layoutResId, List<ShareInfoModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareInfoModel item) {
        helper.setText(R.id.tv_customer_code,item.CUNO);
        helper.setText(R.id.tv_user_name,item.CUNM);
        helper.setText(R.id.tv_phone,item.phone);
    }
}
