/*
 * Supplies a base Android activity that subclasses fill by giving a layout id and overriding
 * hooks, which onCreate calls in a fixed order. It turns system bar insets into padding on the
 * inflated content and attaches a loading-and-retry manager over the content frame. It keeps one
 * reusable loading dialog and gathers RxJava disposables in a lazily created composite that
 * onDestroy and onLowMemory dispose. Each instance registers with ActivityCollector in onCreate
 * and is removed in onDestroy.
 */
package com.belsalin.lshm.base.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.belsalin.lshm.Api;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.view.IActivityAndFragment;
import com.belsalin.lshm.manager.ActivityCollector;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.login.activity.LoginActivity;
import com.belsalin.lshm.modules.shoppingcart.model.CommonBean;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.DeviceUtil;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.ActivityUtils;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;
import com.belsalin.lshm.widget.dialog.LoadDialog;
import com.belsalin.lshm.widget.empty_layout.LoadingAndRetryManager;
import com.belsalin.lshm.widget.empty_layout.MyOnLoadingAndRetryListener;
import com.belsalin.lshm.widget.empty_layout.OnRetryClickListion;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity implements IActivityAndFragment {

    /**
     * The remainder hashCode % 60000 lies in -59999..59999, so Math.abs gives 0..59999 and cannot
     * overflow. Every instance of one subclass gets the same value, because it comes from the
     * class's simple name.
     */
    public int REQUEST_CODE = Math.abs(getClass().getSimpleName().hashCode() % 60000);

    //顶部标题栏
    protected SupperToolBar mToolbar;

    /**
     * Created on the first showDialog and reused after that; dismissDialog drops it, so the next
     * show builds a fresh one.
     */
    private LoadDialog loadDialog;

    protected LoadingAndRetryManager loadingAndRetryManager = null;

    /**
     * Created lazily by getCompositeDisposable and reset to null after disposal, so a later add
     * gets a new, live composite.
     */
    private CompositeDisposable mCompositeSubscription;

    private UserManager userManager;

    /**
     * setContentView must run before findViewById. The hooks then run in the order fillData,
     * initView, initData, initListeners. userManager is assigned before them, so isLogin may be
     * called from those hooks.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userManager = UserManager.get();
        ActivityCollector.INSTANCE.addActivity(this);
        setContentView(getContentView());
        // Passing true asks for dark status bar icons over the main_color background.
        setStatusBarIconColor(true);
        mToolbar = (SupperToolBar) findViewById(R.id.toolbar);
        // For BaseMvpActivity subclasses this base does not call parseIntent, so their hooks below
        // cannot rely on it having run.
        if (!(this instanceof BaseMvpActivity)) {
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

    public void clearData() {

    }

    public void fillData() {

    }

    public void showWarningSnackbar(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }


    public void showSnackbar(String msg, int status, boolean isCancelable) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    public void parseIntent(Intent intent) {

    }

    @Override
    public OnRetryClickListion getOnRetryClickListion() {
        // Non-null only when the subclass itself implements OnRetryClickListion; setContentView
        // hands this result to the retry listener.
        if (this instanceof OnRetryClickListion) {
            return (OnRetryClickListion) this;
        }
        return null;
    }

    @Override
    public View getSwitchRoot() {
        View root = findViewById(R.id.switchRoot);
        // A layout without a switchRoot view falls back to the window's content frame, so once a
        // content view is set this does not return null.
        if (root == null) {
            root = findViewById(android.R.id.content);
        }
        return root;
    }

    public LoadingAndRetryManager getLoadingAndRetryManager() {
        return loadingAndRetryManager;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ViewGroup rootView = findViewById(android.R.id.content);
        // When the content frame has no inflated child, nothing is padded and no retry manager is
        // created, so loadingAndRetryManager stays null.
        if (rootView != null && rootView.getChildCount() > 0) {
            View contentView = rootView.getChildAt(0);
            ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, insets) -> {
                Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                // setPadding replaces any padding the layout declared on its root. The insets are
                // returned unconsumed, so child views still receive them.
                v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                return insets;
            });
            // The manager wraps the content frame itself, not the view returned by getSwitchRoot.
            loadingAndRetryManager = LoadingAndRetryManager.getLoadingAndRetryManager(rootView, new MyOnLoadingAndRetryListener(this, getOnRetryClickListion()));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.INSTANCE.removeActivity(this);
        dismissDialog();
        disposeSubscriptions();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Cancels all pending subscriptions under memory pressure while the activity stays alive;
        // anything added later goes into a new composite.
        disposeSubscriptions();
    }

    private void disposeSubscriptions(){
        if (mCompositeSubscription != null && !mCompositeSubscription.isDisposed()) {
            mCompositeSubscription.dispose();
            // A disposed CompositeDisposable disposes anything added to it straight away.
            // Resetting the field lets getCompositeDisposable create a working one.
            mCompositeSubscription = null;
        }
    }

    public boolean isLogin(boolean isToLogin) {

        // Returns false when no user is logged in, and opens LoginActivity only if isToLogin is
        // true; the current activity keeps running either way.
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



    public void setStatusBarIconColor(boolean isDark) {
        getWindow().setStatusBarColor(getColor(R.color.main_color));
        // On API 30 and above, WindowInsetsController is used and its mask argument limits the
        // change to the light-status-bar bit. Older versions toggle the same bit in the system UI
        // flags, with |= and &= ~ keeping the other flags intact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Window window = getWindow();
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                // isDark means dark icons, which the platform expresses as the light status bar
                // appearance.
                if (isDark) {
                    controller.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                            WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                } else {
                    controller.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            }
        } else {
            View decorView = getWindow().getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            if (isDark) {
                systemUiVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            } else {
                systemUiVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            }
            decorView.setSystemUiVisibility(systemUiVisibility);
        }
    }


    /**
     * 显示提示信息
     * @param result
     */
    public void showInforToast(@NonNull String result) {
        Toast.makeText(this,result,Toast.LENGTH_SHORT).show();
    }

    public void showWarningMessage(@NonNull String result) {
        Toast.makeText(this,result,Toast.LENGTH_SHORT).show();
    }

    /**
     * 通用的带文本提示动画
     * <p/>
     * msg = "完善和保存个人资料信息"  dismiss()
     *
     * @param msg
     */
    public void showDialog(String msg, boolean isCancelable) {

        // Any dialog is dismissed first, so even when the method returns early below, no earlier
        // message stays on screen.
        if (loadDialog != null) loadDialog.dismiss();
        if (this.isFinishing() || !ActivityUtils.isForeground(this)) return;
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this);
        }

        // showDialog() passes null here, leaving the text to StringUtils.dataFilter, which gets
        // the loading string as its second argument.
        loadDialog.setContent(StringUtils.dataFilter(msg, getResources().getString(R.string.loadding)));
        loadDialog.setCancelable(isCancelable);
        // An exception from show is caught and ignored, so a failed show leaves the activity
        // running without a dialog.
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
            loadDialog = null;
        }
    }

    public int getStatusBarPaddingTop() {
        //-2 是那个顶部头的偏移量
        return UIUtils.getStatusHeight() - 2;
    }

    public abstract int getContentView();

    public abstract void initView();

    public void clickTrack(int type, int id) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this).setShowLoading(false);
        HttpRequestParam params = new HttpRequestParam();
        // The user's encrypted phone and password and the app version are sent as request
        // parameters.
        params.addParam("userInfo", UserManager.get().getEncryptJsonPhoneAndPassword());
        params.addParam("appVersion", DeviceUtil.getVersionName());
        String url = Api.CLICK_TRACK;
        // Type 1 selects "1/" and every other value selects "2/". For example, type 1 with id 8
        // gives "api/track/1/8", and type 0 with id 8 gives "api/track/2/8".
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
        }, url, params);
    }

}
