/*
 * Presenter that requests the hose parts for a model and serial prefix from api/Pipe/Parts without
 * a loading indicator. On Result 1 it hands the part entries to the view; otherwise it shows the
 * server message as a warning.
 */
package com.belsalin.lshm.modules.shop.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.shop.model.HosePartsBean;
import com.belsalin.lshm.modules.shop.view.IHoseView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class HosePartsPresenter extends BasePresenter<IHoseView.IHosePartsView> {

    public void getHoseParts(String dspmdl, String snPrefix) {
        final HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("dspmdl", dspmdl);
        param.addParam("snPrefix", snPrefix);
        HttpRequest.executeGet(new HttpCallBack<HosePartsBean>(builder) {
            @Override
            public void onSuccess(HosePartsBean result) {
                super.onSuccess(result);
                if (result.Result == 1) {
                    mvpView.getHosePartsSuc(result.getData());
                } else {
                    // Msg is declared as Object, so this cast requires the server to send it as a
                    // string or null.
                    mvpView.showWarningSnackbar((String) result.Msg);
                }
            }
        }, "api/Pipe/Parts", param);
    }
}
