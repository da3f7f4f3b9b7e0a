package com.belsalin.lshm.base.activity;

import android.os.Bundle;

import com.belsalin.lshm.base.present.BaseNewPresenter;
import com.belsalin.lshm.base.view.BaseView;

/**
 * Adds a presenter to BaseNewActivity. The presenter is created and bound, and parseIntent runs,
 * before BaseNewActivity.onCreate starts the setup hooks.
 */
public abstract class BaseNewMvpActivity<V extends BaseView, P extends BaseNewPresenter<V>> extends BaseNewActivity {

    /**
     * Presenter 管家
     */
    public P presenter;

    /**
     * 创建 Presenter 实例
     *
     * @return P
     */
    public abstract P initPressenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        presenter = initPressenter();
        if (presenter != null) {
            presenter.onCreate((V) this, this);
        }
        // BaseNewActivity.onCreate skips parseIntent for this class.
        parseIntent(getIntent());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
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
