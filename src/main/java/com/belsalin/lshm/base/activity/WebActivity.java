/*
 * Hosts a web page in an AgentWeb view opened with a "url" extra, titles the toolbar from the
 * page, and adds a cookie to every resource loaded from the portal host. Page scripts call back
 * through the JavaScript object named "action": one call closes the screen, another hands over
 * coordinates and opens a bottom sheet for picking a map app. Each map button then builds that
 * app's route URI from the stored latitude and longitude. initView both tests and loads mUrl, so
 * parseIntent must have stored it first. The navigation sheet is built only for URLs containing
 * "/index?dcn=", so navigation() does nothing for other pages.
 */
package com.belsalin.lshm.base.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.belsalin.lshm.R;
import com.belsalin.lshm.utils.LocationUtils;
import com.belsalin.lshm.utils.other.SharedPreferencesUtils;
import com.belsalin.lshm.widget.BottomSheetDialog;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

import okhttp3.Cookie;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * H5
 */
public class WebActivity extends BaseActivity {

    /**
     * Created in initView; the key, pause, resume and destroy handlers call it directly, so they
     * depend on initView having run.
     */
    private AgentWeb mAgentWeb;
    private String mUrl;

    /**
     * Destination written by JsAction.receiveMessage and read by the map launchers; stays 0.0
     * until a message arrives, and optDouble yields NaN when a key is missing.
     */
    public double latitude;
    public double longitude;

    /**
     * Built lazily by initNavigationDialog, and only for URLs containing "/index?dcn="; null
     * otherwise.
     */
    private BottomSheetDialog mNavigationDialog;

    /**
     * Stores the address under the "url" key, which is the key parseIntent reads.
     */
    public static void startUI(Activity activity, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    //导航选择dialog
    private void initNavigationDialog() {
        // Builds the sheet once. Each button's label records whether its package was installed at
        // build time, so installing an app while the screen is open does not change the label.
        if (mNavigationDialog == null) {
            mNavigationDialog = new BottomSheetDialog(this).contentView(R.layout.dialog_navigation)
                    .gravity(Gravity.BOTTOM)
                    .listeners(this::onNavigationClick, R.id.btn_cancel, R.id.bt_map_gaode, R.id.bt_map_huawei, R.id.bt_map_baidu, R.id.bt_map_tencent);

            Button btn_gaode = (Button) mNavigationDialog.getView(R.id.bt_map_gaode);
            if (LocationUtils.checkApkExist(this, "com.autonavi.minimap")) {
                btn_gaode.setText("高德地图(已安装)");
            } else {
                btn_gaode.setText("高德地图(未安装)");
            }
            Button btn_baidu = (Button) mNavigationDialog.getView(R.id.bt_map_baidu);
            if (LocationUtils.checkApkExist(this, "com.baidu.BaiduMap")) {
                btn_baidu.setText("百度地图(已安装)");
            } else {
                btn_baidu.setText("百度地图(未安装)");
            }
            Button btn_tencent = (Button) mNavigationDialog.getView(R.id.bt_map_tencent);
            if (LocationUtils.checkApkExist(this, "com.tencent.map")) {
                btn_tencent.setText("腾讯地图(已安装)");
            } else {
                btn_tencent.setText("腾讯地图(未安装)");
            }
            Button btn_huawei = (Button) mNavigationDialog.getView(R.id.bt_map_huawei);
            if (LocationUtils.checkApkExist(this, "com.huawei.maps.app")) {
                btn_huawei.setText("华为地图(已安装)");
            } else {
                btn_huawei.setText("华为地图(未安装)");
            }
        }
    }

    /**
     * Dismisses the sheet before dispatching on the button id. The first two map choices check the
     * package and show a toast if it is missing; the other two launch directly and catch
     * ActivityNotFoundException inside their open methods. Cancel only dismisses.
     */
    public void onNavigationClick(View view) {
        int id = view.getId();
        if (mNavigationDialog != null) {
            mNavigationDialog.dismiss();
        }
        if (id == R.id.bt_map_gaode) {
            if (LocationUtils.checkApkExist(this, "com.autonavi.minimap")) {
                openGaoDeNavi();
            } else {
                showInforToast("您手机未安装高德地图");
            }
        } else if (id == R.id.bt_map_baidu) {
            if (LocationUtils.checkApkExist(this, "com.baidu.BaiduMap")) {
                openBaiduNavi();
            } else {
                showInforToast("您手机未安装百度地图");
            }
        } else if (id == R.id.bt_map_tencent) {
            openTencentMapNavi();
        } else if (id == R.id.bt_map_huawei) {
            openHuaweiMapNavi();
        } else if (id == R.id.btn_cancel) {
            // 取消
        }
    }


    @Override
    public void parseIntent(Intent intent) {
        // initView tests and loads this value, so it has to be set before initView runs.
        mUrl = intent.getStringExtra("url");
    }

    @Override
    public int getContentView() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        if (mToolbar != null) {
            mToolbar.setBack(this);
        }
        // Only these pages get the toolbar action and the sheet. The action reloads the original
        // mUrl rather than the current page, which returns the user to the starting page.
        if(mUrl.contains("/index?dcn=")){
            mToolbar.addAction(1,"",R.mipmap.shebeiliebiao);
            mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    WebView webView = mAgentWeb.getWebCreator().getWebView();
                    webView.loadUrl(mUrl);
                    return true;
                }
            });
            initNavigationDialog();
        }
        // Runs before the web view is created, so when the condition in clearWebViewCache holds,
        // the first load starts with no stored cookies.
        clearWebViewCache();

        // Fills the webView_content container with a match-parent (-1, -1) web view, hooks the
        // title and resource callbacks, exposes JsAction to scripts as "action", and loads mUrl.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.webView_content), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        if (mToolbar != null) {
                            if (!"about:blank".equals(title) && !title.startsWith("http") && !title.startsWith("https")) {
                                //设置标题
                                mToolbar.setTitle(title);
                            } else {
                                //设置标题
                                mToolbar.setTitle("无标题");
                            }
                        }
                    }
                })
                .setWebViewClient(new WebViewClient() {

                    @Override
                    public void onLoadResource(WebView view, String url) {
                        // 校验url，并设置cookie
                        if (isPortalUrl(url)) {
                            setCookie(url);
                        }
                        super.onLoadResource(view, url);
                    }
                })
                .addJavascriptInterface("action", new JsAction())
                .createAgentWeb()
                .ready()
                .go(mUrl);

        mAgentWeb.getAgentWebSettings();
    }

    //导航
    public void navigation() {
        // Does nothing when the sheet was never built, that is, for URLs without "/index?dcn=".
        if (mNavigationDialog != null) {
            mNavigationDialog.show();
        }
    }

    public void clearWebViewCache() {
        // Cookies are wiped only when the stored "isAgree" flag under "FIRST_LOGIN" is true;
        // otherwise cookies from earlier sessions remain.
        if(isAgree()){
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.removeAllCookie();
        }
    }

    public boolean isAgree() {
        // Falls back to false when the preference has never been written.
        boolean isFirst = SharedPreferencesUtils.getInstance(this).getBooleanContent("FIRST_LOGIN", "isAgree",false);
        return isFirst;
    }

    public class JsAction {
        @JavascriptInterface
        public void closeWebView() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

        @JavascriptInterface
        public void receiveMessage(String message) {
            // A null message is ignored entirely. Malformed JSON is logged and leaves the previous
            // coordinates in place, but the sheet still opens. For example,
            // {"latitude":31.2,"longitude":121.5} sets both fields and then shows the sheet.
            if (message != null) {
                try {
                    JSONObject json = new JSONObject(message);
                    latitude = json.optDouble("latitude");
                    longitude = json.optDouble("longitude");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //导航
                        navigation();
                    }
                });
            }
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example to step Back through page history. The activity
        // handles the key only when AgentWeb declines it.
        if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // Forwards each lifecycle step to the web view before the superclass call.
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Accepts only the exact host or one of its subdomains. "api.partsportal.example" passes;
     * "xpartsportal.example" fails because endsWith checks for the leading dot. Null URLs and URLs
     * without a host, such as "about:blank", return false.
     */
    private static boolean isPortalUrl(String url) {
        if (url == null) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        // Locale.ROOT keeps the lower-casing independent of the device language, so
        // "PARTSPORTAL.EXAMPLE" also matches.
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("partsportal.example") || host.endsWith(".partsportal.example");
    }

    /**
     * 设置cookie
     *
     * @param url
     */
    private void setCookie(String url) {
        CookieManager cookieManager = CookieManager.getInstance();  //创建单例的cookie管理类实例
        cookieManager.setAcceptCookie(true);                        //支持接收cookie
        URL uri = null;
        try {
            uri = new URL(url);                                         //拿到url,以便为cookie设置host,例如m.jd.com
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        Cookie ck = new Cookie.Builder().hostOnlyDomain(uri.getHost()).name("pccAllowAccess").value("true").build();    //设置key
        cookieManager.setCookie(url, ck.name() + "=" + ck.value() + ";domain=" + ck.domain() + ";path=/");                 //cookie字符串 key=value;domain=xx.y;path:"/"
        cookieManager.flush();                                      //执行生效
    }

    private void openGaoDeNavi() {
        // Doubles are concatenated using Java's default formatting: 31.2 becomes "31.2", and unset
        // fields become "0.0" or "NaN".
        String locationUrl = "amapuri://route/plan/?dlat=" + latitude + "&dlon=" + longitude + "&dev=1&t=0";
        Intent locationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(locationUrl));
        locationIntent.addCategory(Intent.CATEGORY_DEFAULT);
        // This method relies on onNavigationClick having confirmed the package is installed before
        // calling it.
        locationIntent.setPackage("com.autonavi.minimap");
        startActivity(locationIntent);
    }

    private void openTencentMapNavi() {
        // tocoord lists latitude before longitude. If the package cannot resolve the intent, the
        // catch shows a toast instead of letting the launch fail.
        String locationUrl = "qqmap://map/routeplan?type=drive&from=我的位置&tocoord=" + latitude + "," + longitude + "&policy=1&";
        Intent locationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(locationUrl));
        locationIntent.addCategory(Intent.CATEGORY_DEFAULT);
        locationIntent.setPackage("com.tencent.map");
        try {
            startActivity(locationIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this,  "您手机未安装腾讯地图", Toast.LENGTH_SHORT).show();
        }
    }

    private void openHuaweiMapNavi() {
        // Uses a geo: URI with 0,0 as the map center and the destination as the "lat,lng" query.
        String locationUrl = "geo:0,0?q=" + latitude + "," + longitude;
        Intent locationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(locationUrl));
        locationIntent.addCategory(Intent.CATEGORY_DEFAULT);
        locationIntent.setPackage("com.huawei.maps.app");
        try {
            startActivity(locationIntent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "您手机未安装华为地图", Toast.LENGTH_SHORT).show();
        }
    }

    private void openBaiduNavi() {
        // Declares the destination as gcj02, so the page's coordinates are read in that coordinate
        // system.
        String locationUrl = "baidumap://map/direction?destination=" + latitude + "," + longitude + "&coord_type=gcj02&mode=driving"
                + "&src=" + "andr.example.示例应用";
        Intent locationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(locationUrl));
        locationIntent.setPackage("com.baidu.BaiduMap");
        startActivity(locationIntent);
    }

}
