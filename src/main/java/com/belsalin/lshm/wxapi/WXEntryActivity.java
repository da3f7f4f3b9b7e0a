/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent hand the intent to the API object, which
 * calls back onReq or onResp. A successful authorization's code is sent to the backend, and the
 * reply decides what is broadcast and whether the binding screen opens. Each path out of onReq and
 * onResp, including the request's success and error callbacks, ends in finish(), so the screen
 * stays open only while the request runs.
 */
package com.belsalin.lshm.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.modules.login.activity.BindWeChatActivity;
import com.belsalin.lshm.modules.login.model.BindWeChatParam;
import com.belsalin.lshm.modules.login.model.RespBindWeChat;
import com.belsalin.lshm.utils.encryption.DesUtils;
import com.belsalin.lshm.utils.http.GsonHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat's callback screen (the SDK starts {@code <package>.wxapi.WXEntryActivity}). For the
 * authorization LoginActivity asked for, the auth code is exchanged at the backend for the WeChat
 * identity: a WeChat user bound to a mobile goes back to LoginActivity as the WECHAT_LOGIN
 * broadcast with the bound accounts (RespWechat); an unbound one opens BindWeChatActivity with its
 * unionId. Every outcome sends WECHAT_LOGIN, which closes LoginActivity's progress dialog.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String WECHAT_APP_ID = "YOUR_WECHAT_APP_ID";

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WECHAT_APP_ID, false);
        // When handleIntent returns false, no callback will follow, so the screen closes at once.
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stores the new intent so that later getIntent calls see it rather than the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the screen simply closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Cancelled or denied responses, and responses of other types, all end as a broadcast
        // without data.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            getWeChatAccount(((SendAuth.Resp) resp).code);
        } else {
            sendLoginResult(null);
            finish();
        }
    }

    private void getWeChatAccount(String code) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder().setShowLoading(false);
        HttpCallBack<HttpResult> httpCallBack = new HttpCallBack<HttpResult>(builder) {
            @Override
            public void onSuccess(HttpResult result) {
                super.onSuccess(result);
                // A failed result or a reply without data takes the first branch, which toasts the
                // server's message.
                RespBindWeChat resp = result.isSucceed() ? GsonHelper.getGson().fromJson(result.content, RespBindWeChat.class) : null;
                if (resp == null || resp.getData() == null) {
                    ToastUtils.showToast(WXEntryActivity.this, result.getMsg());
                    sendLoginResult(null);
                } else if (TextUtils.isEmpty(resp.getData().getMobile())) {
                    sendLoginResult(null);
                    BindWeChatActivity.startUI(WXEntryActivity.this, resp.getData().getUnionId());
                } else {
                    // The raw response content is broadcast, not the parsed object, so the
                    // receiver parses it itself.
                    sendLoginResult(result.content);
                }
                finish();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                sendLoginResult(null);
                finish();
            }
        };
        BindWeChatParam data = new BindWeChatParam();
        data.setCode(code);
        HttpRequestParam param = new HttpRequestParam();
        // The body is a single form field named "param", holding the JSON of the code encrypted by
        // DesUtils.
        param.addParam("param", DesUtils.encrypt(GsonHelper.getGson().toJson(data)));
        HttpRequest.executePost(httpCallBack, "/api/user/wechat_auth", param);
    }

    /** WECHAT_LOGIN to this app's LoginActivity, with the identity JSON or without (failed, cancelled, unbound). */
    private void sendLoginResult(String respWechat) {
        Intent intent = new Intent("WECHAT_LOGIN");
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(getPackageName());
        if (respWechat != null) {
            intent.putExtra("RespWechat", respWechat);
        }
        sendBroadcast(intent);
    }
}
