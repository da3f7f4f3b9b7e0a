/*
 * Fills each row of a menu list from an AboutMeEnum value, using the enum's getters for the icon,
 * the title and the trailing image. The list passed in goes to the base adapter and is also kept
 * in mList.
 */
package com.belsalin.lshm.modules.aboutme.adapter;

import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.App;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.other.enumeration.AboutMeEnum;

import java.util.List;

public class MeAdapter extends BaseQuickAdapter<AboutMeEnum, BaseViewHolder> {
    private final List<AboutMeEnum> mList;

    public MeAdapter(int layoutResId, @Nullable List<AboutMeEnum> data) {
        super(layoutResId, data);
        mList = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AboutMeEnum item) {
        // Background and visibility are set on every bind, so each row, reused ones included,
        // starts white and visible before the enum's icon, title and image are applied.
        helper.setBackgroundColor(R.id.ll_item_me, App.getContext().getResources().getColor(R.color.white));
        helper.getView(R.id.item_me).setVisibility(View.VISIBLE);
        helper.setImageResource(R.id.iv_icon, item.getIconId());
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setImageResource(R.id.iv_forward, item.getImageId());
    }
}
