package com.belsalin.lshm.base.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.base.view.BaseView;

/**
 * Adds a presenter to BaseActivity. parseIntent runs, and the presenter is created and bound,
 * before BaseActivity.onCreate starts the setup hooks, so initView can already use both.
 */
public abstract class BaseMvpActivity<V extends BaseView, P extends BasePresenter<V>> extends BaseActivity {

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
        // BaseActivity.onCreate skips parseIntent for this class; it runs first, as initPressenter may read its fields.
        parseIntent(getIntent());
        presenter = initPressenter();
        if (presenter != null) {
            presenter.onCreate((V) this, this);
        }
        super.onCreate(savedInstanceState);
    }

    /**
     * 展示错误信息提示
     *
     * @param msg 展示的信息内容
     */
    public void showErrorSnackbar(@NonNull String msg) {
        showSnackbar(msg, 4, false);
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
