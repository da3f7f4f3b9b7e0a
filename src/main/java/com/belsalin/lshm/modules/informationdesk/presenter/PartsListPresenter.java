/*
 * Fetches the parts of one CVA item and passes them to the view. The item's contact number, serial
 * prefix, bgrp, jbcd and project name are sent with the user's info as GET parameters, and the
 * reply is read straight into PartsBean.
 */
package com.belsalin.lshm.modules.informationdesk.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.informationdesk.iview.IPartsList;
import com.belsalin.lshm.modules.informationdesk.model.CVAItemData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class PartsListPresenter extends BasePresenter<IPartsList> {

    private final UserManager mUserManager;

    public PartsListPresenter() {
        super();
        mUserManager = UserManager.get();
    }

    /**
     * data must be non-null, since each of its getters is called while the parameters are built.
     */
    public void getPartList(final CVAItemData data)
    {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("contactNo",data.getContactNo());
        param.addParam("snPrefix",data.getSNPrefix());
        param.addParam("bgrp",data.getBgrp());
        param.addParam("jbcd",data.getJbcd());
        param.addParam("projectName",data.getProjectName());
        HttpRequest.executeGet(new HttpCallBack<PartsBean>(builder) {
            @Override
            public void onSuccess(PartsBean s) {
                super.onSuccess(s);
                // A Result of 1 passes the Data list to getPartsSuccess, and any other value shows
                // Msg, cast to String, as a warning snackbar.
                if (s.Result == 1) {
                    mvpView.getPartsSuccess(s.getData());
                } else {
                    mvpView.showWarningSnackbar((String) s.Msg);
                }
            }
        }, "api/CvaContactProgress/PartList", param);
    }
}
