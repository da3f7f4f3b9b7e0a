/*
 * Loads one product's details for the details screen and turns them into a reservation order
 * model. getClassify sends a "GetProductById" request through HttpRequest.uploadFiles, with a
 * loading indicator driven by the view's loading-and-retry manager. On success it hands the first
 * product in the list to the view. That same product data, together with a chosen quantity, can
 * then go into getDepositOrderInfo, which returns a DepositOrderModel for the order step.
 */
package com.belsalin.lshm.modules.constructionmachinery.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.constructionmachinery.model.DepositOrderModel;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.other.model.ChanPinDetailsData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class ChanPinDetailsPresenter extends BasePresenter<IHomeParentView.IChanPinDetails> {

    /**
     * Fetched once when the presenter is created; only getDepositOrderInfo reads it, to fill in
     * the user's phone number.
     */
    private final UserManager mUserManager = UserManager.get();


    /**
     * 获取数据
     */
    public void getClassify(int id) {
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        HttpCallBack<HttpResult<List<ChanPinDetailsData>>> httpCallBack = new HttpCallBack<HttpResult<List<ChanPinDetailsData>>>(buider) {

            @Override
            public void onSuccess(HttpResult<List<ChanPinDetailsData>> result) {
                super.onSuccess(result);
                // On failure the view is cast to BaseActivity to show the warning, so this
                // presenter needs a view that is that kind of activity.
                if (result.isSucceed()) {
                    // Only the first product in the returned list reaches the view.
                    mvpView.getHttpData(result.getList().get(0));
                } else {
                    ((BaseActivity) mvpView).showWarningMessage("获取数据失败");
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetProductById");
        param.addParam("id", id);
        param.addParam("APIVersion", "V2");
        HttpRequest.uploadFiles(httpCallBack, param);

    }

    /**
     * 获取预约订单对象
     */
    public DepositOrderModel getDepositOrderInfo(ChanPinDetailsData chanPinDetailsData, int selectNum) {
        DepositOrderModel depositOrderModel = new DepositOrderModel();
        depositOrderModel.cellPhoneNum = mUserManager.getUserModel().getMobile();
        depositOrderModel.imgUrl = chanPinDetailsData.getImg_url();
        depositOrderModel.machineName = chanPinDetailsData.getTitle();
        // The quantity is stored as text: a selectNum of 3 becomes "3", which
        // CreateDepositOrderPresenter.getDepositOrderJsonString later parses back with
        // Integer.parseInt.
        depositOrderModel.buyNum = "" + selectNum;
        // The unit price is filled from the product's machine deposit field.
        depositOrderModel.unitPrice = chanPinDetailsData.getMachine_deposit();
        depositOrderModel.equipment_model = chanPinDetailsData.getModel_no();
        return depositOrderModel;
    }


}
