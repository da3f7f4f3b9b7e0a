/*
 * Supplies a second base activity with the same onCreate hook order, login check, lazily created
 * disposable composite and reusable loading dialog as BaseActivity, but a different screen setup
 * and message set. Its status bar is made immersive and tinted through StatusBarUtil and
 * SystemBarTintManager. Fonts are applied to the root view, and the loading-and-retry manager
 * wraps the switchRoot view. Messages go out as snackbars through SnackbarUtil or as toasts
 * through ToastUtils, with a status code choosing the snackbar kind. Each instance joins
 * ActivityCollector in onCreate and leaves it in onDestroy.
 */
package com.belsalin.lshm.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.view.IActivityAndFragment;
import com.belsalin.lshm.manager.ActivityCollector;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.statusbar.StatusBarUtil;
import com.belsalin.lshm.utils.ui.ActivityUtils;
import com.belsalin.lshm.utils.ui.SnackbarUtil;
import com.belsalin.lshm.utils.ui.SystemBarTintManager;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.widget.dialog.LoadDialog;
import com.belsalin.lshm.widget.empty_layout.LoadingAndRetryManager;
import com.belsalin.lshm.widget.empty_layout.MyOnLoadingAndRetryListener;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseNewActivity extends AppCompatActivity implements IActivityAndFragment {

    /**
     * Derived the same way as in BaseActivity: 0..59999, one value per subclass name.
     */
    public int REQUEST_CODE = Math.abs(getClass().getSimpleName().hashCode() % 60000);
    /**
     * Null until setImmerse runs in onCreate; setTranslucentStatus also replaces it.
     */
    public SystemBarTintManager systemBarTintManager; //状态栏管理

    private LoadDialog loadDialog;

    /**
     * Built in setContentView from getSwitchRoot(), which is null when the layout has no
     * switchRoot view.
     */
    protected LoadingAndRetryManager loadingAndRetryManager = null;

    private UserManager userManager;

    private CompositeDisposable mCompositeSubscription;

    /**
     * setImmerse runs after setContentView and before the subclass hooks. userManager is assigned
     * first, so isLogin may be called from fillData, initView, initData or initListeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userManager = UserManager.get();
        ActivityCollector.INSTANCE.addActivity(this);
        setContentView(getContentView());
        // Runs before the hooks below, so initView and later hooks see systemBarTintManager
        // already set.
        setImmerse();
        // BaseNewMvpActivity subclasses do not get parseIntent called from here.
        if (!(this instanceof BaseNewMvpActivity)) {
            parseIntent(getIntent());
        }
        fillData();
        initView();
        initData();
        initListeners();
    }

    public void initListeners() {

    }

    public void initData() {

    }

    public void fillData() {

    }

    protected void setImmerse() {
        // Subclasses may override this protected step to change or skip the immersive setup; the
        // navigation bar tint is left off here.
        StatusBarUtil.setImmerse(this, getResources().getColor(R.color.main_color));
        systemBarTintManager = new SystemBarTintManager(this);// 设置沉浸式状态栏
        systemBarTintManager.setStatusBarTintEnabled(true);
        systemBarTintManager.setNavigationBarTintEnabled(false);
        systemBarTintManager.setTintResource(R.color.main_color);
    }

    public abstract int getContentView();

    public abstract void initView();

    public void parseIntent(Intent intent) {

    }

    /**
     * Subclasses return false to make setRootViewPadding do nothing.
     */
    public boolean getStatusBarEnable() {
        return true;
    }

    @Override
    public OnRetryClickListion getOnRetryClickListion() {
        if (this instanceof OnRetryClickListion) {
            return (OnRetryClickListion) this;
        }
        return null;
    }

    @Override
    public View getSwitchRoot() {
        // No fallback: returns null when the layout lacks a switchRoot view.
        return findViewById(R.id.switchRoot);
    }

    public LoadingAndRetryManager getLoadingAndRetryManager() {
        return loadingAndRetryManager;
    }

    private void setTranslucentStatus(boolean on, int color) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            // Only the translucent-status bit changes; all other window flags are kept.
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
        // Replaces the manager built in setImmerse with one that also tints the navigation bar.
        systemBarTintManager = new SystemBarTintManager(this);
        systemBarTintManager.setStatusBarTintEnabled(true);
        systemBarTintManager.setNavigationBarTintEnabled(true);
        systemBarTintManager.setTintResource(color);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fonts are applied once to the tree inflated so far; views added later are not covered by
        // this call.
        UIUtils.applyFont(UIUtils.getRootView(this));
        loadingAndRetryManager = LoadingAndRetryManager.getLoadingAndRetryManager(getSwitchRoot(), new MyOnLoadingAndRetryListener(this, getOnRetryClickListion()));
    }

    public void setRootViewPadding(int top) {
        if (getStatusBarEnable()) {
            // Left, right and bottom padding are set to 0, replacing any padding the layout
            // declared.
            UIUtils.getRootView(this).setPadding(0, top, 0, 0);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.INSTANCE.removeActivity(this);
        dismissDialog();
        // dispose leaves the composite disposed without resetting the field, so anything added
        // afterwards is disposed at once.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.dispose();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (mCompositeSubscription != null) {
            // clear disposes the current subscriptions but keeps the composite usable, so the
            // activity can still add new work.
            mCompositeSubscription.clear();
        }
    }

    public boolean isLogin(boolean isToLogin) {

        // Returns false when no user is logged in and opens LoginActivity only if isToLogin is
        // true; this activity is not finished.
        if (!userManager.isLogin()) {
            if (isToLogin)
                LoginActivity.startUI(this, false);
            return false;
        }
        return true;
    }

    public CompositeDisposable getCompositeDisposable() {
        if (mCompositeSubscription == null) mCompositeSubscription = new CompositeDisposable();
        return mCompositeSubscription;
    }

    public void addSubscription(Disposable s) {
        getCompositeDisposable().add(s);
    }

    @Override
    public void addDisposable(Disposable d) {
        addSubscription(d);
    }

    /**
     * 通用的带文本提示动画
     * <p/>
     * msg = "完善和保存个人资料信息"  dismiss()
     *
     * @param msg
     */
    public void showDialog(String msg, boolean isCancelable) {

        // The old dialog is dismissed before the finishing and foreground checks, so an early
        // return still leaves none on screen.
        if (loadDialog != null) loadDialog.dismiss();
        if (this.isFinishing() || !ActivityUtils.isForeground(this)) return;
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }

        loadDialog.setContent(StringUtils.dataFilter(msg, getResources().getString(R.string.loadding)));
        loadDialog.setCancelable(isCancelable);
        // Exceptions from show are swallowed, and the activity continues without the dialog.
        try {
            loadDialog.show();
        } catch (Exception e) {

        }

    }

    /**
     * 通用的带文本提示动画
     * <p/>
     * msg = "完善和保存个人资料信息"  dismiss()
     *
     * @param msg
     */
    public void showDialog(String msg) {
        this.showDialog(msg, false);
    }

    /**
     * 通用的带文本提示动画
     * <p>
     * dismiss()
     */
    public void showDialog() {
        this.showDialog(null);
    }

    /**
     * 取消对话框显示
     */
    public void dismissDialog() {
        if (loadDialog != null) {
            loadDialog.dismiss();
            // Setting the field to null makes showDialog build a new LoadDialog next time.
            loadDialog = null;
        }
    }


    /**
     * 请求服务器出错
     *
     * @param errString 错误信息内容
     */
    public void httpError(@NonNull String errString) {
        // Status 4 is the error kind, as used by the other snackbar helpers here.
        SnackbarUtil.showLong(this, errString, 4).show();
    }

    /**
     * 通用的对结果描述信息进行展示  红色
     *
     * @param result 结果对象
     */
    public void showMessage(BaseHttpResponse result) {
        // A null result shows nothing.
        if (result != null) {
            SnackbarUtil.showLong(this, result.getMsg(), 4).show();
        }
    }

    /**
     * 通用的对描述信息进行展示  红色
     *
     * @param result 错误信息
     */
    public void showErrorMessage(String result) {
        if (result != null) {
            ToastUtils.showToast(this, result);
        }
    }

    /**
     * 通用的对描述信息进行展示  黄色
     *
     * @param result 提示信息
     */
    public void showWarningMessage(String result) {
        if (result != null) {
            ToastUtils.showToast(this, result);
        }
    }


    /**
     * 提示结果信息
     *
     * @param result 结果对象
     */
    public void showMessageFinish(@NonNull BaseHttpResponse result) {
        // On success the server message appears as a short toast; on failure it appears as a long
        // error snackbar with status 4.
        if (result.isSucceed()) {
            ToastUtils.showShort(this, result.getMsg());
        } else {
            SnackbarUtil.showLong(this, result.getMsg(), 4).show();
        }
    }

    /**
     * 展示顶部错误信息提示
     *
     * @param msg 展示的信息内容
     */
    public void showErrorSnackbar(@NonNull String msg) {
        showSnackbar(msg, 4, false);
    }

    /**
     * The second argument is passed on as isCancelable.
     */
    public void showErrorSnackbar(@NonNull String msg, boolean isFinish) {
        showSnackbar(msg, 4, isFinish);
    }

    /**
     * 展示顶部警告信息提示
     *
     * @param msg 展示的信息内容
     */
    public void showWarningSnackbar(@NonNull String msg) {
        showSnackbar(msg, 3, false);
    }

    public void showWarningSnackbar(@NonNull String msg, boolean isFinish) {
        showSnackbar(msg, 3, isFinish);
    }


    /**
     * 显示kmsnackbar
     * @param result
     * @param isFinish
     */
    public void showInforToast(@NonNull String result, boolean isFinish) {
        showSnackbar(result, 1, isFinish);
    }

    /**
     * 显示kmsnackbar
     * @param result
     */
    public void showInforToast(@NonNull String result) {
        // Status 1 marks an information message, shown as not cancelable.
        showInforToast(result, false);
    }

    public void showSnackbar(@NonNull final String msg, final @IntRange(from = 1, to = 4) int status, final boolean isCancelable) {
        // Shown on the window's decor view, with no callback.
        View view = UIUtils.getDecorView(this);
        showSnackbar(view, msg, status, isCancelable, null);
    }

    /**
     * 展示顶部信息提示
     *
     * @param msg          展示的信息内容
     * @param status       展示信息的类型 1,提示,3,警告，4.错误
     * @param isCancelable 是否可以点击取消  true 可以点击取消  false  不可以点击取消
     */
    public void showSnackbar(@NonNull View view, @NonNull final String msg, final @IntRange(from = 1, to = 4) int status, final boolean isCancelable, final Snackbar.Callback callback) {
        SnackbarUtil.showSnackbar(this, view, msg, status, isCancelable, callback);
    }

}
