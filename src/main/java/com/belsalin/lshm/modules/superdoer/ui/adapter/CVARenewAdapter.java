/*
 * Binds renewal package rows: three labelled text lines for name, category and machine model, plus
 * an image loaded from the server.
 */
package com.belsalin.lshm.modules.superdoer.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.superdoer.bean.CVAItemBean;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.util.List;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;

public class CVARenewAdapter extends BaseQuickAdapter<CVAItemBean, BaseViewHolder> {

    public CVARenewAdapter(int layoutResId, List<CVAItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CVAItemBean item) {
        helper.setText(R.id.tv_name, "套餐名称:" + item.getName())
                .setText(R.id.tv_model, "套餐类别:" + item.getGoodsNo())
                .setText(R.id.tv_type, "机器型号:" + item.getDspmdl());
        // The item's image path is prefixed with the server base URL before Glide loads it.
        String imgUrl = HttpManager.getBaseUrl() + item.getImgUrl();
        GlideUtils.show((ImageView) helper.getView(R.id.iv_img), imgUrl);
    }
}
