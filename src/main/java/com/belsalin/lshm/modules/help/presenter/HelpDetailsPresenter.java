/*
 * Presenter that fetches a single help entry by ID through the `GetConsultDetailById` action. It
 * passes the first element of the returned list to the view. An empty list and a failed result
 * produce the same warning.
 */
package com.belsalin.lshm.modules.help.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.help.model.HelpListData;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class HelpDetailsPresenter extends BasePresenter<IHomeParentView.IHelpDetails> {


    /**
     * 获取帮助详情列表
     */
    public void GetRepairDetail(final String ID) {

        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(true);

        HttpCallBack<HttpResult<List<HelpListData>>> httpCallBack = new HttpCallBack<HttpResult<List<HelpListData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<HelpListData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // Only element 0 is used, and any further entries in the list are ignored.
                    if (result.getList() != null && result.getList().size() > 0) {
                        mvpView.getDetails(result.getList().get(0));

                    } else {
                        ((BaseActivity) mvpView).
                                showWarningMessage("获取数据失败");
                    }
                } else {
                    ((BaseActivity) mvpView).
                            showWarningMessage("获取数据失败");
                }
            }

        };

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetConsultDetailById");
        param.addParam("ID", ID);

        // The request is action based, so no endpoint path is passed here.
        HttpRequest.uploadFiles(httpCallBack, param);
    }
}
