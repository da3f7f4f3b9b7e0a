/*
 * Base presenter of the MVP layer, holding a view and an activity that are bound by onCreate and
 * released by onDestroy or onLowMemory. It offers shared helpers: paging parameters for list
 * views, a click-tracking GET, an update check that ends in a dialog or an XUpdate prompt, and a
 * storage-permission-guarded APK install. Request callbacks run later and read mvpView, so they
 * check it for null before use. onCreate must run before any helper that touches mvpView or
 * activity.
 */
package com.belsalin.lshm.base.present;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.ModalDialog;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.base.http.BaseHttpResponse;
import com.belsalin.lshm.base.http.HttpRequest;
import com.belsalin.lshm.base.view.BaseListView;
import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.manager.ActivityManager;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.modules.home.model.VersionUpdateBean;
import com.belsalin.lshm.modules.home.presenter.VersionUpdataB;
import com.belsalin.lshm.modules.shoppingcart.model.CommonBean;
import com.belsalin.lshm.utils.VersionUpdateUtils;
import com.belsalin.lshm.utils.http.httpquest.HttpCallBack;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;
import com.belsalin.lshm.utils.http.httpquest.HttpRequestParam;
import com.belsalin.lshm.utils.other.DeviceUtil;
import com.zalneria.permission.annotation.APermission;
import com.zalneria.permission.annotation.APermissionDenied;
import com.zalneria.permission.annotation.APermissionRationale;
import com.xuexiang.xupdate.XUpdate;

import java.util.List;
import java.util.Map;

/**
 * *描述：MVPPresenter基类
 */
public abstract class BasePresenter<T extends BaseView> {
    /**
     * Bound view; it is null before onCreate and after onDestroy or onLowMemory, which is why
     * async callbacks test it.
     */
    public T mvpView;
    /**
     * Host activity used for dialogs, intents and the update builder; only onCreate sets it.
     */
    public BaseActivity activity;
    /**
     * 用户管理
     */
    private final UserManager mUserManager;

    public BasePresenter() {
        mUserManager = UserManager.get();
    }

    /**
     * 绑定
     *
     * @param mvpView mvpView
     */
    public void onCreate(T mvpView, final BaseActivity activity) {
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

    /**
     * 获得提示信息
     *
     * @param result 返回
     */
    public void showMsg(BaseHttpResponse result) {
        // Needs a bound view; the message comes straight from the server response.
        mvpView.showErrorSnackbar(result.getMsg());
    }

    /**
     * add分页参数
     *
     * @param map 参数集合
     */
    public void addPageData(Map<String, String> map) {
        // Only list views carry paging state, and any other view leaves the map unchanged. For
        // example, page index 2 and count 20 add "Pageindex"="2" and "PageCount"="20".
        if (mvpView instanceof BaseListView) {
            map.put("Pageindex", String.valueOf(((BaseListView) mvpView).getPageindex()));
            map.put("PageCount", String.valueOf(((BaseListView) mvpView).getPageCount()));
        }
    }


    /**
     * 记录次数
     */
    public void clickTrack(int otype, int goodId) {
        // No loading indicator is shown for this request.
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false);

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());
        param.addParam("appVersion", DeviceUtil.getVersionName());

        // The path is built as type/id; otype 1 with goodId 57 gives "api/track/1/57", and any
        // other otype with 57 gives "api/track/2/57".
        String action = "api/track/";
        if (otype == 1) {
            action += "1" + "/" + String.valueOf(goodId);
        } else {
            action += "2" + "/" + String.valueOf(goodId);
        }

        HttpCallBack<CommonBean> httpCallBack = new HttpCallBack<CommonBean>(builder) {
            @Override
            public void onSuccess(CommonBean result) {
                // Only the base handling runs; the tracked result is not used further.
                super.onSuccess(result);

            }
        };

        HttpRequest.executeGet(httpCallBack, action, param);
    }


    /**
     * 检查版本信息
     */
    public void checkVersions(final boolean isCheck) {
        HttpCallBack.Builder builder = new HttpCallBack.Builder(this)
                .setShowLoading(false);

        HttpRequestParam param = new HttpRequestParam();
        param.addParam("userInfo", mUserManager.getEncryptJsonPhoneAndPassword());

        String action = "api/app/checkupdate/android/4.3.1";

        // When isCheck is false, XUpdate runs the check itself against the site URL built from the
        // same action. Otherwise this presenter sends its own GET and shows its own dialog.
        if (!isCheck){
            XUpdate.newBuild(activity)
                    .updateUrl(HttpManager.siteUrl("https://mall.example/" +action))
                    .promptThemeColor(activity.getResources().getColor(R.color.main_color))
                    .promptButtonTextColor(-1)
                    .promptWidthRatio(0.7f)
                    .update();
        }else {
            HttpCallBack<VersionUpdateBean> httpCallBack = new HttpCallBack<VersionUpdateBean>(builder) {
                @Override
                public void onSuccess(VersionUpdateBean result) {
                    super.onSuccess(result);
                    // The view may have been detached before the response arrived.
                    if (mvpView == null) {
                        return;
                    }
                    // Result 1 leads to the update dialog; any other value reports that the app is
                    // already current.
                    if (result.Result == 1) {
                        showCheckUpdateDialog(result);
                    } else {
                        if (isCheck) {
                            mvpView.showErrorSnackbar("当前应用已经是最新版本");
                        }
                    }
        }
    };

            HttpRequest.executeGet(httpCallBack, action, param);
        }
    }

    /**
     * The dialog appears only when the server version_code is greater than the installed one. For
     * example, server 12 against installed 11 shows it, while 11 against 11 shows nothing.
     */
    private void showCheckUpdateDialog(VersionUpdateBean result) {

        VersionUpdateBean.DataBean data = result.getData();
        if (data == null) {
            return;
        }

        if (data.version_code > DeviceUtil.getVersionCode()) {
            MaterialDialog dialog = new MaterialDialog(activity, ModalDialog.INSTANCE);
            dialog.title(null, "发现新版本")
                    .message(null, data.description, null)
                    .positiveButton(null, "立即更新", d -> {
                        gotoWebUpdate();
                        return null;
                    })
                    .cancelable(false);

            // A forced update offers only exiting all activities as the alternative to updating;
            // otherwise the negative button just closes the dialog.
            if (data.is_force) {
                dialog.negativeButton(null, "退出应用", d -> {
                    ActivityManager.getInstance().exitAllActivity();
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return null;
                });
            } else {
                dialog.negativeButton(null, "暂不更新", d -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    return null;
                });
            }

            dialog.show();
        }
    }

    private void gotoWebUpdate() {
        // Opens a fixed APK URL with ACTION_VIEW, leaving the choice of handler to the system.
        Uri uri = Uri.parse("https://files.example/external/app.apk");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }

    /**
     * The storage permissions listed here are requested through this annotation, and the methods
     * marked with the matching denied and rationale annotations below handle refusal.
     */
    @APermission(permissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    public void applyPermission(String url) {
        VersionUpdataB presenter = new VersionUpdataB();
        presenter.installAPK(activity, url);
    }

    /**
     * Set by versionUpdate so the tip dialog's retry button can call applyPermission with the same
     * URL.
     */
    private String downloadUrl;

    /**
     * Checks store packages in order, and the first available one opens this app's detail page and
     * ends the loop. Each unavailable store checked before it triggers the in-app install path or
     * the browser, depending on fromInside.
     */
    private void versionUpdate(boolean fromInside,String url) {
        downloadUrl = url;
        List<String> packages = VersionUpdateUtils.INSTANCE.getStorePackage();
        for (String store : packages) {
            if (VersionUpdateUtils.INSTANCE.isAvailable(activity, store)) {
                VersionUpdateUtils.INSTANCE.launchAppDetail(activity, activity.getPackageName(), store);
                break;
            } else {
                if (fromInside) {
                    applyPermission(url);
                } else {
                    VersionUpdateUtils.INSTANCE.launchBrowser(activity, url);
                }
            }

        }

    }

    @APermissionDenied
    public void onPermissionDenied() {
        showTipDialog();
    }

    @APermissionRationale
    public void onPermissionRationale() {
        showTipDialog();

    }

    /**
     * Shared by the denial and rationale handlers. "立即更新" asks for permission again with
     * downloadUrl, and "确定" only closes the dialog.
     */
    private void showTipDialog() {
        new MaterialDialog(activity, ModalDialog.INSTANCE)
                .title(null, "提示")
                .message(null, "请授予存储权限，否则您将无法正常使用应用自动更新功能", null)
                .negativeButton(null, "确定", d -> null)
                .positiveButton(null, "立即更新", dialog -> {
                    applyPermission(downloadUrl);
                    return null;
                })
                .cancelable(false)
                .show();
    }

}
