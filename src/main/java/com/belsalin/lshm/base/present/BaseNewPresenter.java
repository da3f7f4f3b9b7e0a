package com.belsalin.lshm.base.present;

import com.belsalin.lshm.base.activity.BaseNewActivity;
import com.belsalin.lshm.base.view.BaseView;

/**
 * *描述：MVPPresenter基类, the counterpart of BasePresenter for screens built on BaseNewActivity.
 */
public abstract class BaseNewPresenter<V extends BaseView> {
    /**
     * Null after onDestroy or onLowMemory until the next onCreate.
     */
    public V mvpView;
    public BaseNewActivity activity;

    /**
     * 绑定
     */
    public void onCreate(V mvpView, final BaseNewActivity activity) {
        this.mvpView = mvpView;
        this.activity = activity;
    }

    /**
     * 解除绑定
     */
    public void onDestroy() {
        mvpView = null;
    }

    /**
     * 发生低内存
     */
    public void onLowMemory() {
        mvpView = null;
    }
}
