/*
 * Loads the home screen's menu entries, marquee text, notification and unread counters and CM
 * configuration from the server, and routes taps on menu entries to their screens. Each request
 * builds an HttpCallBack with no loading indicator, and its onSuccess runs the base handling
 * before pushing parsed values to the IHomeView held in mvpView. Both menu loaders also copy flags
 * from the "配件商城" entry into the saved user model and App.isShowOEM. getHttpContent also keeps the
 * "数据服务" URL in the static dataServerUrl, which startActivityUi reads when it builds the
 * data-service page and replaces with a built-in address while it is null.
 */
package com.belsalin.lshm.modules.home.presenter;

import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import com.belsalin.lshm.App;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.activity.WebActivity;
import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.catweb.CatParameter;
import com.belsalin.lshm.modules.catweb.WebLoadingActivity;
import com.belsalin.lshm.modules.constructionmachinery.activity.GongChengJiXieActivity;
import com.belsalin.lshm.modules.help.activity.AskHelpActivity;
import com.belsalin.lshm.modules.helpanswer.activity.HelpAnswerActivity;
import com.belsalin.lshm.modules.home.iview.IHomeView;
import com.belsalin.lshm.modules.home.model.HomeData;
import com.belsalin.lshm.modules.home.model.Metadata;
import com.belsalin.lshm.modules.informationdesk.activity.InformationDeskActivity;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.modules.machinery.activity.MachineryActivity;
import com.belsalin.lshm.modules.other.activity.DongLiXiTongActivity;
import com.belsalin.lshm.modules.other.activity.YouHuiActivity;
import com.belsalin.lshm.modules.other.enumeration.HomeClassifyEnum;
import com.belsalin.lshm.modules.repair.activity.RepairActivity;
import com.belsalin.lshm.modules.shop.activity.ShopActivity;
import com.belsalin.lshm.modules.superdoer.ui.activity.SuperDoerActivity;
import com.belsalin.lshm.modules.unmannedwarehouse.activity.CategoryActivity;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomePresenter extends CommonPresent<IHomeView> {

    /**
     * Posts the v3 home-page request, action "GetHomePage" with the encrypted user info. The first
     * flag marks a refresh, which clears the view's current entries before the new list is handed
     * over.
     */
    public void getHttpContent(final boolean first) {
        HttpCallBack.Builder buider = new HttpCallBack.Builder(HomePresenter.this).setShowLoading(false);
        HttpCallBack<HttpResult<List<HomeData>>> httpCallBack = new HttpCallBack<HttpResult<List<HomeData>>>(buider) {

            @Override
            public void onSuccess(HttpResult<List<HomeData>> result) {
                // The raw JSON list is scanned before super.onSuccess and before the success
                // check, so the settings below are applied even when the server reports failure. A
                // JSONException stops the scan, but the list is still delivered below.
                try {
                    JSONArray jArray = result.getJSONObject().optJSONArray("list");
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jsonObj = jArray.getJSONObject(i);
                        String title = jsonObj.optString("title");
                        // continue moves on to the next entry, so "数据服务" or "经济方案" entries listed
                        // after it are still read.
                        if ("配件商城".equals(title)) {
                            if (jsonObj.has("isCatUI")) {
                                String isCatUI = jsonObj.optString("isCatUI");
                                // An empty or literal "null" isCatUI defaults to "true". The value
                                // is stored as a string on the user model and persisted, and this
                                // is skipped when no user model is loaded.
                                if (TextUtils.isEmpty(isCatUI) || "null".equals(isCatUI)) {
                                    isCatUI = "true";
                                }
                                //保存
                                UserModel userModel = UserManager.get().getUserModel();
                                if (userModel != null) {
                                    userModel.setCatUI(isCatUI);
                                    UserManager.get().saveUserModel(userModel);
                                }
                            }
                            if (jsonObj.has("isShowOEM")) {
                                String isCatUI = jsonObj.getString("isShowOEM");
                                // isShowOEM becomes false only for an empty value, the text "null"
                                // or the text "false"; any other value, for example "0" or "yes",
                                // sets it true.
                                App.isShowOEM = !(TextUtils.isEmpty(isCatUI) || "null".equals(isCatUI) || "false".equals(isCatUI));
                            }
                            continue;
                        }
                        if ("数据服务".equals(title)) {
                            JSONObject metadata = jsonObj.optJSONObject("metadata");
                            // optString with a null fallback leaves dataServerUrl null when the
                            // entry has no metadata or no url, and startActivityUi then uses its
                            // default address.
                            dataServerUrl = metadata != null ? metadata.optString("url", null) : null;
                        }
                        if ("经济方案".equals(title)) {
                            // Only the positive case is signalled; if this entry is missing,
                            // nothing here hides the economical solution.
                            mvpView.showEconomicalSolution(true);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                super.onSuccess(result);
                if (result.isSucceed()) {
                    if (first) {//判断为刷新操作
                        // When first is false the view's existing entries are left in place before
                        // getHttpData runs.
                        mvpView.clearData();
                    }
                    mvpView.getHttpData(result.getList());
                } else {
                    // activity comes from the base presenter. On failure only this message is
                    // shown and the view's list is left untouched.
                    activity.showWarningMessage("获取数据失败");
                }

            }
        };

        Map<String, String> params = new HashMap<>();
        params.put("action", "GetHomePage");
        String encryptJsonPhoneAndPassword = UserManager.get().getEncryptJsonPhoneAndPassword();
        params.put("user_info", encryptJsonPhoneAndPassword);
        params.put("version", "v3");
        HttpRequest.executePost(httpCallBack, params);
    }

    /**
     * Posts action "GetPushInformation" and passes the response's Msg text to the view as marquee
     * content. A null result is ignored after the base handling.
     */
    public void getMarqueeMessage() {
        HttpCallBack.Builder buider = new HttpCallBack.Builder(HomePresenter.this).setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetPushInformation");
        HttpRequest.executePost(new HttpCallBack<HttpResult>(buider) {
            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                if (result == null) return;
                mvpView.getMarqueeMessage(result.Msg);
            }
        }, param);
    }


    /**
     * 控制页面的跳转以及统计
     *
     * @param baseActivity
     * @param data
     */
    public void startActivityUi(BaseActivity baseActivity, HomeData data) {
        // Dispatches on the entry's title, comparing it with each HomeClassifyEnum value in turn;
        // the first match wins and an unmatched title does nothing. Branches guarded by
        // isLogin(true) return before launching or tracking when that call returns false. Each
        // clickTrack call passes a fixed code for its entry.
        UserManager userManager = UserManager.get();
        UserModel userModel = userManager.getUserModel();
        if (data.getTitle().equals(HomeClassifyEnum.JI_XIE.getValuse())) {
            MachineryActivity.startUI(baseActivity);
        } else if (data.getTitle().equals(HomeClassifyEnum.ER_SHOU_SHE_BER.getValuse())) {
            WebActivity.startUI(baseActivity, "https://mall.shop.example/ue");
            clickTrack(1, 109);
        } else if (data.getTitle().equals(HomeClassifyEnum.PEI_JIAN.getValuse())) {
            if (!baseActivity.isLogin(true)) return;

            // App.isCatUI chooses between the web shop and the native ShopActivity, and code 103
            // is tracked for both.
            if (App.isCatUI) {
                String canonicalPath = "zh-CN/lshm";
                String url = null;
                // The web address is only built on API level 26 and above. On older versions url
                // stays null and is passed to WebLoadingActivity as it is.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    url = CatParameter.gotoCATWeb(canonicalPath);

                }
                WebLoadingActivity.startUI(baseActivity, "示例配件商城", url);
            } else {
                ShopActivity.startUI(baseActivity, data.getTitle());
            }
            clickTrack(1, 103);
        } else if (data.getTitle().equals(HomeClassifyEnum.YOU_HUI.getValuse())) {
            if (!baseActivity.isLogin(true)) return;
            YouHuiActivity.startUI(baseActivity);
            clickTrack(1, 111);
        } else if (data.getTitle().equals(HomeClassifyEnum.SELF_HELP_HONEYCOMB.getValuse())) {
            if (!baseActivity.isLogin(true)) return;
            clickTrack(1, 122);
            CategoryActivity.startUI(baseActivity);
        } else if (data.getTitle().equals(HomeClassifyEnum.ZAI_XIAN_BAO_XIU.getValuse())) {
            if (!baseActivity.isLogin(true)) return;
            RepairActivity.startUI(baseActivity);
            // In this branch and the data-service branch, tracking runs after the screen is
            // started and only for users whose customer ID is not blank.
            if (!StringUtils.isBlank(userModel.getCustomerID())) {
                clickTrack(1, 106);
            }
        } else if (data.getTitle().equals(HomeClassifyEnum.SHU_JU_FU_WU.getValuse())) {
            if (!baseActivity.isLogin(true)) return;
            // An empty customer code shows a toast and opens nothing, but the tracking check below
            // still runs.
            String dcn = UserManager.get().getUserModel().getCustomer_code();
            if (TextUtils.isEmpty(dcn)) {
                Toast.makeText(baseActivity, "当前客户编码为空", Toast.LENGTH_LONG).show();
            } else {
                // The address is the server-supplied dataServerUrl or the built-in default,
                // followed by the query. For a base B and code 123 it becomes
                // B?dcn=123&platform=android.
                StringBuffer stringBuffer = new StringBuffer();
                if (dataServerUrl != null) {
                    stringBuffer.append(dataServerUrl);
                } else {
                    stringBuffer.append("https://iot.portal.example/h5/iot/#/index");
                }
                stringBuffer.append("?dcn=");
                stringBuffer.append(dcn);
                stringBuffer.append("&platform=android");
                WebActivity.startUI(baseActivity, stringBuffer.toString());
            }
            if (!StringUtils.isBlank(userModel.getCustomerID())) {
                clickTrack(1, 107);
            }
        } else if (data.getTitle().equals(HomeClassifyEnum.WO_YAO_XUE_XI.getValuse())) {

        } else if (data.getTitle().equals(HomeClassifyEnum.GONG_CHENG_JI_XIE.getValuse())) {
            Metadata metadata = data.getMetadata();
            if (metadata != null) {
                int menuType = metadata.getMenuType();
                // Type 1 opens the native screen. Type 2 opens menuRoute as a web page only if it
                // starts with "http". Any other type, or a route that fails that check, opens
                // nothing, yet code 104 is still tracked. With no metadata a built-in page is
                // opened instead.
                if (menuType == 1) {
                    GongChengJiXieActivity.startUI(baseActivity);
                } else if (menuType == 2) {
                    String menuRoute = metadata.getMenuRoute();
                    if (menuRoute != null && menuRoute.startsWith("http")) {
                        WebLoadingActivity.startUI(baseActivity, "新机展厅", menuRoute, false);
                    }
                }
            } else {
                WebLoadingActivity.startUI(baseActivity, "新机展厅", "https://www.portal.example/cm/new", false);
            }
            clickTrack(1, 104);
        } else if (data.getTitle().equals(HomeClassifyEnum.DONG_LI_XI_TON.getValuse())) {
            DongLiXiTongActivity.startUI(baseActivity);
        } else if (data.getTitle().equals(HomeClassifyEnum.ZI_XUN_BANG_ZHU.getValuse())) {
            if (!baseActivity.isLogin(true)) return;
            AskHelpActivity.startUI(baseActivity);
            clickTrack(1, 108);
        } else if (data.getTitle().equals(HomeClassifyEnum.MORE.getValuse())) {

        } else if (data.getTitle().equals(HomeClassifyEnum.INFORMATION_DESK.getValuse())) {
            if (!baseActivity.isLogin(true)) return;
            InformationDeskActivity.startUI(baseActivity);
            clickTrack(1, 110);
        } else if (data.getTitle().equals(HomeClassifyEnum.SUPER_DOER.getValuse())) {
            SuperDoerActivity.startUI(baseActivity);
            clickTrack(1, 105);
        } else if (data.getTitle().equals(HomeClassifyEnum.FREE_CLINIC_ONLINE.getValuse())) {
            if (!baseActivity.isLogin(true)) return;
            // After the login check this entry only shows a notice, and it is still tracked with
            // code 115.
            Toast.makeText(baseActivity, "该功能已下线！", Toast.LENGTH_SHORT).show();
            clickTrack(1, 115);
        } else if (data.getTitle().equals(HomeClassifyEnum.HELP_ANSWER.getValuse())) {
            if (!baseActivity.isLogin(true)) return;
            HelpAnswerActivity.startUI(baseActivity);
        }
    }


    /**
     * Set by getHttpContent's response handler and read by startActivityUi. Because it is static,
     * it is shared by all presenter instances, and it keeps its last value until a later load sees
     * a "数据服务" entry. While null, startActivityUi uses its default data-service address.
     */
    private static String dataServerUrl = null;


    /**
     * 获取当前消息提醒的数量
     */
    public void getNotification() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(HomePresenter.this).setShowLoading(false);
        HttpCallBack<BaseHttpResponse> httpCallBack = new HttpCallBack<BaseHttpResponse>(builder) {
            @Override
            public void onSuccess(BaseHttpResponse result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data").optJSONObject("data");
                        // The flags sit two levels deep under data.data. optBoolean and optInt
                        // default to false and 0, but getBoolean throws when newCoupon is missing;
                        // that JSONException is caught, so the view then gets no update at all.
                        mvpView.getNotification(jsonObject1.optBoolean("pendingOrder"), jsonObject1.optInt("numOfShoppingCartItems"), jsonObject1.getBoolean("newCoupon"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("userInfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        String url = "/api/cat/notification";
        HttpRequest.executeGet(httpCallBack, url, params);
    }

    /**
     * 获取当前推广首页的消息提示数目
     *
     * @param homeData
     */
    public void getRedPointNum(final HomeData homeData) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(HomePresenter.this).setShowLoading(false);
        HttpCallBack<BaseHttpResponse> httpCallBack = new HttpCallBack<BaseHttpResponse>(builder) {
            @Override
            public void onSuccess(BaseHttpResponse result) {
                super.onSuccess(result);
                if (result.isSucceed()) {

                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        int num = jsonObject.optJSONObject("data").optInt("UnReadCount");
                        // The count is written into the caller's HomeData before
                        // getMessageNum(true) tells the view to refresh. A missing UnReadCount
                        // gives 0.
                        homeData.setMsgNum(num);
                        mvpView.getMessageNum(true);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        UserManager userManager = UserManager.get();
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("userInfo", userManager.getEncryptJsonPhoneAndPassword());
        // getUserModel() is dereferenced directly here, so this method expects a loaded user
        // model.
        params.addParam("mobile", userManager.getUserModel().getMobile());
        params.addParam("customer_code", userManager.getUserModel().getCustomer_code());
        String url = "/api/Notification/GetPromotionUnReadCount";
        HttpRequest.executeGet(httpCallBack, url, params);
    }

    /**
     * 获取当前经济模块的消息提示数目
     */
    public void getEconomicsRedPointNum() {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(HomePresenter.this).setShowLoading(false);
        HttpCallBack<BaseHttpResponse> httpCallBack = new HttpCallBack<BaseHttpResponse>(builder) {
            @Override
            public void onSuccess(BaseHttpResponse result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        int num = jsonObject.optJSONObject("data").optInt("UnReadCount");
                        // Unlike getRedPointNum, the count goes straight to the view and no
                        // HomeData is updated; a missing UnReadCount gives 0.
                        mvpView.getEconomicsMsgNum(num);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        UserManager userManager = UserManager.get();
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("userInfo", userManager.getEncryptJsonPhoneAndPassword());
        String url = "/api/Notification/GetShareHistoryUnReadCount";
        HttpRequest.executeGet(httpCallBack, url, params);
    }

    /**
     * 从服务器端获取新的首页功能数据: 版本为v4
     */
    public void getHomeMenuData2(final boolean first) {
        // Follows the same flow as getHttpContent, but uses GET with version v4. The "配件商城" flags
        // are read before the success check, then the list is delivered, and the view is cleared
        // first when first is true.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(HomePresenter.this).setShowLoading(false);
        HttpCallBack<HttpResult<List<HomeData>>> httpCallBack = new HttpCallBack<HttpResult<List<HomeData>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<HomeData>> result) {
                try {
                    JSONArray jArray = result.getJSONObject().optJSONArray("list");
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jsonObj = jArray.getJSONObject(i);
                        String title = jsonObj.optString("title");
                        if ("配件商城".equals(title)) {
                            if (jsonObj.has("isCatUI")) {
                                String isCatUI = jsonObj.optString("isCatUI");
                                if (TextUtils.isEmpty(isCatUI) || "null".equals(isCatUI)) {
                                    isCatUI = "true";
                                }
                                //保存
                                UserModel userModel = UserManager.get().getUserModel();
                                if (userModel != null) {
                                    userModel.setCatUI(isCatUI);
                                    UserManager.get().saveUserModel(userModel);
                                }
                            }
                            if (jsonObj.has("isShowOEM")) {
                                String isCatUI = jsonObj.getString("isShowOEM");
                                App.isShowOEM = !(TextUtils.isEmpty(isCatUI) || "null".equals(isCatUI) || "false".equals(isCatUI));
                            }
                            // break ends the scan at the first "配件商城" entry. Unlike
                            // getHttpContent, this loader never reads the "数据服务" URL or the "经济方案"
                            // entry, so dataServerUrl keeps whatever value it already had.
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                super.onSuccess(result);
                if (result.isSucceed()) {
                    if (first) {//判断为刷新操作
                        mvpView.clearData();
                    }
                    mvpView.getHttpData(result.getList());
                } else {
                    activity.showWarningMessage("获取数据失败");
                }
            }
        };
        UserManager userManager = UserManager.get();
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("userInfo", userManager.getEncryptJsonPhoneAndPassword());
        params.addParam("version", "v4");
        String url = "/api/app/home";
        HttpRequest.executeGet(httpCallBack, url, params);
    }

    //CM机型相关
    public void getCmConfig() {
        // Requests the CM configuration with version v4 and the encrypted user info. On success
        // the data object is turned into a Metadata and passed to the view's getCmConfig.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(HomePresenter.this).setShowLoading(false);
        HttpCallBack<BaseHttpResponse> httpCallBack = new HttpCallBack<BaseHttpResponse>(builder) {
            @Override
            public void onSuccess(BaseHttpResponse result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    try {
                        JSONObject jsonObject = new JSONObject(result.content);
                        JSONObject jsonObject1 = jsonObject.optJSONObject("data");
                        // If the data object is absent, nothing reaches the view. A missing
                        // MenuType gives 0 and a missing MenuRoute gives an empty string.
                        if (jsonObject1 != null) {
                            Metadata metadata = new Metadata(jsonObject1.optInt("MenuType"), jsonObject1.optString("MenuRoute"));
                            mvpView.getCmConfig(metadata);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }
        };
        UserManager userManager = UserManager.get();
        HttpRequestParam params = new HttpRequestParam();
        params.addParam("userInfo", userManager.getEncryptJsonPhoneAndPassword());
        params.addParam("version", "v4");
        String url = "/api/app/cm-config";
        HttpRequest.executeGet(httpCallBack, url, params);
    }
}
