/*
 * Binds each authorization record to a card showing the grantee, role, validity dates and device
 * serials. Three buttons lead elsewhere: the log screen for that grantee, the edit screen in
 * modify mode, or deletion through the hosting activity.
 */
package com.belsalin.lshm.modules.authorization.adapter;

import android.app.Activity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.authorization.activity.EditAuthorizationActivity;
import com.belsalin.lshm.modules.authorization.activity.LogAuthorizationActivity;
import com.belsalin.lshm.modules.authorization.activity.MyAuthorizationActivity;
import com.belsalin.lshm.modules.authorization.model.AuthorizationModel;

import java.util.List;

public class AuthorizationAdapter extends BaseQuickAdapter<AuthorizationModel, BaseViewHolder> {


    public AuthorizationAdapter(int layoutResId, List<AuthorizationModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final AuthorizationModel item) {
//        tv_name
        helper.setText(R.id.tv_name,item.getGranteeUserName());
//        tv_phone
        helper.setText(R.id.tv_phone,item.getGranteeMobile());
//        tv_role
        helper.setText(R.id.tv_role,item.getRoleName());
//        tv_validity
        helper.setText(R.id.tv_validity,item.getEndDate());

        // The start date has its own view next to the end date shown in tv_validity.
        helper.setText(R.id.tv_validity_start_date,item.getStartDate());

//        tv_device
        helper.setText(R.id.tv_device,item.getEqmfsns());

//        设备日志
        helper.getView(R.id.layout_log).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The grantee's user id is turned into a string before being passed to the log
                // screen.
                LogAuthorizationActivity.startUI((Activity) getContext(),item.getGranteeUserId()+"");
            }
        });
//        修改授权信息
        helper.getView(R.id.btn_modify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the edit screen with false and the record being changed, unlike the create
                // path.
                EditAuthorizationActivity.startUI((Activity) getContext(),false,item);
            }
        });
//        删除授权
        helper.getView(R.id.btn_del).setOnClickListener(new View.OnClickListener() {
            // Deletion casts the context to MyAuthorizationActivity, so this adapter must be
            // hosted by that activity or the tap throws ClassCastException.
            @Override
            public void onClick(View v) {
                ((MyAuthorizationActivity) getContext()).delAuthorization(item.getId());
            }
        });
    }
}
