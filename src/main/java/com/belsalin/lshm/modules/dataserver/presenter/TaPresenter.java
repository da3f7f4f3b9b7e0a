/*
 * Requests one page of TA15 records for a machine number and reports success or failure to the TA
 * view. getTa15 posts GetMyTa15 with encrypted credentials, page index, page size and machine
 * number, with no loading indicator and no customer-ID check. loadType is not read here; it is
 * handed back with the list so the view can decide how to merge the page.
 */
package com.belsalin.lshm.modules.dataserver.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.dataserver.bean.TaBean;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class TaPresenter extends BasePresenter<IHomeParentView.ITaView> {

    private final UserManager mUserManager;

    public TaPresenter() {
        // Captured once at construction and reused for the credentials parameter of every request.
        this.mUserManager = UserManager.get();
    }

    public void getTa15(final String typeNumber , final int pageIndex , int pageSize, final int loadType){
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetMyTa15");
        param.addParam("user_info",mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("page_index",pageIndex);
        param.addParam("page_size",pageSize);
        param.addParam("machno", typeNumber);
        HttpRequest.executePost(new HttpCallBack<HttpResult<List<TaBean>>>(builder) {
            @Override
            public void onSuccess(HttpResult<List<TaBean>> result) {
                super.onSuccess(result);
                // On success the list is passed on as returned, which may be null or empty; on
                // failure only the server message reaches the view.
                if (result.isSucceed()){
                    List<TaBean> taBeans = result.getList();
                    mvpView.getTa15Success(taBeans, loadType);
                }else {
                    mvpView.getTa15Fail(result.getMsg());
                }
            }
        },param);
    }
}
