package com.belsalin.lshm.base.view;

import com.belsalin.lshm.widget.empty_layout.LoadingAndRetryManager;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Root of the MVP view interfaces. Presenters and HttpCallBack reach the screen through these
 * methods; BaseActivity/BaseMvpActivity, BaseNewActivity and BaseFragment implement them.
 */
public interface BaseView {

    /**
     * 展示错误信息提示
     */
    void showErrorSnackbar(String msg);

    /**
     * 展示警告信息提示
     */
    void showWarningSnackbar(String msg);

    /**
     * @param status 1 提示, 3 警告, 4 错误
     */
    void showSnackbar(String msg, int status, boolean isCancelable);

    /**
     * 加载中对话框
     */
    void showDialog(String msg, boolean isCancelable);

    void dismissDialog();

    /**
     * Loading / empty / retry pages of the screen; may be null.
     */
    LoadingAndRetryManager getLoadingAndRetryManager();

    /**
     * Drops the rows a list screen holds before a fresh first page is shown.
     */
    void clearData();

    void addDisposable(Disposable disposable);
}
