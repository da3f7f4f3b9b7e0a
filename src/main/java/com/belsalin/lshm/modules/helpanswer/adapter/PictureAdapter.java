/*
 * Binds each URL string to the iv_picture image through GlideUtils.show. The layout id comes from
 * the caller, so that layout must contain iv_picture.
 */
package com.belsalin.lshm.modules.helpanswer.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.util.List;

/**
 * Description:问题/回复图片列表adapter, one picture URL per cell (item_picture: iv_picture).
 */
public class PictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PictureAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        GlideUtils.show((ImageView) helper.getView(R.id.iv_picture), item);
    }
}
