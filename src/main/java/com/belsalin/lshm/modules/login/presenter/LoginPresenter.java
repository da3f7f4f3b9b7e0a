/*
 * Drives the phone-based login screen. Each public method builds a request object, serialises it
 * with GsonHelper's Gson, DES-encrypts it where the endpoint expects an encrypted param, and sends
 * it through HttpRequest with a callback that shows loading on the view's own loading manager.
 * Raw-body callbacks decrypt the reply, check the success flag through BaseHttpResponse, then
 * parse the same text again with org.json to pull out user and customer fields. Typed callbacks
 * read HttpResult.content instead. Successful logins store a UserModel, and then any grantor,
 * through the shared UserManager, while failures reach the view through loginFail or a warning on
 * the BaseActivity cast of mvpView.
 */
package com.belsalin.lshm.modules.login.presenter;

import com.google.gson.Gson;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.login.iview.IloginView;
import com.belsalin.lshm.modules.login.model.AccountModel;
import com.belsalin.lshm.modules.login.model.BindWeChatParam;
import com.belsalin.lshm.modules.login.model.LoginRequestData;
import com.belsalin.lshm.modules.login.model.RespBindWeChat;
import com.belsalin.lshm.modules.login.model.UserGrantor;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.encryption.DesUtils;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.LogUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class LoginPresenter extends BasePresenter<IloginView> {

    /**
     * Shared user store. Both login paths write the parsed UserModel through saveUserModel, and
     * the same call also takes a UserGrantor when the response carries one.
     */
    UserManager userManager = UserManager.get();

    /**
     * Asks for an SMS code for the phone through the UserVerifySmscode action. The JSON body
     * carries the mobile and code type 1 and is DES-encrypted into the Param field. No request is
     * made when no view is attached.
     */
    public void getVerificationCode(String phone) {
        if (mvpView == null) return;
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<ResponseBody> httpCallBack = new HttpCallBack<ResponseBody>(buider) {
            @Override
            public void onSuccess(ResponseBody result) {
                super.onSuccess(result);
                try {
                    // The whole body is read as a string and DES-decrypted before parsing. A null
                    // result skips both the success branch and the warning branch.
                    String str = DesUtils.decrypt(result.string());
                    LogUtils.e(str);
                    if (str != null) {
                        BaseHttpResponse data = new Gson().fromJson(str, BaseHttpResponse.class);
                        // Only the generic success flag and message are read here. The view is
                        // told first, then the toast is shown through the BaseActivity cast, which
                        // requires the view to be an activity.
                        if (data.isSucceed()) {
                            mvpView.getVerificationCodeSuccess();
                            ((BaseActivity) mvpView).showInforToast("发送成功");
                        } else {
                            ((BaseActivity) mvpView).showWarningMessage(data.getMsg());
                        }
                    }
                } catch (Exception e) {
                    // Any failure, including a decrypt or Gson error, is shown as a warning with
                    // the exception message, which Throwable allows to be null.
                    e.printStackTrace();
                    ((BaseActivity) mvpView).showWarningMessage(e.getMessage());
                }
            }
        };
        LoginRequestData data = new LoginRequestData();
        data.setMobile(phone);
        data.setCodeType(1);
        String str = GsonHelper.getGson().toJson(data);
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("UserVerifySmscode");
        param.addParam("Param", DesUtils.encrypt(str));
        HttpRequest.executePost(httpCallBack, param);
    }

    /**
     * Logs in with phone and SMS code through the UserLogin action. Mobile, code and the tp
     * password go into the encrypted Param, while platform, APIVersion V2 and the customer code
     * travel as plain fields.
     */
    public void login(String telphone, String code, String customerCode) {
        if (mvpView == null) return;
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<ResponseBody> httpCallBack = new HttpCallBack<ResponseBody>(buider) {
            @Override
            public void onSuccess(ResponseBody result) {
                super.onSuccess(result);
                // These are declared outside the try so the JSONException handler can reuse the
                // already parsed top-level object.
                JSONObject jsonObject = null;
                Object userInfo = null;
                try {
                    String str = DesUtils.decrypt(result.string());
                    if (str != null) {
                        BaseHttpResponse data = new Gson().fromJson(str, BaseHttpResponse.class);
                        if (data.isSucceed()) {
                            jsonObject = new JSONObject(str);
                            // getJSONObject throws JSONException when UserInfo is not an object,
                            // which moves control to the catch below. Customer fields are read
                            // with opt methods, so missing keys become empty strings and IsCSR
                            // becomes 0.
                            userInfo = new JSONTokener(jsonObject.getJSONObject("UserInfo").toString()).nextValue();
                            String customerId = jsonObject.optString("CustomerID");
                            String customerName = jsonObject.optString("CustomerName");
                            String genericDCN = jsonObject.optString("GenericDCN");
                            String VipCode = jsonObject.optString("VipCode");
                            int isCSR = jsonObject.optInt("IsCSR");
                            if (userInfo instanceof JSONObject) {
                                JSONObject userInfoJson = (JSONObject) userInfo;
                                UserModel userModel = GsonHelper
                                        .getGson()
                                        .fromJson(userInfoJson.toString(),
                                                UserModel.class);
                                // Customer ID, name, CSR flag, generic DCN and VipCode (stored as
                                // tp_password) come from the top level, not from UserInfo. They
                                // overwrite whatever Gson filled in for those fields.
                                userModel.setCustomerID(customerId);
                                userModel.setCustomerName(customerName);
                                userModel.setIsCSR(isCSR);
                                userModel.setLogin(true);
                                userModel.setGenericDCN(genericDCN);
                                userModel.setTp_password(VipCode);
                                userManager.saveUserModel(userModel);
                            }
                            // The view hears of success before the grantor is saved, so anything
                            // it does synchronously in loginSuccess runs before the grantor is
                            // stored.
                            mvpView.loginSuccess(customerId);

                            // UserGrantor is optional. When present, only its user_name and mobile
                            // are kept, and absent keys become empty strings.
                            JSONObject grantor = jsonObject.optJSONObject("UserGrantor");
                            if (grantor != null) {
                                UserGrantor userGrantor = new UserGrantor();
                                userGrantor.setUser_name(grantor.optString("user_name"));
                                userGrantor.setMobile(grantor.optString("mobile"));
                                userGrantor.setLogin(true);
                                userManager.saveUserModel(userGrantor);
                            }

                        } else {
                            mvpView.loginFail(data.getMsg());
                        }
                    } else {
                        // A null decrypt result is reported as a login failure with the fixed
                        // message.
                        mvpView.loginFail("登录失败");
                    }
                } catch (JSONException e) {
                    // "UserInfo" came back as an array instead of an object
                    try {
                        // If the exception came from new JSONObject itself, there is no parsed
                        // object. Rethrowing e lands in the inner catch, so the view gets e's
                        // message through loginFail.
                        if (jsonObject == null) throw e;
                        userInfo = new JSONTokener(
                                jsonObject.getJSONArray("UserInfo").toString())
                                .nextValue();
                        JSONArray jsonArray = (JSONArray) userInfo;
                        // Only the first array element becomes the user, and an empty array throws
                        // JSONException from get(0), which ends in loginFail. Here the customer
                        // fields use getString, so a missing CustomerID or CustomerName also
                        // fails. IsCSR, GenericDCN and VipCode are not copied on this path.
                        UserModel userModel = GsonHelper.getGson().fromJson(jsonArray.get(0).toString(), UserModel.class);
                        userModel.setCustomerID(jsonObject.getString("CustomerID"));
                        userModel.setCustomerName(jsonObject.getString("CustomerName"));
                        userModel.setLogin(true);
                        userManager.saveUserModel(userModel);
                        mvpView.loginSuccess(userModel.getCustomerID());
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                        mvpView.loginFail(ex.getMessage());
                    }
                } catch (IOException e) {
                    // An IOException while reading the response body is reported as a login
                    // failure with its message.
                    e.printStackTrace();
                    mvpView.loginFail(e.getMessage());
                }
            }
        };
        LoginRequestData data = new LoginRequestData();
        data.setMobile(telphone);
        data.setTpPassword("YOUR_TP_PASSWORD");
        data.setCode(code);
        String str = GsonHelper.getGson().toJson(data);
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("UserLogin");
        param.addParam("Param", DesUtils.encrypt(str));
        param.addParam("platform", "android");
        param.addParam("APIVersion", "V2");
        param.addParam("CustomerCode", customerCode);
        HttpRequest.executePost(httpCallBack, param);
    }

    /**
     * Logs in with a phone plus unionId and oneId, the same values wechatBind hands to the view.
     * It posts to /api/user/login with the encrypted body in a lowercase param field, and action,
     * version, platform, customer code and an empty userinfo as plain fields. Success handling
     * matches login, but a non-object UserInfo has no second attempt: its JSONException goes
     * straight to loginFail.
     */
    public void loginV2(String mobile, String customerCode, String unionId, String oneId) {
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<ResponseBody> httpCallBack = new HttpCallBack<ResponseBody>(buider) {
            @Override
            public void onSuccess(ResponseBody result) {
                super.onSuccess(result);
                try {
                    String str = DesUtils.decrypt(result.string());
                    if (str != null) {
                        BaseHttpResponse data = new Gson().fromJson(str, BaseHttpResponse.class);
                        if (data.isSucceed()) {
                            JSONObject jsonObject = new JSONObject(str);
                            Object userInfo = new JSONTokener(jsonObject.getJSONObject("UserInfo").toString()).nextValue();
                            String customerId = jsonObject.optString("CustomerID");
                            String customerName = jsonObject.optString("CustomerName");
                            String genericDCN = jsonObject.optString("GenericDCN");
                            String VipCode = jsonObject.optString("VipCode");
                            int isCSR = jsonObject.optInt("IsCSR");
                            if (userInfo instanceof JSONObject) {
                                JSONObject userInfoJson = (JSONObject) userInfo;
                                UserModel userModel = GsonHelper
                                        .getGson()
                                        .fromJson(userInfoJson.toString(),
                                                UserModel.class);
                                userModel.setCustomerID(customerId);
                                userModel.setCustomerName(customerName);
                                userModel.setIsCSR(isCSR);
                                userModel.setLogin(true);
                                userModel.setGenericDCN(genericDCN);
                                userModel.setTp_password(VipCode);
                                userManager.saveUserModel(userModel);
                            }
                            mvpView.loginSuccess(customerId);

                            JSONObject grantor = jsonObject.optJSONObject("UserGrantor");
                            if (grantor != null) {
                                UserGrantor userGrantor = new UserGrantor();
                                userGrantor.setUser_name(grantor.optString("user_name"));
                                userGrantor.setMobile(grantor.optString("mobile"));
                                userGrantor.setLogin(true);
                                userManager.saveUserModel(userGrantor);
                            }

                        } else {
                            mvpView.loginFail(data.getMsg());
                        }
                    } else {
                        mvpView.loginFail("登录失败");
                    }
                } catch (IOException | JSONException e) {
                    e.printStackTrace();
                    mvpView.loginFail(e.getMessage());
                }
            }
        };
        BindWeChatParam data = new BindWeChatParam();
        data.setTpPassword("YOUR_TP_PASSWORD");
        data.setMobile(mobile);
        data.setUnionId(unionId);
        data.setOneId(oneId);
        String str = GsonHelper.getGson().toJson(data);
        String info = DesUtils.encrypt(str);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("param", info);
        param.addParam("APIVersion", "V2");
        param.addParam("action", "UserLogin");
        param.addParam("platform", "android");
        param.addParam("CustomerCode", customerCode);
        param.addParam("userinfo", "");

        String path = "/api/user/login";
        HttpRequest.executePost(httpCallBack, path, param);
    }



    /**
     * 获取账号信息
     */
    public void getAccountInfo(String mobile, String code) {
        // Fetches the customer codes tied to a mobile and SMS code with a plain GET to
        // /api/User/CustomerCodes. Nothing is encrypted in either direction, and the reply arrives
        // already wrapped in HttpResult.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult<List<AccountModel>>> httpCallBack = new HttpCallBack<HttpResult<List<AccountModel>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<AccountModel>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        // The list is rebuilt from the raw content's Data array rather than taken
                        // from the typed result. A missing or non-array Data throws JSONException,
                        // which is shown through loginFail.
                        JSONObject jsonObject = new JSONObject(result.content);
                        String data = jsonObject.getJSONArray("Data").toString();
                        AccountModel[] accountModels = new Gson().fromJson(data, AccountModel[].class);
                        // Arrays.asList gives a fixed-size list backed by the array, so adding or
                        // removing entries throws. An empty Data array yields an empty list.
                        List<AccountModel> list = Arrays.asList(accountModels);
                        ((IloginView) mvpView).getAccountInfo(list);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        mvpView.loginFail(e.getMessage());
                    }
                } else {
                    // A server-side failure reuses loginFail, so the view cannot tell it apart
                    // from a login error.
                    mvpView.loginFail(result.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("mobile", mobile);
        param.addParam("code", code);
        String path = "/api/User/CustomerCodes";
        HttpRequest.executeGet(httpCallBack, path, param);
    }

    /**
     * 绑定微信
     * @param code      验证码
     * @param mobile    手机号码
     * @param unionId   unionId
     */
    public void wechatBind(String mobile,String code,String unionId) {

        // Posts mobile, SMS code and unionId, DES-encrypted in a param field, to
        // /api/user/wechat_bind_mobile. On success the view receives the DCN list, mobile, unionId
        // and oneId from the response data.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(true)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult<RespBindWeChat>> httpCallBack = new HttpCallBack<HttpResult<RespBindWeChat>>(buider) {
            @Override
            public void onSuccess(HttpResult<RespBindWeChat> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // The reply content is parsed again with Gson into RespBindWeChat, and all
                    // four values passed to the view come from its data object.
                    RespBindWeChat resp = new Gson().fromJson(result.content, RespBindWeChat.class);
                    ((IloginView) mvpView).weChatAccountInfo(resp.getData().getDcnList(),resp.getData().getMobile(),resp.getData().getUnionId(),resp.getData().getOneId());
                } else {
                    mvpView.loginFail(result.getMsg());
                }
            }
        };
        // This body carries the SMS code but no tp password or oneId. The oneId comes back in the
        // response instead.
        BindWeChatParam data = new BindWeChatParam();
        data.setCode(code);
        data.setMobile(mobile);
        data.setUnionId(unionId);
        String str = GsonHelper.getGson().toJson(data);
        String info = DesUtils.encrypt(str);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("param", info);
        String path = "/api/user/wechat_bind_mobile";
        HttpRequest.executePost(httpCallBack, path, param);
    }

}
