/*
 * Loads the study home list for the signed-in user and flattens it for display. The server returns
 * categories, each with its own items. The callback copies every item into a XueXiData that
 * carries its category's title, keeps category order and then item order, and passes one flat list
 * to the view. The request identifies the user by the encrypted phone and password.
 */
package com.belsalin.lshm.modules.study.presenter;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.study.iview.IXueXiInterface;
import com.belsalin.lshm.modules.study.model.XueXiClassifyData;
import com.belsalin.lshm.modules.study.model.XueXiData;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.ArrayList;
import java.util.List;

public class XueXiPresenter extends BasePresenter<IXueXiInterface.IXueXiView> {

    public void getHttpContent(boolean fistVisit) {

        final HttpCallBack callBack = new HttpCallBack<HttpResult<List<XueXiClassifyData>>>(new HttpCallBack.Builder(this)
                .setShowLoading(false)
                .setSwipeRefreshLayout(mvpView.getSwipeRefreshLayout())
                .setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager())
        ) {
            @Override
            public void onSuccess(HttpResult<List<XueXiClassifyData>> data) {
                super.onSuccess(data);
                // On failure a fixed message is shown instead of the server's, and the view must
                // be a BaseActivity for the cast.
                if (data.isSucceed()) {
                    // The old list is cleared only after a successful response, and only on a
                    // fresh load.
                    if (fistVisit) {
                        mvpView.clearData();
                    }
                    List<XueXiClassifyData> classifyList = data.getList();
                    // 添加数据
                    ArrayList<XueXiData> list = new ArrayList<>();
                    // Two categories with 2 and 3 items produce 5 entries, and the first two carry
                    // the first category's title. A category with an empty item list adds nothing.
                    for (int i = 0; i < classifyList.size(); i++) {
                        for (int j = 0; j < classifyList.get(i).getItems().size(); j++) {
                            XueXiClassifyData.ItemsBean itemsBean = classifyList.get(i).getItems().get(j);
                            // The arguments follow the constructor's order: category title, id,
                            // title, image, time, lecturer, yuyue, num, exam time and score.
                            XueXiData xueXiData = new XueXiData(classifyList.get(i).getTitle(),
                                    itemsBean.getCategory_id(),
                                    itemsBean.getTitle(),
                                    itemsBean.getImg_url(),
                                    itemsBean.getAdd_time(),
                                    itemsBean.getLecturer(),
                                    itemsBean.getYuyue(),
                                    itemsBean.getNum(),
                                    itemsBean.getExam_time(),
                                    itemsBean.getScore());
                            list.add(xueXiData);
                        }
                    }
                    // This runs even when nothing was flattened, so the view can receive an empty
                    // list.
                    mvpView.getHttpData(list);
                } else {
                    ((BaseActivity) mvpView).showWarningMessage("获取数据失败");
                }
            }
        };

        HttpRequestParam params = new HttpRequestParam();
        params.addAction("GetStudyCategory");
        params.addParam("UserParam", UserManager.get().getEncryptJsonPhoneAndPassword());
        HttpRequest.uploadFiles(callBack, params);
    }

}
