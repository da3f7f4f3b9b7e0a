/*
 * Drives the maintenance-package selection screen. It fetches packages for a machine model and
 * serial, falls back to a customer-service contact lookup when none come back, and talks to the
 * shopping-cart endpoints. getHttpContent calls GetCSRInfoByCustomerNo itself when the package
 * reply is not a success with a List, so the view receives either packages or contact details. The
 * cart methods identify the user by the encrypted phone-and-password string from UserManager. The
 * user model and cart manager are fetched once in the constructor and kept for the presenter's
 * life.
 */
package com.belsalin.lshm.modules.upkeep.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.ShoppingCartManager;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.dataserver.model.FuWuTEL;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.other.enumeration.ProductClassifyEnum;
import com.belsalin.lshm.modules.other.enumeration.ProductTypeEnum;
import com.belsalin.lshm.modules.shoppingcart.model.ShoppingCart;
import com.belsalin.lshm.modules.superdoer.bean.CVAAddCartBean;
import com.belsalin.lshm.modules.upkeep.iview.IUpkeepParentView;
import com.belsalin.lshm.modules.upkeep.model.BaoYangPackageData;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.LogUtils;
import com.belsalin.lshm.utils.other.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UpkeepPackageSelectPresenter extends BasePresenter<IUpkeepParentView.IBaoYangPackageSelectView> {

    /**
     * May be null. Every method except getGoodsItemsCount returns early in that case without
     * sending a request.
     */
    private final UserModel mUserModel;
    private final ShoppingCartManager mShoppingCartManager;

    public UpkeepPackageSelectPresenter() {
        mUserModel = UserManager.get().getUserModel();
        mShoppingCartManager = ShoppingCartManager.get();
    }

    public void getHttpContent(boolean fistVisit, String type, String serialPrefix) {
        // Progress is shown through the swipe-refresh layout and the loading-and-retry manager
        // instead of a dialog.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        // The callback takes the raw String body, so the Result flag and the List array can be
        // inspected before any typed parsing.
        HttpCallBack<String> httpCallBack = new HttpCallBack<String>(buider) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                LogUtils.e(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Result must be exactly 1 and List must be present. Any other reply, such as
                    // Result 0 or a missing List, triggers the contact lookup instead of showing
                    // an empty list. A body with no Result key throws and ends in the catch.
                    if(jsonObject.getInt("Result") == 1 && jsonObject.has("List")){
                        Gson gson = GsonHelper.getGson();
                        JSONArray jsonArray = jsonObject.getJSONArray("List");
                        // The anonymous TypeToken subclass keeps the list's element type, which
                        // Gson needs in order to build BaoYangPackageData objects rather than
                        // generic maps.
                        List<BaoYangPackageData>  datas = gson.fromJson(jsonArray.toString(), new TypeToken<List<BaoYangPackageData>>() {}.getType());
                        mvpView.getHttpContent(datas);
                    }else{
                        GetCSRInfoByCustomerNo();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ((BaseActivity) mvpView).showWarningMessage("暂无数据");
                }
            }
        };

        if( mUserModel == null)return;

        if( !TextUtils.isEmpty( mUserModel.getCustomerID())){
            HttpRequestParam param = new HttpRequestParam();
            param.addAction("GetMaintainByModel");
            //  设备型号
            param.addParam("DSPMDL", type);
            // A new random number is sent with each call, so repeated requests for the same model
            // never carry identical parameters.
            param.addParam("t", Math.random());
            //  设备的系列前缀
            param.addParam("serialPrefix", StringUtils.subString(serialPrefix, 0, 3));
            //  设备的系列后缀
            param.addParam("serialNum", StringUtils.subString(serialPrefix, 3, serialPrefix.length()));
            HttpRequest.uploadFiles(httpCallBack, param);
        }
    }

    /**
     * The view is called only when the reply succeeds and Name, MobileNo and Service400tel are all
     * present. If any one is missing, getString throws and the view is shown a warning instead.
     */
    public void GetCSRInfoByCustomerNo(){
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false);

        HttpCallBack<HttpResult<FuWuTEL>> httpCallBack = new HttpCallBack<HttpResult<FuWuTEL>>(buider) {

            @Override
            public void onSuccess(HttpResult<FuWuTEL> result) {
                super.onSuccess(result);
                // On a failed reply this method shows nothing, so the view receives neither
                // packages nor contact details.
                if(result.isSucceed()){
                    try {
                        FuWuTEL f = new FuWuTEL();
                        f.setName(result.getJSONObject().getString("Name"));
                        f.setMobileNo(result.getJSONObject().getString("MobileNo"));
                        f.setService400tel(result.getJSONObject().getString("Service400tel"));
                        mvpView.GetCSRInfoByCustomerNo(f);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mvpView.showWarningSnackbar("暂无数据");
                    }
                }
            }
        };

        if( mUserModel == null)return;

        if( !TextUtils.isEmpty( mUserModel.getCustomerID())){
            HttpRequestParam param = new HttpRequestParam();
            param.addAction("GetCSRInfoByCustomerNo");
            param.addParam("CustomerID", mUserModel.getCustomerID());
            HttpRequest.uploadFiles(httpCallBack, param);
        }
    }

    public void getGoodsItemsCount() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false);

        HttpRequestParam param = new HttpRequestParam();
        // The count comes from a GET to api/cart/count, identified only by the encrypted
        // credentials; mUserModel is not checked here.
        param.addParam("userInfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        HttpRequest.executeGet(new HttpCallBack<CVAAddCartBean>(builder) {
            @Override
            public void onSuccess(CVAAddCartBean result) {
                super.onSuccess(result);
                // Result 1 means data holds the count passed to the view; any other value shows
                // the server message.
                if (result.Result==1) {
                    mvpView.getItemCount(result.data);
                } else {
                    mvpView.showWarningSnackbar(result.Msg);
                }
            }
        }, "api/cart/count", param);
    }

    public void saveShoppingCartToServer(ProductTypeEnum typeEnum, int goodsId, int num, String imgUrl, String title, double sellPrice,
                                         int sonId, int limit_num, ProductClassifyEnum tag, String isAntPay, double weight) {
        if (null == mUserModel) return;

        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("InsertToShoppingCart");
        param.addParam("userinfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        // The manager builds one cart entry from the product fields, with an empty string as its
        // last argument. The entry is wrapped in a one-item list because shopping_carts_list is
        // sent as a JSON array.
        ShoppingCart shoppingCart = mShoppingCartManager.getShoppingCart(typeEnum, goodsId, num, imgUrl, title, sellPrice, sonId, limit_num, tag, isAntPay, weight, "");
        List<ShoppingCart> shoppingCartList = new ArrayList<>();
        shoppingCartList.add(shoppingCart);
        param.addParam("shopping_carts_list", GsonHelper.getGson().toJson(shoppingCartList));
        HttpRequest.executePost(new HttpCallBack<HttpResult>(builder) {
            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    mvpView.addShoppingCartSuccess();
                } else {
                    mvpView.showErrorSnackbar(result.Msg);
                }
            }
        }, param);
    }

    public void checkServerHasUpkeepPackage() {
        if (null == mUserModel) return;

        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true);

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetMaintainCountByUserId");
        param.addParam("userinfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        HttpRequest.executePost(new HttpCallBack<HttpResult>(builder) {
            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                // The content field holds a JSON object in which ExistMaintainGoods equal to 1
                // reports true and any other number reports false. A failed reply shows nothing,
                // and unparsable content or a missing key shows an error message.
                if (result.isSucceed()) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result.content);
                        int existMaintainGoods = jsonObject.getInt("ExistMaintainGoods");
                        mvpView.hasUpkeepPackage(existMaintainGoods == 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mvpView.showErrorSnackbar("加入购物车出差，请稍后再试");
                    }
                }
            }
        }, param);
    }
}
