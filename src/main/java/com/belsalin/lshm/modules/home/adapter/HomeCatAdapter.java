/*
 * Binds home menu entries to grid cells: the title, a message badge and an icon loaded through
 * GlideUtils from the entry's icon URL. It needs the item layout to provide the name,
 * tv_message_num and icon views.
 */
package com.belsalin.lshm.modules.home.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.home.model.HomeData;
import com.belsalin.lshm.utils.bitmap.GlideUtils;

import java.util.List;

public class HomeCatAdapter extends BaseQuickAdapter<HomeData, BaseViewHolder> {

    public HomeCatAdapter(int layoutResId, List<HomeData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeData item) {
        String title = item.getTitle();
        TextView textView = (TextView) helper.getView(R.id.name);
        textView.setText(title);
        TextView num = (TextView) helper.getView(R.id.tv_message_num);
        // A zero count hides the badge entirely; any other value, including a negative one, is
        // shown as its decimal text, e.g. 3 shows "3".
        if (item.getMsgNum() == 0) {
            num.setVisibility(View.GONE);
        } else {
            num.setVisibility(View.VISIBLE);
            num.setText(Integer.toString(item.getMsgNum()));
        }
        ImageView imageView = (ImageView) helper.getView(R.id.icon);
        GlideUtils.show(imageView, item.getIcon_url());
    }
}
