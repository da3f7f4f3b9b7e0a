/*
 * Marks an item as read on the server by POSTing to one of three endpoints, chosen by the type
 * constants below. setRead gathers the item id and the user's encrypted phone-and-password string
 * into an HttpRequestParam, copies them into an OkHttp form body and enqueues the request. It
 * returns before the request finishes, and the reply is handled on OkHttp's callback thread.
 */
package com.belsalin.lshm.utils;

import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class StatUtils {
    /**
     * 推广类型 0：特价推广，1：分享推广，2：推送消息
     */

    public static final int TYPE_SPECIAL_PROMOTION = 0;
    public static final int TYPE_SHARE_ORDER = 1;
    public static final int TYPE_NOTIFY_MESSAGE = 2;


    /**
     * Marks an item as read on the server. The type picks the endpoint, and the id and user info
     * go in the form body. Returns at once, while the call runs in the background.
     */
    public static void setRead(int type, String id){
        // The user info is fetched before the type is checked, so it is read even when the type
        // turns out to be unknown.
        String userInfo = UserManager.get().getEncryptJsonPhoneAndPassword();
        String api = null;
        switch (type){
            case TYPE_SPECIAL_PROMOTION:
                api = HttpManager.siteUrl("https://mall.example/api/promotion/SetRead");
                break;
            case TYPE_SHARE_ORDER:
                api = HttpManager.siteUrl("https://mall.example/api/ShareHistory/SetRead");
                break;
            case TYPE_NOTIFY_MESSAGE:
                api = HttpManager.siteUrl("https://mall.example/api/MessageCenter/SetRead");
                break;
            // Any type other than 0, 1 or 2 returns here, before any request is built or sent.
            default:
                return;
        }

        HttpRequestParam params = new HttpRequestParam();
        params.addParam("id", id);
        params.addParam("userInfo", userInfo);
        OkHttpClient client = new OkHttpClient();
        FormBody.Builder form = new FormBody.Builder();
        // Each entry of the parameter map becomes one form field, so the server receives "id" and
        // "userInfo" as URL-encoded form fields.
        for (java.util.Map.Entry<String, String> param : params.getStringMap().entrySet()) {
            form.add(param.getKey(), param.getValue());
        }
        RequestBody body = form.build();
        Request request = new Request.Builder().url(api).post(body).build();
        Call call = client.newCall(request);
        // enqueue schedules the call asynchronously, so neither callback runs before setRead has
        // returned.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // 解析结果
                String stringJson = response.body().string();
                try {
                    // A reply body that is not valid JSON throws JSONException, which is caught
                    // and printed instead of being passed on.
                    JSONObject result = new JSONObject(stringJson);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
