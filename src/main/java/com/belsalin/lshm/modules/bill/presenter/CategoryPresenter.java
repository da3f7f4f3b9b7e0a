/*
 * Requests the goods bought in one category for a month or a whole year and delivers them to
 * ICategoryView.getCategoryMonthData. The month decides the path, the user's encrypted credentials
 * go as userInfo, and a loading indicator is shown while the request runs.
 */
package com.belsalin.lshm.modules.bill.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.bill.model.RespGoodsModelData;
import com.belsalin.lshm.modules.bill.view.ICategoryView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class CategoryPresenter extends BasePresenter<ICategoryView> {

    /**
     * 查询某月某品类的产品详情，month传入0时查询整年
     */
    public void getCategoryMonthDate(int year, int month, String categoryId) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        // For year Y, month 4 and category c the path is /api/bill/Y/4/category/c. Month 0 drops
        // the month segment and gives /api/bill/Y/category/c.
        String path = "/api/bill/" + year + "/" + month + "/category/" + categoryId;
        if (month == 0)
            path = "/api/bill/" + year + "/category/" + categoryId;

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", UserManager.get().getEncryptJsonPhoneAndPassword());

        HttpRequest.executeGet(new HttpCallBack<RespGoodsModelData>(builder) {
            @Override
            public void onSuccess(RespGoodsModelData model) {
                super.onSuccess(model);
                // Monthly and yearly results both reach the view through this one method.
                mvpView.getCategoryMonthData(model);
            }

        }, path, param);
    }

}
