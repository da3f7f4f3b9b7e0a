/*
 * Loads the store list for one province for the store-picker view, and reports loading state
 * through the view itself instead of a dialog. The province and address are fixed at construction
 * and sent with every load. Each load also carries the encrypted user credentials and an API
 * version, and goes out as an action-named request through HttpRequest.uploadFiles.
 */
package com.belsalin.lshm.modules.shoppingcart.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;
import com.belsalin.lshm.modules.shoppingcart.model.StoreData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

public class MendainPresenter extends BasePresenter<IShoppingCart.IMendianView> {

    /**
     * Both are set only by the constructor, and every getHttpData call reuses them.
     */
    String province;
    String mAddress;

    public MendainPresenter(String province, String address) {
        this.province = province;
        mAddress = address;
    }

    /**
     * 按省份获取门店列表
     */
    public void getHttpData(final boolean isStart) {

        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingStatus(mvpView);
        HttpCallBack<StoreData> httpCallBack = new HttpCallBack<StoreData>(builder) {
            @Override
            public void onSuccess(StoreData result) {
                super.onSuccess(result);
                // isStart clears the view's existing data before the reply is applied. This
                // happens even when the reply reports failure, so a failed first load leaves an
                // empty list with a warning.
                if (isStart) {
                    mvpView.clearData();
                }
                if (result.Result == 1) {
                    mvpView.upDataUI(result);
                } else {
                    mvpView.showWarningSnackbar(result.Msg);
                }
            }
        };

        UserManager userManager = UserManager.get();
        HttpRequestParam requestParam = new HttpRequestParam();
        requestParam.addAction("GetStoreListByProvince");
        requestParam.addParam("province", province);
        requestParam.addParam("address", mAddress);
        requestParam.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
        requestParam.addParam("APIVersion", "V2");
        HttpRequest.uploadFiles(httpCallBack, requestParam);
    }

}
