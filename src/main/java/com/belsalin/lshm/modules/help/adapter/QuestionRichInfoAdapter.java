/*
 * Binds rich-content rows by the record's type: 0 loads the remote image at getResUrl into
 * iv_rich_info through GlideUtils, 1 shows a fixed add-video image in iv_view, and 2 puts the
 * local resource getRes into iv_rich_info and hides iv_view.
 */
package com.belsalin.lshm.modules.help.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.help.model.RichDataModel;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.util.List;

public class QuestionRichInfoAdapter extends BaseQuickAdapter<RichDataModel, BaseViewHolder> {
    public QuestionRichInfoAdapter(int layoutResId, List<RichDataModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RichDataModel item) {
        int type = item.getType();
        // Each case sets only the views it names, and any other type sets nothing, so reused rows
        // keep their earlier state there; type 0, for instance, leaves iv_view's visibility as it
        // was.
        switch (type) {
            case 0:
                GlideUtils.show((ImageView) helper.getView(R.id.iv_rich_info), item.getResUrl());
                break;
            case 1:
                helper.setImageResource(R.id.iv_view, R.mipmap.btn_add_video);
                helper.getView(R.id.iv_view).setVisibility(View.VISIBLE);
                break;
            case 2:
                helper.setImageResource(R.id.iv_rich_info, item.getRes());
                helper.getView(R.id.iv_view).setVisibility(View.GONE);
                break;
        }

    }
}
