/*
 * Loads pages of the user's points history filtered by type via the GetUserPoint action sent
 * through HttpRequest.uploadFiles. Credentials, page size and page index are read at call time
 * from UserManager and the view. On success the callback first clears old rows on a first visit,
 * then reports a total from the reply's totalCount field, then delivers the list itself.
 */
package com.belsalin.lshm.modules.aboutme.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.aboutme.iview.IAboutParentMe;
import com.belsalin.lshm.modules.aboutme.model.MeIntegralData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

//积分
public class MeIntegralPresenter extends BasePresenter<IAboutParentMe.IMeIntegralView> {

    public MeIntegralPresenter() {
    }

    /**
     * type
     * 0：全部（包括获取积分或消费积分），
     * 1：获取积分，
     * 2 ：消费积分
     * @param fistVisit
     * @param type
     */
    public void getHttpContent(final boolean fistVisit, int type){
        // The reset runs before the page index is read below, so a first visit asks for the view's
        // starting page.
        if (fistVisit) {
            mvpView.clearPagingData();
        }

        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(false).setLoadingStatus(mvpView);
        HttpCallBack<HttpResult<List<MeIntegralData>>> httpCallBack = new HttpCallBack<HttpResult<List<MeIntegralData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<MeIntegralData>> result) {
                super.onSuccess(result);
                try {
                    if (result.isSucceed()) {
                        if (fistVisit) {
                            mvpView.clearData();
                        }
                        JSONObject jsonObject=result.getJSONObject();
                        // A reply without totalCount reports 0, so the view never keeps a total
                        // from an earlier load.
                        if (jsonObject.has("totalCount"))
                        {
                            mvpView.getHttpSumIntegral(jsonObject.getInt("totalCount"));
                        }else
                        {
                            mvpView.getHttpSumIntegral(0);
                        }

                        mvpView.getHttpData(mvpView.getValidData(result.getList()));
                    } else {
                        mvpView.showWarningSnackbar(result.getMsg());
                    }
                }catch (JSONException e)
                {
                    // A JSON error is only logged; if getInt throws, the list below is not
                    // delivered, because getHttpData comes after the total.
                    e.printStackTrace();
                }
            }
        };
        UserManager userManager = UserManager.get();
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetUserPoint");
        param.addParam("type", type);
        param.addParam("UserParam", userManager.getEncryptJsonPhoneAndPassword());
        param.addParam("pageSize", mvpView.getPageCount());
        param.addParam("pageIndex", mvpView.getPageindex());
        HttpRequest.uploadFiles(httpCallBack, param);
    }

}
