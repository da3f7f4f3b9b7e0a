/*
 * Fetches carousel advertisement entries of a given type and hands them to the attached view. The
 * request is posted as action "GetCarouselFigure" with the type, the app's version name and the
 * platform, and shows no loading indicator. The list reaches the view only when the server reports
 * success and the view implements IOtherView.IAdverdisement. Because of that check, any presenter
 * built on this base can make the call, even for a view that shows no advertisements.
 */
package com.belsalin.lshm.modules.home.presenter;

import com.belsalin.lshm.App;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.model.BannerAdData;
import com.belsalin.lshm.modules.other.view.IOtherView;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;

import java.util.List;

public class CommonPresent<V extends BaseView> extends BasePresenter<V> {

    private final UserManager mUserManager = UserManager.get();


    public void getAdvertisement(int type) {
        HttpCallBack.Builder buider = new HttpCallBack.Builder(CommonPresent.this).setShowLoading(false);
        HttpCallBack<HttpResult<List<BannerAdData>>> httpCallBack = new HttpCallBack<HttpResult<List<BannerAdData>>>(buider) {
            @Override
            public void onSuccess(HttpResult<List<BannerAdData>> result) {
                super.onSuccess(result);
                try {
                    if (result.isSucceed()) {
                        // Views without the advertisement interface are skipped silently, and any
                        // exception thrown while the list is delivered is printed and not passed
                        // on.
                        if (mvpView instanceof IOtherView.IAdverdisement) {
                            ((IOtherView.IAdverdisement) mvpView).getAdvertisement(result.getList());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        HttpRequestParam param = new HttpRequestParam();
        param.addAction("GetCarouselFigure");
        param.addParam("type", type);
        param.addParam("versionName", App.versionName);
        param.addParam("platform", "android");
        HttpRequest.executePost(httpCallBack, param);
    }

}
