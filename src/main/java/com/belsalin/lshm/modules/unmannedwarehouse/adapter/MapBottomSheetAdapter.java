/*
 * Lists StoreBean stores in a bottom sheet, showing name, distance text, location and a check box
 * bound to isCheck. The check box id is registered for child clicks so taps on it reach the
 * adapter's child-click listener. A notify with the payload "update" refreshes only the check box,
 * while a notify without payloads rebinds the whole row.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.unmannedwarehouse.bean.StoreBean;
import com.belsalin.lshm.widget.SmoothCheckBox;

import java.util.List;

/**
 * 地图底部弹框门店适配器
 */
public class MapBottomSheetAdapter extends BaseQuickAdapter<StoreBean, BaseViewHolder> {

    /**
     * Registering the id here is what makes check box taps report through child-click callbacks.
     */
    public MapBottomSheetAdapter(int layoutResId, @Nullable List<StoreBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.scb_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreBean item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_distance, item.distance_desc)
                .setText(R.id.tv_location, item.location);
        SmoothCheckBox checkBox = helper.getView(R.id.scb_check);
        // Same call as the payload path, so a full bind and a partial update show the same check
        // state.
        checkBox.setChecked(item.isCheck, false);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, StoreBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // An empty payload list means a full rebind; otherwise each payload is cast to String, so
        // a non-String payload throws, and values other than "update" are ignored.
        if(payloads.isEmpty()) {
            convert(holder, item);
        } else {
            for (Object payload : payloads) {
                String type = (String) payload;
                if(TextUtils.equals("update", type)) {
                    SmoothCheckBox checkBox = holder.getView(R.id.scb_check);
                    checkBox.setChecked(item.isCheck, false);
                }
            }
        }
    }

}
