/*
 * Saves a user-chosen alias for a piece of equipment by posting the UpdateMyEquipmentAlias action
 * with the equipment identifiers and the new name. It builds a plain string map instead of an
 * HttpRequestParam and attaches no user credentials.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.ui.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 设备备注名
 */
public class DeviceAliasPresenter extends BasePresenter<IAboutParentMe.IDeviceAliasView> {
    /**
     * cuno, eqmfsn and dspmdl are sent unchanged under their upper-case keys; together with action
     * and alias they make up the whole request map.
     */
    public void commit(final String cuno, String eqmfsn ,String dspmdl, String alias){
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        Map<String, String> requestParam = new HashMap<>();
        requestParam.put("action", "UpdateMyEquipmentAlias");
        requestParam.put("CUNO", cuno);
        requestParam.put("EQMFSN", eqmfsn);
        requestParam.put("DSPMDL", dspmdl);
        requestParam.put("alias", alias);

        HttpRequest.executePost(new HttpCallBack<BaseHttpResponse>(builder) {
            @Override
            public void onSuccess(BaseHttpResponse result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    mvpView.commitSuccess();
                } else {
                    // A failure is shown as a short toast rather than through the view, so the
                    // view only hears about success.
                    ToastUtils.getToastShort(result.getMsg());
                }
            }
        }, requestParam);
    }
}
