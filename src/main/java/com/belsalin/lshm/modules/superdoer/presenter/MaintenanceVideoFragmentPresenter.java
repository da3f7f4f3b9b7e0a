/*
 * Loads one page of maintenance videos for a group and hands the list to IVideoFragmentView
 * together with the caller's loadType.
 */
package com.belsalin.lshm.modules.superdoer.presenter;

import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.superdoer.bean.MaintenanceVideoBean;
import com.belsalin.lshm.modules.superdoer.view.IVideoFragmentView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class MaintenanceVideoFragmentPresenter extends BasePresenter<IVideoFragmentView> {

    /**
     * groupId is the last path segment, e.g. 5 requests api/cva/maintainvideo/5. pageIndex and
     * pageSize go in the query, and loadType is never sent but returned unchanged with the list.
     */
    public void getVideo(int groupId, int pageIndex, int pageSize, final int loadType) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false);
        HttpRequestParam param = new HttpRequestParam();
        param.addParam("pageIndex", pageIndex);
        param.addParam("pageSize", pageSize);
        HttpRequest.executeGet(new HttpCallBack<HttpResult<List<MaintenanceVideoBean>>>(builder) {
                                   @Override
                                   public void onSuccess(HttpResult<List<MaintenanceVideoBean>> result) {
                                       super.onSuccess(result);
                                       // Failed results are dropped with no view callback and no
                                       // message.
                                       if (result.isSucceed()) {
                                           mvpView.getVideoSuccess(result.getList(), loadType);
                                       }
                                   }
                               },
                "api/cva/maintainvideo/" + groupId,
                param);

    }
}
