/*
 * Builds the launch URLs for the Cat integration page from the logged-in user. gotoCATWeb and
 * gotoCVARenew each fill a fresh CatParameter through its setters. They serialize every instance
 * field to JSON with Gson, Base64-encode that JSON into the state query value, then append the
 * user info and version. gotoCVARenew also adds the quotation target and item values. Both return
 * null when UserManager has no current user, so callers must handle a null URL.
 */
package com.belsalin.lshm.modules.catweb;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.belsalin.lshm.App;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class CatParameter {

    /**
     * Sent as-is in the state JSON; Gson writes private and final fields too, so each field name
     * here is a JSON key and renaming one changes the payload.
     */
    private int langId = -7;

    private final boolean lshmapp = true;
    // 获取版本号
    private String versionName = "Unknown";
    /**
     * Constant value included unchanged in every state payload.
     */
    private final String hardCode = "60052__-7__15002__";
    //网页地址
    private String url;
    private String dcn;
    private String province;
    // 客户类型
    private boolean isgeneric;//--客户类型【true:普通的 非cat账号，false:cat账号】

    public CatParameter() {

    }

    public CatParameter(String url, String dcn, String province, boolean isgeneric) {
        this.url = url;
        this.dcn = dcn;
        this.province = province;
        this.isgeneric = isgeneric;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Stores the full address, not the argument: the path is prefixed with the shop base and the
     * whole string is percent-encoded, so setUrl("a/b") stores
     * "http%3A%2F%2Fwww.shop.example%2Fa%2Fb".
     */
    public void setUrl(String url) {
        String urls = "http://www.shop.example/" + url;
        // 地址传递给Cat系统时候，需要转义编码；
        try {
            // The Charset overload of URLEncoder.encode exists only from API 33; both branches
            // yield the same UTF-8 encoding.
            if (Build.VERSION.SDK_INT >= 33) {
                this.url = URLEncoder.encode(urls, StandardCharsets.UTF_8);
            } else {
                this.url = URLEncoder.encode(urls,"UTF-8");
            }
        } catch (UnsupportedEncodingException e) {

        }
    }

    public void setDcn(String dcn) {
        this.dcn = dcn;
    }

    public String getProvince() {
        return province;
    }


    public void setProvince(String province) {
        this.province = province;
    }

    public void setIsgeneric(boolean isGeneric) {
        this.isgeneric = isGeneric;
    }

    /**
     * Serializes this instance with Gson, so setters must run before this call for their values to
     * appear in the state.
     */
    public String toJsonString() {
        Gson gson = new Gson();
        return gson.toJson(this);
    }

    /**
     * Returns the entry URL for the integration page, or null with an error log when no user is
     * logged in; url is the path placed under the shop base inside the state JSON.
     */
    public static String gotoCATWeb(String url) {
        CatParameter catParameter = new CatParameter();
        catParameter.setUrl(url);
        String customerCode;
        String region;
        String ver = App.versionName; // 动态获取版本号

        // 安全地获取当前用户信息
        UserManager userManager = UserManager.get();
        UserModel currentUser = userManager.getUserModel();

        // 检查用户信息是否存在
        if (currentUser == null) {
            android.util.Log.e("CatParameter", "gotoCATWeb: UserModel is null, cannot generate URL");
            return null; // 如果用户信息为空，返回null，让调用者处理
        }

        // 安全地获取用户数据
        customerCode = currentUser.getCustomer_code();

        // 根据客户代码决定使用真实DCN还是通用DCN
        if (!TextUtils.isEmpty(customerCode)) {
            // A non-empty customer code marks a Cat account, with isgeneric false and dcn set to
            // that code; otherwise the user's generic DCN is used with isgeneric true.
            catParameter.setIsgeneric(false);
            catParameter.setDcn(customerCode);
        } else {
            String genericDCN = currentUser.getGenericDCN();
            catParameter.setIsgeneric(true);
            catParameter.setDcn(genericDCN);
        }

        // 安全地获取地区信息，如果为空则使用默认值
        region = currentUser.getHome_region();
        // TextUtils.isEmpty covers both null and "", so either falls back to "JS".
        if (TextUtils.isEmpty(region)) {
            region = "JS"; // 默认地区
        }
        catParameter.setProvince(region);
        catParameter.setVersionName(ver);

        StringBuffer urlBuffer = new StringBuffer();
        // Resulting shape: <site>/Cat/Integration?state=<Base64 JSON>&userInfo=<user
        // info>&versionName=<version>.
        urlBuffer.append(HttpManager.siteUrl("https://portal.example"));
        urlBuffer.append("/Cat/Integration?state=");
        String catParameterString = catParameter.toJsonString();
        String endCodeString;
        // NO_WRAP keeps the Base64 text on one line; the default flags insert line breaks that
        // would split the query value.
        endCodeString = Base64.encodeToString(catParameterString.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        urlBuffer.append(endCodeString);
        urlBuffer.append("&userInfo=");
        urlBuffer.append(UserManager.get().getUserInfo());
        Log.e("TEST", "卡特网站参数（gotoCATWeb）>>>>>>>>>>>>>>>>" + urlBuffer);
        // The version goes both inside the state JSON and as its own query value.
        urlBuffer.append("&versionName=");
        urlBuffer.append(catParameter.versionName);

        return urlBuffer.toString();
    }

    //不仅要拼接参数还要拼接需要跳转的货号信息
    public static String gotoCVARenew(String url, String sn, String goodsNo, String sos) {
        // Same state payload and user checks as gotoCATWeb; after userInfo it adds
        // target=quotationcreatingview plus sn, goodsNo and sos, which are appended as given with
        // no encoding.
        CatParameter catParameter = new CatParameter();
        catParameter.setUrl(url);
        String code;
        String region;
        String ver = App.versionName; // 动态获取版本号

        // 安全地获取当前用户信息
        UserManager userManager = UserManager.get();
        UserModel currentUser = userManager.getUserModel();

        // 检查用户信息是否存在
        if (currentUser == null) {
            android.util.Log.e("CatParameter", "gotoCVARenew: UserModel is null, cannot generate URL");
            return null; // 如果用户信息为空，返回null，让调用者处理
        }

        // 安全地获取用户数据
        code = currentUser.getCustomer_code();

        // 根据客户代码决定使用真实DCN还是通用DCN
        if (!TextUtils.isEmpty(code)) { //进到这里，表示 类型为false --客户类型「false:cat账号」
            catParameter.setIsgeneric(false);
            catParameter.setDcn(code);
        } else {
            String genericDCN = currentUser.getGenericDCN();
            catParameter.setIsgeneric(true);
            catParameter.setDcn(genericDCN);
        }

        // 安全地获取地区信息，如果为空则使用默认值
        region = currentUser.getHome_region();
        if (TextUtils.isEmpty(region)) {
            region = "JS"; // 默认地区
        }
        catParameter.setProvince(region);
        catParameter.setVersionName(ver);

        StringBuffer urlBuffer = new StringBuffer();
        urlBuffer.append(HttpManager.siteUrl("https://portal.example"));
        urlBuffer.append("/Cat/Integration?state=");
        String catParameterString = catParameter.toJsonString();
        String endCodeString;
        endCodeString = Base64.encodeToString(catParameterString.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        urlBuffer.append(endCodeString);
        urlBuffer.append("&userInfo=");
        urlBuffer.append(UserManager.get().getUserInfo());
        Log.e("TEST", "卡特网站参数（gotoCVARenew）>>>>>>>>>>>>>>>>" + urlBuffer);
        urlBuffer.append("&target=quotationcreatingview");
        urlBuffer.append("&versionName=");
        urlBuffer.append(catParameter.versionName);
        urlBuffer.append("&sn=");
        urlBuffer.append(sn);
        urlBuffer.append("&goodsNo="); //货号
        urlBuffer.append(goodsNo);
        urlBuffer.append("&sos=");
        urlBuffer.append(sos);

        return urlBuffer.toString();
    }


}
