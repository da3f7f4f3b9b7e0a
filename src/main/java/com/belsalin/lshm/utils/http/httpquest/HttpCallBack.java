/*
 * Drives the UI around one HTTP request: onStart disables the given views and shows a dialog or
 * loading page, onCompleted undoes that, onError turns the exception into a message and code and
 * shows it, and onSuccess either forces a new login or marks the listener complete and shows
 * content or retry. HttpSubscription calls these, and onError itself calls onCompleted first.
 * Builder and NewBuilder collect the same settings, but only Builder's presenter and activity are
 * used for dialogs and errors; NewBuilder's owners are used only to find a Context on the
 * forced-login path.
 */
package com.belsalin.lshm.utils.http.httpquest;

import android.content.Context;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belsalin.lshm.App;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.activity.BaseNewActivity;
import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpResult;
import com.belsalin.lshm.base.present.BaseNewPresenter;
import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.base.view.BaseListView;
import com.belsalin.lshm.base.view.BaseSwipeView;
import com.belsalin.lshm.manager.ActivityManager;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.autoloadding.StatusChangListener;
import com.belsalin.lshm.widget.empty_layout.ContextData;
import com.belsalin.lshm.widget.empty_layout.LoadingAndRetryManager;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class HttpCallBack<ResultType> {

    /**
     * Disabled in onStart and re-enabled in onCompleted; null means no views are touched.
     */
    protected View[] enableView;

    protected StatusChangListener statusChangListener;

    /**
     * Final because each constructor assigns it exactly once; null leaves the loading and retry
     * page untouched.
     */
    private final LoadingAndRetryManager loadingAndRetryManager;

    protected SwipeRefreshLayout swipeRefreshLayout;

    protected BasePresenter basePresenter;

    protected BaseNewActivity mBaseNewActivity;

    protected BaseNewPresenter mBaseNewPresenter;

    protected BaseActivity baseActivity;

    /**
     * Passed with isCancelable to showDialog; a null hint is passed on as is.
     */
    protected String hint = null;

    protected boolean isCancelable = false;

    /**
     * When false, neither dialog branch applies, so onStart falls through to the loading page if a
     * manager is set.
     */
    protected boolean isShowLoadding = true;

    /**
     * Copies the Builder settings; mBaseNewActivity and mBaseNewPresenter stay null.
     */
    public HttpCallBack(Builder buider) {
        this.hint = buider.hint;
        this.enableView = buider.enableView;
        this.isCancelable = buider.isCancelable;
        this.swipeRefreshLayout = buider.swipeRefreshLayout;
        this.statusChangListener = buider.statusChangListener;
        this.loadingAndRetryManager = buider.loadingAndRetryManager;
        this.basePresenter = buider.basePresenter;
        this.isShowLoadding = buider.isShowLoadding;
        this.baseActivity = buider.baseActivity;
    }

    /**
     * Copies the NewBuilder settings; basePresenter and baseActivity stay null, so the dialog
     * branches in onStart, dismissUi and onError never match and only the loading manager,
     * listener and swipe layout react.
     */
    public HttpCallBack(NewBuilder builder)
    {
        this.hint = builder.hint;
        this.enableView = builder.enableView;
        this.isCancelable = builder.isCancelable;
        this.swipeRefreshLayout = builder.swipeRefreshLayout;
        this.statusChangListener = builder.statusChangListener;
        this.loadingAndRetryManager = builder.loadingAndRetryManager;
        this.mBaseNewPresenter = builder.mBaseNewPresenter;
        this.isShowLoadding = builder.isShowLoadding;
        this.mBaseNewActivity = builder.mBaseNewActivity;
    }

    public void onStart() {
        // Each entry must be non-null; the array comes straight from the varargs of setEnableView.
        if (enableView != null) {
            for (View view : enableView) {
                view.setEnabled(false);
            }
        }
        // Only one indicator is shown: the presenter view's dialog first, then the activity
        // dialog, and the loading page only when neither applies, e.g. isShowLoadding false, or a
        // presenter whose mvpView is null with no activity set.
        if (isShowLoadding &&
                basePresenter != null &&
                basePresenter.mvpView != null) {
            basePresenter.mvpView.showDialog(hint, isCancelable);
        }
        else if (isShowLoadding &&
                baseActivity != null)
        {
            baseActivity.showDialog(hint,isCancelable);
        }
        else if (loadingAndRetryManager != null) {
            loadingAndRetryManager.showLoading(null);
        }
    }

    /**
     * Runs on normal completion and at the start of onError, so views are re-enabled and the
     * dialog is closed before any error is shown.
     */
    public void onCompleted() {
        if (enableView != null) {
            for (View view : enableView) {
                view.setEnabled(true);
            }
        }
        dismissUi();
    }

    /**
     * Uses the same branch order as onStart so the dialog that was opened is the one closed; the
     * loading page is not hidden here and stays until onSuccess or onError replaces it.
     */
    protected void dismissUi() {
        if (isShowLoadding &&
                basePresenter != null &&
                basePresenter.mvpView != null) {
            basePresenter.mvpView.dismissDialog();
        }
        else if (isShowLoadding &&
                baseActivity != null)
        {
            baseActivity.dismissDialog();
        }
        // Clears a pull-to-refresh spinner whether or not isShowLoadding is set.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public void onError(Throwable e) {
        onCompleted();

        ContextData data = new ContextData();
        String errTitle = "";
        int errCode = 0;

        // The network check comes before every type check, so any exception raised while offline
        // gets the network-settings title and code -2.
        if (!HttpLocalUtils.isNetworkAvailable(App.myApp)) {
            errTitle = "请检查网络设置";
            errCode = -2;
        } else if (e instanceof HttpException) {
            HttpException httpEx = (HttpException) e;

            // The message test runs before the status checks, so a timed-out HttpException gets
            // the timeout title but still keeps its HTTP status as errCode.
            if (httpEx.getMessage().contains("timed out")) {
                errTitle = "连接超时";
            } else if (httpEx.code() == 500) {
                errTitle = "服务君累趴下啦";
            } else if (httpEx.code() == 0) {
                errTitle = "服务君累趴下啦.";
            } else if (httpEx.code() == 403) {
                errTitle = "禁止访问";
            } else if (httpEx.code() == 404) {
                errTitle = "资源不存在";
            } else {
                errTitle = "未知网络错误1";
            }
            // HTTP failures report the real status: a 404 gets the not-found title and errCode
            // 404, unlike the negative codes used for the other exception types.
            errCode = httpEx.code();
        } else if (e instanceof SocketException) {
            errTitle = "请求过于频繁,请稍后再试";
            errCode = -3;
        } else if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            errTitle = "连接超时";
            errCode = -4;
        } else if (e instanceof UnknownHostException) {
            errTitle = "请检查网络设置";
            errCode = -2;
        } else {
            // A null throwable leaves the title empty but still gets code -200; the wrapped parse
            // failures from HttpSubscription also land in this branch.
            if (e != null) {
                if (e.getMessage() != null && e.getMessage().contains("解析数据错误")) {
                    errTitle = "解析数据错误";
                } else {
                    errTitle = "未知的错误";
                }
            }
            errCode = -200;
        }

        data.setTitle(errTitle);
        data.setErrCode(errCode);

        // Presenter views get a snackbar and activities a dialog; a NewBuilder callback shows
        // neither and relies on the listener and retry page below.
        if (basePresenter != null &&
                basePresenter.mvpView != null) {
            basePresenter.mvpView.showErrorSnackbar(errTitle);
        }
        else if (baseActivity != null)
        {
            baseActivity.showDialog(errTitle);
        }

        if (statusChangListener != null) {
            statusChangListener.failure();
        }
        if (loadingAndRetryManager != null) {
            // The retry page gets the same title and code that were stored in data above.
            loadingAndRetryManager.showRetry(data);
        }
    }

    /**
     * A HttpResult whose content equals this exact text shows a toast, opens login and deletes the
     * user. It then never calls onSuccess(t, true), so the listener and the loading page are not
     * updated. This path uses the callback's presenter or activity, else the activity in front.
     */
    public void onSuccess(ResultType t) {

        // The content must match this text exactly, punctuation included; any other content, and
        // any type that is not HttpResult, goes to onSuccess(t, true).
        if(t instanceof HttpResult){
            if(((HttpResult) t).getContent().equals("获取用户信息失败，请重新登录！!")){
                //获取失败
                Context context = basePresenter != null ? basePresenter.activity
                        : baseActivity != null ? baseActivity
                        : mBaseNewActivity != null ? mBaseNewActivity
                        : mBaseNewPresenter != null ? mBaseNewPresenter.activity
                        : ActivityManager.getInstance().currentActivity();
                // The chain stops at the first non-null owner, so a presenter whose activity is
                // null gives null even if other owners exist; the toast and login screen are then
                // skipped, but the user is still deleted.
                if (context != null) {
                    ToastUtils.showShort(context,((HttpResult) t).getContent());
                    LoginActivity.startUI(context);
                }
                UserManager.get().delete();
            }else{
               onSuccess(t,true);
            }
        }
        else{
            onSuccess(t,true);
        }

    }

    /**
     * Final, so subclasses cannot change how the listener and loading page react; the one-argument
     * onSuccess always passes true.
     */
    public final void onSuccess(ResultType t, boolean isHanderError) {

        if (statusChangListener != null) {
            statusChangListener.complete();
        }
        if (loadingAndRetryManager != null) {
            // Example: a BaseHttpResponse with isSucceed() false and isHanderError true shows the
            // retry page built from its result and msg; the same response with false shows
            // content.
            if (t instanceof BaseHttpResponse && isHanderError) {

                if (!((BaseHttpResponse) t).isSucceed()) {
                    loadingAndRetryManager.showRetry(new ContextData(((BaseHttpResponse) t).getResult(),((BaseHttpResponse) t).getMsg()));
                } else {
                    loadingAndRetryManager.showContent();
                }
            } else {
                loadingAndRetryManager.showContent();
            }
        }
    }

    /**
     * Fields that are never set keep their defaults: isShowLoadding true, isCancelable false,
     * everything else null.
     */
    public static class Builder {

        private String hint = null;

        private View[] enableView;

        private boolean isCancelable = false;

        private boolean isShowLoadding = true;

        private SwipeRefreshLayout swipeRefreshLayout;

        private StatusChangListener statusChangListener;

        private LoadingAndRetryManager loadingAndRetryManager;

        private BasePresenter basePresenter;

        private BaseActivity baseActivity;

        public Builder() {
        }

        public Builder(BaseActivity baseActivity) {
            this.baseActivity = baseActivity;
        }

        public Builder(BasePresenter basePresenter) {
            this.basePresenter = basePresenter;
        }

        public Builder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        /**
         * Replaces any earlier views; calling it with no arguments gives an empty array, so
         * nothing is disabled.
         */
        public Builder setEnableView(View... view) {
            this.enableView = view;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.isCancelable = cancelable;
            return this;
        }

        public Builder setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
            this.swipeRefreshLayout = swipeRefreshLayout;
            return this;
        }

        public Builder setStatusChangListener(StatusChangListener statusChangListener) {
            this.statusChangListener = statusChangListener;
            return this;
        }

        public Builder setBasePresenter(BasePresenter basePresenter) {
            this.basePresenter = basePresenter;
            return this;
        }

        public Builder setLoadingAndRetryManager(LoadingAndRetryManager loadingAndRetryManager) {
            this.loadingAndRetryManager = loadingAndRetryManager;
            return this;
        }

        public Builder setShowLoading(boolean showLoadding) {
            this.isShowLoadding = showLoadding;
            return this;
        }

        /**
         * mvpView must be non-null; the swipe layout is taken only from a BaseSwipeView, while the
         * listener and loading manager come from any BaseListView and overwrite earlier setter
         * calls.
         */
        public Builder setLoadingStatus(BaseListView mvpView) {
            if (mvpView instanceof BaseSwipeView) {
                setSwipeRefreshLayout(((BaseSwipeView) mvpView).getSwipeRefreshLayout());
            }
            setStatusChangListener(mvpView.getStatusChangListener());
            setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
            return this;
        }
    }

    /**
     * Same settings as Builder but owned by a BaseNewActivity or BaseNewPresenter, which
     * HttpCallBack uses only to pick a Context on the forced-login path.
     */
    public static class NewBuilder {

        private String hint = null;

        private View[] enableView;

        private boolean isCancelable = false;

        private boolean isShowLoadding = true;

        private SwipeRefreshLayout swipeRefreshLayout;

        private StatusChangListener statusChangListener;

        private LoadingAndRetryManager loadingAndRetryManager;

        private BaseNewActivity mBaseNewActivity;

        private BaseNewPresenter mBaseNewPresenter;

        public NewBuilder() {
        }

        public NewBuilder(BaseNewActivity baseActivity) {
            this.mBaseNewActivity = baseActivity;
        }

        public NewBuilder(BaseNewPresenter basePresenter) {
            this.mBaseNewPresenter = basePresenter;
        }

        public NewBuilder setHint(String hint) {
            this.hint = hint;
            return this;
        }

        public NewBuilder setEnableView(View... view) {
            this.enableView = view;
            return this;
        }

        public NewBuilder setCancelable(boolean cancelable) {
            this.isCancelable = cancelable;
            return this;
        }

        public NewBuilder setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout) {
            this.swipeRefreshLayout = swipeRefreshLayout;
            return this;
        }

        public NewBuilder setStatusChangListener(StatusChangListener statusChangListener) {
            this.statusChangListener = statusChangListener;
            return this;
        }

        /**
         * Stores into mBaseNewPresenter; basePresenter is not a field of this builder.
         */
        public NewBuilder setBasePresenter(BaseNewPresenter basePresenter) {
            this.mBaseNewPresenter = basePresenter;
            return this;
        }

        public NewBuilder setLoadingAndRetryManager(LoadingAndRetryManager loadingAndRetryManager) {
            this.loadingAndRetryManager = loadingAndRetryManager;
            return this;
        }

        public NewBuilder setShowLoading(boolean showLoadding) {
            this.isShowLoadding = showLoadding;
            return this;
        }

        /**
         * For a NewBuilder callback, the three values set here are the only loading, refresh and
         * retry UI that reacts to the request.
         */
        public NewBuilder setLoadingStatus(BaseListView mvpView) {
            if (mvpView instanceof BaseSwipeView) {
                setSwipeRefreshLayout(((BaseSwipeView) mvpView).getSwipeRefreshLayout());
            }
            setStatusChangListener(mvpView.getStatusChangListener());
            setLoadingAndRetryManager(mvpView.getLoadingAndRetryManager());
            return this;
        }
    }
}
