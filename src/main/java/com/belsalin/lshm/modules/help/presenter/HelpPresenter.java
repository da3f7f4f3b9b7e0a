/*
 * Presenter for the help form. It submits a new help request through the `AddConsultHelp` action
 * and loads the help categories through `GetConsultType`. Both calls use the action-based
 * `uploadFiles` overload. Success and failure are reported to the view through snackbars or
 * `getClassify`.
 */
package com.belsalin.lshm.modules.help.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.help.model.HelpData;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.StringUtils;

import java.util.List;

public class HelpPresenter extends BasePresenter<IHomeParentView.IHelpView> {


    /**
     * 提交帮助
     * @param title    问题标题
     * @param type     问题类型
     * @param problemdetails     问题明细
     */
    public void commitHelp(final String title,final int type,final String problemdetails) {

        // The success branch below forwards the server's message with the arguments `1` and
        // `true`, and the failure branch shows it as an error.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(true);

        HttpCallBack<HttpResult<String>> httpCallBack = new HttpCallBack<HttpResult<String>>(buider) {
            @Override
            public void onSuccess(HttpResult<String> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    mvpView.showSnackbar(result.getMsg(), 1, true);
                } else {
                    mvpView.showErrorSnackbar(result.getMsg());
                }
            }

        };

        UserManager userManager = UserManager.get();
        UserModel userModel = userManager.getUserModel();
        // No request is made when no user model is present, and the view gets no message in that
        // case.
        if (userModel == null) return;

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("AddConsultHelp");
        // A blank customer ID is sent as "0", so UserId is never empty in this request.
        param.addParam("UserId", StringUtils.isBlank(userModel.getCustomerID())?"0":userModel.getCustomerID());
        param.addParam("Mobile", userModel.getMobile());
        param.addParam("type", type);
        param.addParam("title", title);
        param.addParam("content", problemdetails);
        // The user name comes from the stored model, not from the form.
        param.addParam("user_name", userModel.getCustomerName());
        HttpRequest.uploadFiles(httpCallBack, param);
    }

    /**
     * 获取帮助分类
     */
    public void getClassify() {

        HttpCallBack.Builder buider = new HttpCallBack.Builder(this).setShowLoading(true);

        HttpCallBack<HttpResult<List<HelpData>>> httpCallBack = new HttpCallBack<HttpResult<List<HelpData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<HelpData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {
                    // A null or empty category list counts as a warning, shown with the server's
                    // message.
                    if (result.getList() != null && result.getList().size() > 0) {
                        ((IHomeParentView.IHelpView) mvpView).getClassify(result.getList());

                    } else {
                        mvpView.showWarningSnackbar(result.getMsg());
                    }
                }
            }

        };

        HttpRequestParam param = new HttpRequestParam();
        // Only the action is set, with no user or paging parameters.
        param.addAction("GetConsultType");
        HttpRequest.uploadFiles(httpCallBack, param);
    }

}
