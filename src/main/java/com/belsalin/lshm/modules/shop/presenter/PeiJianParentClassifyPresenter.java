package com.belsalin.lshm.modules.shop.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.iview.IHomeParentView;
import com.belsalin.lshm.modules.shop.model.PeiJianFenLeiData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class PeiJianParentClassifyPresenter extends BasePresenter<IHomeParentView.IPeiJianFenLeiTitleView> {
    private final UserManager mUserManager;

    public PeiJianParentClassifyPresenter() {
        mUserManager = UserManager.get();
    }

    /**
     * Loads the subcategories of category Id. carouseId -1 leaves that field out of the request.
     */
    public void getClassifyTitle(int Id,int carouseId){
        HttpCallBack.Builder buider = new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
        HttpCallBack<HttpResult<List<PeiJianFenLeiData>>> httpCallBack = new HttpCallBack<HttpResult<List<PeiJianFenLeiData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<PeiJianFenLeiData>> content) {
                super.onSuccess(content);
                    // Every reply reaches the view whatever isSucceed says, so the view must cope
                    // with whatever getList returns on a failed result.
                    mvpView.getHttpData(content.getList());
            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetShopCategoryById");
        param.addParam("id",Id);
        param.addParam("user_info",mUserManager.getEncryptJsonPhoneAndPassword());
        /*传-1时不添加此字段*/
        if (carouseId!=-1)
            param.addParam("carouseId",carouseId);
        HttpRequest.uploadFiles(httpCallBack,param);
    }
}
