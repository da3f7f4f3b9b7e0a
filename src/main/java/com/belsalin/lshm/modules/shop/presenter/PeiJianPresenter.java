package com.belsalin.lshm.modules.shop.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.home.presenter.CommonPresent;
import com.belsalin.lshm.modules.shop.model.GoodsDetail;
import com.belsalin.lshm.modules.shop.model.MenuBean;
import com.belsalin.lshm.modules.shop.model.PageHttpResult;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.DeviceUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shop home presenter: app menu, paged activity goods, daily sign and unread message count.
 */
public class PeiJianPresenter extends CommonPresent<IHomeParentView.IPeiJianView> {

    /**
     * 获取应用菜单
     */
    public void getAppMenu(final int device){
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        // device is a path segment, so device 1 requests "/api/app/menu/1".
        String url = "/api/app/menu/"+device;
        HttpRequest.executeGet(new HttpCallBack<MenuBean>(buider) {
            @Override
            public void onSuccess(MenuBean communityBean) {
                super.onSuccess(communityBean);
                // Only result 1 updates the view; any other result is dropped with no message.
                if(communityBean.result == 1){
                    mvpView.getAppMenuSuccess(communityBean.getData());
                }
            }
        },url, param);
    }

    public void getHttpContent(final boolean fistVisit){
        // The paging reset comes before pageIndex is read below; list data is cleared only after a
        // successful reply.
        if (fistVisit) mvpView.clearPagingData();
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingStatus(mvpView);
        HttpCallBack<PageHttpResult<List<GoodsDetail>>> httpCallBack = new HttpCallBack<PageHttpResult<List<GoodsDetail>>>(buider) {
            @Override
            public void onSuccess(PageHttpResult<List<GoodsDetail>> content) {
                super.onSuccess(content);
                if (content.isSucceed()) {
                    if (fistVisit) mvpView.clearData();
                    // TotalRecords goes along with the page so the view also gets the overall item
                    // count.
                    mvpView.getHttpData((List<GoodsDetail>) mvpView.getValidData(content.getList()),content.TotalRecords);
                } else {
                    ((BaseActivity) mvpView).showWarningMessage("获取数据失败");
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetShopActivity");
        param.addParam("type",2);
        param.addParam("pageSize",mvpView.getPageCount());
        param.addParam("pageIndex",mvpView.getPageindex());
        // t is a fresh random double on every call, so no two requests carry identical parameters.
        param.addParam("t",Math.random());
        param.addParam("versionName", DeviceUtil.getVersionName());
        param.addParam("platform", "android");
        param.addParam("APIVersion", "V2");
        HttpRequest.uploadFiles(httpCallBack,param);
    }

    /**
     * Sends AddUserSign with the loading indicator shown; only success marks the view as signed.
     */
    public void setSign() {
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(true);
        HttpCallBack<BaseHttpResponse> httpCallBack = new HttpCallBack<BaseHttpResponse>(buider) {
            @Override
            public void onSuccess(BaseHttpResponse content) {
                super.onSuccess(content);
                if (content.isSucceed()) {
                    mvpView.setSign(true);

                } else {
                    mvpView.showErrorSnackbar(content.getMsg());
                }
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("AddUserSign");
        // The same encrypted value goes under a different key per endpoint: UserParam here,
        // userInfo and user_info elsewhere. Keep each key as written.
        param.addParam("UserParam", UserManager.get().getEncryptJsonPhoneAndPassword());
        HttpRequest.executePost(httpCallBack, param);
    }

    /**
     * 获取消息未读数
     */
    public void getRedPointNum(){
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false);
        HttpCallBack<BaseHttpResponse> httpcallback = new HttpCallBack<BaseHttpResponse>(builder){
            @Override
            public void onSuccess(BaseHttpResponse content) {
                super.onSuccess(content);
                if(content.isSucceed()) {
                    try {
                        // The raw body is parsed again here. optInt gives 0 when UnReadCount is
                        // missing or not numeric.
                        JSONObject jsonObject = new JSONObject(content.content);
                        JSONObject data = jsonObject.optJSONObject("data");
                        int count = data.optInt("UnReadCount");
                        mvpView.getMessageNum(count);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                else
                {
                    mvpView.showErrorSnackbar(content.getMsg());
                }
            }
        };
        UserManager userManager = UserManager.get();
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", userManager.getEncryptJsonPhoneAndPassword());
        String url = "/api/Notification/GetShareHistoryUnReadCount";
        HttpRequest.executeGet(httpcallback, url,param);
    }
}
