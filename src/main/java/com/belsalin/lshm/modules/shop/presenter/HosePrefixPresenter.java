package com.belsalin.lshm.modules.shop.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.shop.model.HoseMachineBean;
import com.belsalin.lshm.modules.shop.view.IHoseView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.DeviceUtil;

import java.util.List;

public class HosePrefixPresenter extends BasePresenter<IHoseView.IHosePrefixView> {

    /**
     * Loads the carousel images for the hose prefix screen, with the loading indicator shown while
     * the request runs.
     */
    public void getPrefixPic(){
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetCarouselFigure");
        // type 10 selects which carousel the GetCarouselFigure action returns; this screen only
        // ever asks for 10.
        param.addParam("type",10);
        param.addParam("versionName", DeviceUtil.getVersionName());
        param.addParam("platform", "android");
        HttpRequest.executePost(new HttpCallBack< HttpResult<List<BannerAdData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<BannerAdData>> content) {
                super.onSuccess(content);
                if(content.isSucceed()){
                    mvpView.getPrefixPicSuc(content.getList());
                }
                else{
                    // On a failed result the view gets the server message and never the list.
                    mvpView.showErrorSnackbar(content.getMsg());
                }
            }
        }, param);
    }

    /**
     * Fetches the serial-number prefixes for one dspmdl value, sent as given, without a loading
     * indicator.
     */
    public void getPrefix(String dspmdl){
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("dspmdl",dspmdl);
        HttpRequest.executeGet(new HttpCallBack< HoseMachineBean>(builder) {
            @Override
            public void onSuccess(HoseMachineBean content) {
                super.onSuccess(content);
                if(content.Result == 1 && content.Result == 1){
                    mvpView.getPrefixSuc(content.getData());
                }
                else{
                    // Msg is cast to String before display, so it must hold a String or null.
                    mvpView.showErrorSnackbar((String) content.Msg);
                }
            }
        },"api/Pipe/SNPrefixs", param);
    }
}
