/*
 * Fetches a corporate payment link for an order and passes it to the view. getPublicPayLinks
 * assembles a full URL from the order id and the user's encrypted credentials. It then runs a
 * blocking GET on a new thread, parses the JSON reply and hands its "data" string to the view. Any
 * I/O or JSON failure goes through showLinkError, which posts an error snackbar to the UI thread.
 */
package com.belsalin.lshm.modules.shoppingcart.presenter;

import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.shoppingcart.iview.IOnlinePublicPayView;
import com.belsalin.lshm.utils.HttpUtil;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class OnlinePublicPayPresenter extends BasePresenter<IOnlinePublicPayView> {

    private final UserManager mUserManager = UserManager.get();

    public void getPublicPayLinks(String orderId) {
        StringBuffer path = new StringBuffer();
        if ("uat".equals("prod")) {
            path.append("https://apiqa.pay.example/api/shop/corp-pay-link?order=");
        } else {
            path.append("https://catapi.pay.example/api/shop/corp-pay-link?order=");
        }

        // Query order is fixed: the order id follows "order=", then the encrypted user info
        // follows "&userInfo=".
        path.append(orderId);
        path.append("&userInfo=");
        path.append(mUserManager.getEncryptJsonPhoneAndPassword());

        // The blocking GET runs on a plain new thread, so the caller returns at once and the view
        // is called from that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                try {
                    result = HttpUtil.sendGet(HttpManager.siteUrl(path.toString()), null);
                    JSONObject json;
                    try {
                        json = new JSONObject(result);
                        String data = json.optString("data");
                        // A reply without a "data" key still reaches the view, as an empty string
                        // from optString.
                        mvpView.getPublicPayLinks(data);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // Both a JSON failure and an I/O failure end in the same error message.
                        showLinkError();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    showLinkError();
                }
            }
        }).start();
    }

    /**
     * Runs on the request thread, so the message is posted to the main thread.
     */
    private void showLinkError() {
        // Without an activity there is nowhere to post, so nothing is shown; mvpView is checked
        // when the posted task runs, not when it is posted.
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (mvpView != null) mvpView.showErrorSnackbar("获取数据失败");
        });
    }
}
