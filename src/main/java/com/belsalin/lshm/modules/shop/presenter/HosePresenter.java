package com.belsalin.lshm.modules.shop.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.shop.model.HoseMachineBean;
import com.belsalin.lshm.modules.shop.view.IHoseView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

/**
 * Loads the machine model list from api/Pipe/Dspmdls with no parameters, showing the loading
 * indicator.
 */
public class HosePresenter  extends BasePresenter<IHoseView.IHoseActivityView> {

    public void getMachineModel(){
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        HttpRequest.executeGet(new HttpCallBack< HoseMachineBean>(builder) {
            @Override
            public void onSuccess(HoseMachineBean content) {
                super.onSuccess(content);
                // Only Result 1 passes the data on; any other value shows Msg, which must be a
                // String or null.
                if(content.Result == 1 && content.Result == 1){
                    mvpView.getMachineModel(content.getData());
                }
                else{
                    mvpView.showErrorSnackbar((String) content.Msg);
                }
            }
        },"api/Pipe/Dspmdls", param);
    }
}
