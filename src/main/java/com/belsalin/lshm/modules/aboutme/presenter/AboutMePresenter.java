/*
 * Makes the network calls for the user's profile. Each public method builds a callback, fills an
 * HttpRequestParam and hands both to HttpRequest; the callback parses the JSON reply and reports
 * to mvpView, the view held by BasePresenter. Most requests attach the user's phone and password
 * as encrypted JSON taken from UserManager. login decrypts its reply with DesUtils, stores the
 * returned UserModel and any UserGrantor in UserManager, and then passes the customer id to the
 * view. setPortrait also writes the new avatar path into the stored user model before it updates
 * the view.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.login.model.AccountModel;
import com.belsalin.lshm.modules.login.model.LoginRequestData;
import com.belsalin.lshm.modules.login.model.UserGrantor;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.encryption.DesUtils;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.FileParam;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpProgressCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class AboutMePresenter extends BasePresenter<IAboutParentMe.IAboutMeView> {

    /**
     * Instance from UserManager.get(), used both to read the encrypted credentials and to save
     * user models after a login or an avatar upload.
     */
    UserManager userManager = UserManager.get();

    /**
     * 上传用户头像
     */
    public void setPortrait(String path) {
        File file = new File(path);
        // Returns without a request or any view callback when the path is missing or unreadable,
        // so the caller gets no feedback beyond the log line.
        if (!file.exists() || !file.canRead()) {
            Log.e("weixx", "文件不存在或无法访问: " + path);
            return;
        }
        Log.d("weixx", path);

        HttpProgressCallBack.Buider builder = new HttpProgressCallBack.Buider(this);
        builder.setShowLoading(false);
        HttpProgressCallBack<HttpResult> httpCallBack = new HttpProgressCallBack<HttpResult>(builder) {
            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                // A JSONException, for example a missing path field after Result 1, goes to the
                // catch block, which casts mvpView to BaseActivity to show the server message; the
                // view must be a BaseActivity for that cast to work.
                try {
                    JSONObject jsonObject = result.getJSONObject();
                    // Only a Result of 1 counts as success; any other value leaves the stored
                    // avatar and the view unchanged.
                    if (jsonObject.has("Result") && jsonObject.getInt("Result") == 1) {
                        UserModel userModel = userManager.getUserModel();
                        userModel.setAvatar(jsonObject.getString("path"));
                        // The new path is saved to the stored user model before the view is
                        // updated, so later reads of the user see the new avatar.
                        userManager.saveUserModel(userModel);
                        mvpView.setPortrait(jsonObject.getString("path"));
                    }
                } catch (JSONException e) {
                    ((BaseActivity) mvpView).showWarningMessage(result.getMsg());
                    e.printStackTrace();
                }
            }

        };
        List<FileParam> list = new ArrayList<>();
        FileParam.addFileParam(list, new FileParam("Avatar", path));

        //手机和密码加密处理
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("UserUpdateHead");
        // The file goes in the Avatar field and the encrypted credentials in UserParam, under the
        // UserUpdateHead action, sent through uploadFiles.
        param.addParam("Avatar", new File(path));
        param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());

        HttpRequest.uploadFiles(httpCallBack, param);

    }


    /**
     * 获取客服信息
     */
    public void getCSRInfo() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpCallBack<HttpResult> httpCallBack = new HttpCallBack<HttpResult>(builder) {
            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        // The reply's content string is parsed again here; csr_name and mobile are
                        // read with optString from the lowercase data object, so a missing key
                        // gives an empty string.
                        JSONObject jsonObject = new JSONObject(result.content);
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        String csr_name = dataObject.optString("csr_name");
                        String mobile = dataObject.optString("mobile");
                        mvpView.getCSRInfo(csr_name, mobile);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userinfo", userManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executeGet(httpCallBack, "/api/my/csr", param);
    }

    /**
     * 获取当前用户供应商权限信息
     */
    public void getAccountInfo(String mobile) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpCallBack<HttpResult<List<AccountModel>>> httpCallBack = new HttpCallBack<HttpResult<List<AccountModel>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<AccountModel>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        // This endpoint puts the accounts in an uppercase Data array, which Gson
                        // maps to AccountModel objects.
                        JSONArray array = jsonObject.optJSONArray("Data");
                        String string = array.toString();
                        Gson gson = new Gson();
                        AccountModel[] users = gson.fromJson(string, AccountModel[].class);
                        // Arrays.asList returns a fixed-size list backed by the array, so the view
                        // cannot add or remove entries.
                        List<AccountModel> modelList = Arrays.asList(users);
                        mvpView.getAccountInfo(modelList);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
            }
        };

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("mobile", mobile);
        // The code parameter is always sent as an empty string.
        param.addParam("code", "");
        HttpRequest.executeGet(httpCallBack, "/api/User/CustomerCodes", param);

    }

    /**
     * Logs in with the given phone number under the given customer code. On success the stored
     * user is replaced and the view gets loginSuccess with the customer id; otherwise the view
     * gets loginFail with a message.
     */
    public void login(String telphone, String customerCode) {

        // With no attached view there is nothing to report to, so no request is sent.
        if (mvpView == null) {
            return;
        }

        // Unlike the other calls in this class, this one also passes the view's loading-and-retry
        // manager to the callback.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(true).
                setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());

        HttpCallBack<ResponseBody> httpCallBack = new HttpCallBack<ResponseBody>(buider) {
            @Override
            public void onSuccess(ResponseBody result) {
                super.onSuccess(result);
                JSONObject jsonTemp = null;
                try {
                    // The whole body is encrypted, so it is decrypted before any JSON parsing; a
                    // null result from decrypt is treated as a failure.
                    String content = DesUtils.decrypt(result.string());
                    if (content != null) {
                        // BaseHttpResponse is used only to read the success flag and the message;
                        // the fields below are read from the same text as a JSONObject.
                        BaseHttpResponse httpResponse = new Gson().fromJson(content, BaseHttpResponse.class);

                        if (httpResponse.isSucceed()) {
                            jsonTemp = new JSONObject(content);
                            // getJSONObject throws when UserInfo is a JSON array, which sends
                            // control to the catch block below that handles the array form.
                            JSONObject userJson = jsonTemp.getJSONObject("UserInfo");
                            Object json = new JSONTokener(userJson.toString()).nextValue();
                            String customId = jsonTemp.optString("CustomerID");
                            String customName = jsonTemp.optString("CustomerName");

                            int iscsr = jsonTemp.optInt("IsCSR");//是否是客服
                            String GenericDCN = jsonTemp.optString("GenericDCN");


                            if (json instanceof JSONObject) {


                                JSONObject object = (JSONObject) json;
                                UserModel usermodel = GsonHelper.getGson().fromJson(object.toString(), UserModel.class);

                                if (null == usermodel) {
                                    usermodel = GsonHelper.getGson().fromJson(object.toString(), UserModel.class);
                                }
                                usermodel.setCustomerID(customId);
                                usermodel.setCustomerName(customName);
                                usermodel.setIsCSR(iscsr);
                                usermodel.setLogin(true);
                                // The id comes from the id key of UserInfo through optInt, so a
                                // missing key sets it to 0.
                                usermodel.setId(((JSONObject) json).optInt("id"));
                                usermodel.setGenericDCN(GenericDCN);

                                userManager.saveUserModel(usermodel);
                            }

                            // The grantor is optional; when it is present, a separate UserGrantor
                            // with its name and mobile is saved through the same saveUserModel
                            // call.
                            JSONObject grantor = jsonTemp.optJSONObject("UserGrantor");//授权人
                            if (grantor != null) {
                                UserGrantor usergrantor = new UserGrantor();
                                usergrantor.setUser_name(grantor.optString("user_name"));
                                usergrantor.setMobile(grantor.optString("mobile"));
                                usergrantor.setLogin(true);


                                userManager.saveUserModel(usergrantor);
                            }


                            mvpView.loginSuccess(customId);
                        } else {
                            mvpView.loginFail(httpResponse.getMsg());
                        }
                    } else {
                        mvpView.loginFail("登录失败");
                    }
                } catch (JSONException e) {
                    try {
                        //这里处理单用户的问题
                        Object json = new JSONTokener(jsonTemp.optJSONArray("UserInfo").toString()).nextValue();
                        JSONArray jsonarray = (JSONArray) json;
                        UserModel usermodel = GsonHelper.getGson().fromJson(jsonarray.get(0).toString(), UserModel.class);
                        usermodel.setCustomerID(jsonTemp.optString("CustomerID"));
                        usermodel.setCustomerName(jsonTemp.optString("CustomerName"));
                        usermodel.setLogin(true);
                        usermodel.setGenericDCN(jsonTemp.optString("GenericDCN"));
                        userManager.saveUserModel(usermodel);


                        mvpView.loginSuccess(usermodel.getCustomerID());
                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        mvpView.loginFail("登录失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    mvpView.loginFail("登录失败");
                }
            }
        };


        LoginRequestData data = new LoginRequestData();
        data.setMobile(telphone);
        data.setTpPassword("YOUR_SERVICE_PASSWORD");
        data.setCode("");
        Gson gson = GsonHelper.getGson();
        // The login payload carries the phone number and an empty code; it is serialized with the
        // shared Gson and encrypted with DesUtils into the Param field.
        String json = gson.toJson(data);

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("UserLogin");
        param.addParam("Param", DesUtils.encrypt(json));
        param.addParam("platform", "android");
        param.addParam("APIVersion", "V2");
        param.addParam("CustomerCode", customerCode);

        // Besides the new login payload, the currently stored credentials are also sent as
        // userInfo.
        param.addParam("userInfo", userManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executePost(httpCallBack, param);
    }


    /**
     * Asks the server whether the current user is a grantor and passes the answer to
     * getIsDbsOwner.
     */
    public void getIsDBSOwner() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(true);
        HttpCallBack<HttpResult> httpCallBack = new HttpCallBack<HttpResult>(builder) {
            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        JSONObject dataObject = jsonObject.optJSONObject("Data");
                        // A missing isGrantor key reads as false, and a JSONException also reports
                        // false instead of an error.
                        boolean isSuccess = dataObject.optBoolean("isGrantor", false);
                        mvpView.getIsDbsOwner(isSuccess);
                    } catch (JSONException e) {
                        mvpView.getIsDbsOwner(false);
                    }

                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }

            // This override has an empty body and no super call, so network errors here reach
            // neither the base handler nor the view.
            @Override
            public void onError(Throwable error) {
            }

        };
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userinfo", userManager.getEncryptJsonPhoneAndPassword());
        HttpRequest.executeGet(httpCallBack, "/api/UserGrant/IsGrantor", param);
    }

}
