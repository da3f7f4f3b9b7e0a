/*
 * Presenter for the registration screen that prepares two HTTP callbacks and reports their results
 * to the IRegisterView held in mvpView. getHttpData handles a BaseHttpResponse and marks
 * verification as passed or failed. getHttpUserData parses a raw JSON body and hands its model
 * object to the view as a UserModel when Result is 0.
 */
package com.belsalin.lshm.modules.login.presenter;

import android.app.Activity;

import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.login.iview.IRegisterView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.ui.SnackbarUtil;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class RegisterPresenter extends BasePresenter<IRegisterView> {

    public void getHttpData(Activity activity, String phone) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        new HttpCallBack<BaseHttpResponse>(builder) {
            @Override
            public void onSuccess(BaseHttpResponse baseHttpResponse) {
                super.onSuccess(baseHttpResponse);
                if (baseHttpResponse.isSucceed()) {
                    mvpView.clearData();
                    mvpView.isVerification(true);
                }else{
                    mvpView.isVerification(false);
                }
                // Runs after either branch, so the server's message is shown for a passed and for
                // a failed verification alike.
                SnackbarUtil.showLong(activity,baseHttpResponse.getMsg(),1).show();
            }
        };
    }

    public void getHttpUserData(Activity context, String adData, String _name, String password,String PhoneNumber,String yaoqingm) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        new HttpCallBack<ResponseBody>(builder) {
            @Override
            public void onSuccess(ResponseBody baseHttpResponse) {
                super.onSuccess(baseHttpResponse);
                try {
                    // ResponseBody.string() reads the whole body and can be consumed only once, so
                    // the body is parsed a single time here.
                    JSONObject jsonObject = new JSONObject(baseHttpResponse.string().toString());
                    // A Result of 0 marks success. A missing Result or model key throws
                    // JSONException, which the catch below only prints, so no message is shown in
                    // that case.
                    if (jsonObject.getInt("Result")==0){
                        UserModel s = GsonHelper.getGson().fromJson(jsonObject.getJSONObject("model").toString(), UserModel.class);
                        mvpView.receiverUserData(s);
                        SnackbarUtil.showLong(context,"注册成功",1).show();
                    }else{
                        SnackbarUtil.showLong(context,jsonObject.getString("Msg"),1).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Sits outside the try block, so the view's data is cleared on success, on a
                // server error and on a parse failure alike.
                mvpView.clearData();
            }
        };
    }
}
