/*
 * Base fragment that ties a presenter to the fragment's life cycle. onCreate makes the status bar
 * translucent, gets the presenter from initPressenter and attaches it with this fragment and its
 * host activity. onDestroy and onLowMemory forward to the presenter before calling super.
 * clickTrack sends a fire-and-forget tracking GET request.
 */
package com.belsalin.lshm.base.fragment;

import android.os.Bundle;

import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.shoppingcart.model.CommonBean;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.DeviceUtil;
import com.belsalin.lshm.utils.statusbar.StatusBarUtil;

public abstract class BaseMvpFragment<V extends BaseView, T extends BasePresenter<V>> extends BaseFragment {

    /**
     * Presenter 管家
     */
    public T presenter;

    /**
     * 创建 Presenter 实例
     *
     * @return T
     */
    public abstract T initPressenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageView(getActivity(), 0, null);
        presenter = initPressenter();
        if (presenter != null) {
            // The subclass must implement V, because the cast is unchecked. A null presenter
            // simply skips every later forwarding call.
            presenter.onCreate((V) this,(BaseActivity) getActivity());
        }
    }

    /**
     * 上报点击统计，type 为 1 或其他值时使用不同的路径
     */
    public void clickTrack(int type, int id) {

        // Loading is hidden and onSuccess ignores the result. Encrypted user info and the app
        // version go in as query parameters.
        HttpCallBack.Builder builder = new HttpCallBack.Builder()
                .setShowLoading(false);
        HttpRequestParam requestParam = new HttpRequestParam();
        requestParam.addParam("userInfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        requestParam.addParam("appVersion", DeviceUtil.getVersionName());

        String url = "api/track/";
        // Type 1 gives "api/track/1/<id>" and any other type gives "api/track/2/<id>". For
        // example, type 3 with id 42 requests "api/track/2/42".
        if (type == 1) {
            url += "1/" + id;
        } else {
            url += "2/" + id;
        }
        HttpRequest.executeGet(new HttpCallBack<CommonBean>(builder) {
            @Override
            public void onSuccess(CommonBean result) {
                super.onSuccess(result);

            }
        }, url, requestParam);
    }

    @Override
    public void onDestroy() {
        // The presenter is torn down before super.onDestroy disposes the fragment's
        // CompositeDisposable.
        if (presenter != null) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        if (presenter != null) {
            presenter.onLowMemory();
        }
        super.onLowMemory();
    }
}
