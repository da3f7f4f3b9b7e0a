/*
 * Presenter for the paged help list. It reads page size and page index from the view and sends
 * them with the user's mobile, name and id through the `GetConsultHelp` action. On success, the
 * list is filtered by the view's `getValidData` before it is handed back. A first visit resets
 * paging before the request and clears the old items only once a successful response arrives.
 */
package com.belsalin.lshm.modules.help.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.help.model.HelpListData;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.login.model.UserModel;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class HelpListPresenter extends BasePresenter<IHomeParentView.IHelpListView> {


    /**
     * 获取帮助列表
     */
    public void getHelpList(final boolean fistVisit) {

        if (fistVisit) {
            // The paging state is reset before the user check below. So it is reset even when no
            // user model exists and no request goes out.
            mvpView.clearPagingData();
        }

        // The builder does not show the loading dialog. Loading state is reported to `mvpView`
        // through `setLoadingStatus`.
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false).setLoadingStatus(mvpView);

        HttpCallBack<HttpResult<List<HelpListData>>> httpCallBack = new HttpCallBack<HttpResult<List<HelpListData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<HelpListData>> result) {
                super.onSuccess(result);
                if (result.isSucceed()) {

                    if (fistVisit) {
                        // Old items are cleared only on success, so a failed first-page load keeps
                        // what the view already shows.
                        mvpView.clearData();
                    }

                    // The raw `(List)` cast lets whatever `getValidData` returns be passed where a
                    // typed list is expected.
                    mvpView.getHelpList((List) mvpView.getValidData(result.getList()));
                } else {
                    ((BaseActivity) mvpView).
                            showWarningMessage("获取数据失败");
                }
            }

        };

        UserManager userManager = UserManager.get();
        UserModel userModel = userManager.getUserModel();
        // Without a user model, the method returns before sending anything.
        if (userModel == null) return;

        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetConsultHelp");
        param.addParam("Mobile", userModel.getMobile());
        param.addParam("UserName", userModel.getCustomerName());
        param.addParam("UserId", userModel.getId());
        param.addParam("IsPage", "Y");
        // Both paging values come from the view at request time, so the view must have updated its
        // page index before this call.
        param.addParam("pageSize", mvpView.getPageCount());
        param.addParam("pageIndex", mvpView.getPageindex());

        HttpRequest.uploadFiles(httpCallBack, param);
    }
}
