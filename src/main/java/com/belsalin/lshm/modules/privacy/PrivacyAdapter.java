/*
 * Binds each permission entry to a list row. Each row shows the entry's alias, its rule text and a
 * status label. Tapping the status label sends the user to system settings through
 * PermissionPageManagement. Tapping the rule text opens a web page chosen by the entry's id.
 */
package com.belsalin.lshm.modules.privacy;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;

import java.util.List;

public class PrivacyAdapter extends BaseQuickAdapter<PrivacyModel, BaseViewHolder> {
    public PrivacyAdapter(int layoutResId, List<PrivacyModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PrivacyModel item) {
        helper.setText(R.id.tv_permission_content, item.getAlias());
        helper.setText(R.id.tv_permission_rule, item.getRule());
        // The label reads 已设置 when isGet is true and 去设置 otherwise; PrivacySettingActivity
        // refreshes isGet on every resume, so the label follows the current grant state.
        helper.setText(R.id.tv_to_setting, item.isGet() ? "已设置" : "去设置");
        helper.getView(R.id.tv_to_setting).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click relies on getContext() being an Activity; any other context makes this
                // cast throw ClassCastException.
                PermissionPageManagement.goToSetting((Activity) PrivacyAdapter.this.getContext());
            }
        });
        helper.getView(R.id.tv_permission_rule).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Ids 1, 3, 4, 5 and 6 match the entries built by PrivacySettingActivity, and any
                // other id opens nothing; every case passes null as the second argument.
                switch (item.getId()) {
                    case 1: {
                        WebLoadingActivity.startUI(getContext(), null, "https://shop.example/phone_privacy");
                    }
                    break;
                    case 3: {
                        WebLoadingActivity.startUI(getContext(), null, "https://shop.example/location_privacy");
                    }
                    break;
                    case 4: {
                        WebLoadingActivity.startUI(getContext(), null, "https://shop.example/camera_privacy");
                    }
                    break;
                    case 5: {
                        WebLoadingActivity.startUI(getContext(), null, "https://shop.example/flash_privacy");
                    }
                    break;
                    case 6:{
                        WebLoadingActivity.startUI(getContext(), null, "https://shop.example/microphone_privacy");
                    }
                    break;

                }
            }
        });
    }
}
