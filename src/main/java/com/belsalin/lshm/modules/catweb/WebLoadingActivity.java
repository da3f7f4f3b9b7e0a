package com.belsalin.lshm.modules.catweb;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

import com.aldoapps.jsbridge.BridgeWebView;
import com.aldoapps.jsbridge.DefaultHandler;
import com.bumptech.glide.Glide;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseMvpActivity;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.utils.TextHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;
import com.belsalin.lshm.utils.other.SharedPreferencesUtils;
import com.zalneria.permission.annotation.APermission;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

import okhttp3.Cookie;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements three listener roles: ICatPayView receives presenter results, IDoWithUrl receives URL
 * hooks from the BridgeWebView through setOnDoWithListen, and ICatChromeListener receives title
 * and progress from CatWebChromeClient.
 */
public class WebLoadingActivity extends BaseMvpActivity<ICatPayView, CatPayPresenter> implements ICatPayView, IDoWithUrl, ICatChromeListener {
    BridgeWebView webView;
    ProgressBar progressBar;
    ScrollView debugView;
    private String title, url;
    private boolean isCanShow = true;
    private String agent;
    private CatWebChromeClient myWebChromeClient;
    /**
     * Root of external storage plus a fixed folder. PDF saves and link downloads both write here,
     * and the toasts show this path.
     */
    private String envPath = Environment.getExternalStorageDirectory() + "/lixinghang/cat/";

    /**
     * Stays null until showGifDialog builds it, and stays null for good when isCanShow is false,
     * which is why every dismissal checks for null.
     */
    private AlertDialog gifDialog;
    /**
     * Relative image path read from preferences, falling back to the default below when the key is
     * absent; showGifDialog joins it to the site base URL.
     */
    private String catAdUrl;

    @Override
    public int getContentView() {
        return R.layout.activity_pay_web;
    }

    @Override
    public CatPayPresenter initPressenter() {
        return new CatPayPresenter();
    }


    /**
     * The SDK launch and the log call are wrapped in runOnUiThread, so they run on the main thread
     * whatever thread the presenter calls from. paymentType 2 opens the WeChat mini program, 1
     * sends a UnifyPay request, 3 starts UnionPay, and any other value is only logged.
     */
    @Override
    public void getCatPayData(String payData, int paymentType) {
        runOnUiThread(() -> {
            PlayLogInfo info = new PlayLogInfo();
            info.setProcessResult(payData);
            presenter.savePayLogInfo("预支付后", "预支付返回正常", info.toString());
            if (paymentType == 2) {
                doPayByWeChatMiniProgram(payData);
            } else if (paymentType == 1) {
                doPayAliMiniProgram(payData);
            } else if (paymentType == 3) {
                doQmPay(payData);
            }
        });
    }

    /**
     * 预支付接口异常
     */
    @Override
    public void getPayErr(String err) {
        Toast.makeText(WebLoadingActivity.this, err, Toast.LENGTH_LONG).show();
        runOnUiThread(() -> {
            PlayLogInfo info = new PlayLogInfo();
            info.setProcessResult("请求预支付接口发生异常");
            presenter.savePayLogInfo("预支付前", err, info.toString());
        });
    }


    @Override
    public void initView() {
        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.progress_bar);
        debugView = findViewById(R.id.debug_view);
        // Read before the intent so showGifDialog, called at the end of initView, already has the
        // path.
        catAdUrl = SharedPreferencesUtils.getInstance(this).getStringDefaultContent("CAT_AD_URL", "/upload/loading/app-loading.jpg");
        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        // Defaults to true, so the loading dialog appears unless the caller uses the four-argument
        // startUI with false.
        isCanShow = intent.getBooleanExtra("isCanShow", true);
        if (mToolbar != null) {
            // A title from the intent takes priority; setTitle later applies the page's own title
            // only when this one is null or empty.
            if (title != null && !"".equals(title)) {
                mToolbar.setTitle(title);
            }
            mToolbar.setWebBack(webView, this);
        }
        mToolbar.addAction(1, "", R.mipmap.shebeiliebiao);
        // Any menu item click closes the activity, whichever action was tapped.
        mToolbar.setOnMenuItemClickListener(menuItem -> {
            finish();
            return true;
        });
        webView.setDefaultHandler(new DefaultHandler());
        // Remote WebView debugging is turned on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        WebSettings settings = webView.getSettings();
        // Appends a fixed marker to the default user agent, so page scripts can tell they run
        // inside this app.
        agent = settings.getUserAgentString() + " lshmapp";
        settings.setUserAgentString(agent);
        settings.setJavaScriptEnabled(true);
        settings.setAllowContentAccess(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        myWebChromeClient = new CatWebChromeClient(this);
        myWebChromeClient.setCatChromeListener(this);
        webView.setWebChromeClient(myWebChromeClient);
        // A URL containing "http" is loaded and a null URL finishes the activity. A non-null URL
        // without "http" is neither loaded nor closed, which leaves an empty page.
        if (url != null && url.contains("http")) {
            webView.loadUrl(url);
        } else if (url == null) {
            finish();
        }
        webView.registerHandler("orderPay", (data, function) -> {
            webView.evaluateJavascript("jsReceiveData('" + new Resp() + "')", null);
            doWithCatPayData(data);
            PlayLogInfo playLogInfo = new PlayLogInfo();
            playLogInfo.setH5ReqType("桥接");
            playLogInfo.setProcessName("来自网页支付请求");
            playLogInfo.setProcessResult(data);
            presenter.savePayLogInfo("cat支付申请", "", playLogInfo.toString());

        });


        // Expects JSON with "fileName" and "file". The toast shows before parsing, the viewer
        // opens only when downPDF returns true, and malformed JSON is printed and otherwise
        // ignored.
        webView.registerHandler("downloadOrderDetailPDF", (data, function) -> {
            Toast.makeText(this, "文件保存在:" + envPath, Toast.LENGTH_LONG).show();
            try {
                JSONObject object = new JSONObject(data);
                PDFModel pdf = new PDFModel();
                pdf.setFileName(object.optString("fileName"));
                pdf.setFile(object.optString("file"));
                if (pdf.downPDF(envPath)) {
                    CatPDFViewActivity.startUI(this, pdf.getFileName(), true, pdf.getPdfPath(envPath));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        });
        // Any payload containing "closeLoadAnim" closes the loading dialog. Other payloads are
        // ignored.
        webView.registerHandler("ui", (data, function) -> {
            if (data.contains("closeLoadAnim") && gifDialog != null) {
                gifDialog.dismiss();
            }
        });

        webView.setOnDoWithListen(this);
        // Gives the WebView focus on touch down or up. Returning false leaves the event to the
        // WebView's own handling.
        webView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                    if (!v.hasFocus()) {
                        v.requestFocus();
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
        // Links on the fixed content host are skipped here because onLoadResource opens them in
        // CatPDFViewActivity. Every other file is downloaded into envPath under the name from
        // fileName.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimeType, contentLength) -> {
            if (!url.contains("https://caterpillar.scene7.com/is/content/Caterpillar")) {
                Toast.makeText(this, "文件正在下载中...", Toast.LENGTH_LONG).show();
                download(url, envPath, fileName(url));
            }
        });

        // Shown after the view setup. It closes on the "ui" bridge message, the close button, or
        // onDestroy.
        showGifDialog();

        // Back steps through the page history while there is any and finishes the activity
        // otherwise; onKeyDown handles the hardware back key the same way.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webView.canGoBack()) {
                    webView.goBack();
                    webView.removeAllViews();
                } else {
                    finish();
                }
            }
        });

    }

    /**
     * The title is put only when non-null, so initView sees null and keeps the toolbar's default
     * title.
     */
    public static void startUI(Context context, String titleInfo, String url) {
        Intent intent = new Intent(context, WebLoadingActivity.class);
        if (titleInfo != null) {
            intent.putExtra("title", titleInfo);
        }
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument form but also sets isCanShow, the only way to suppress the
     * loading dialog.
     */
    public static void startUI(Context context, String titleInfo, String url, boolean isCanShow) {
        Intent intent = new Intent(context, WebLoadingActivity.class);
        if (titleInfo != null) {
            intent.putExtra("title", titleInfo);
        }
        intent.putExtra("url", url);
        intent.putExtra("isCanShow", isCanShow);
        context.startActivity(intent);
    }


    /**
     * 唤起银联支付客户端
     */
    private void doQmPay(String appRequestData) {
        try {
            JSONObject object = new JSONObject(appRequestData);
            if (object.has("tn")) {
                // Starts UnionPay with the "tn" value and mode "00" and logs the returned code.
                // JSON without "tn" does nothing and logs nothing, while invalid JSON shows a
                // toast.
                int resultCode = UPPayAssistEx.startPay(WebLoadingActivity.this, null, null, object.getString("tn"), "00");
                runOnUiThread(() -> {
                    PlayLogInfo info = new PlayLogInfo();
                    info.setProcessName("银联支付");
                    info.setProcessResult("resultCode" + resultCode);
                    presenter.savePayLogInfo("调用支付sdk", "", info.toString());
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(WebLoadingActivity.this, "支付异常", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The prepay data is passed unchanged as the mini program page path. The log records the
     * boolean from sendReq, which is true when the request was handed to WeChat.
     */
    private void doPayByWeChatMiniProgram(String path) {
        String appId = "YOUR_WECHAT_APP_ID";
        IWXAPI api = WXAPIFactory.createWXAPI(getApplicationContext(), appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id
        req.path = path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        if ("http://www.shop.example".contains("wwwqa")) {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW;// 可选打开 开发版，体验版和正式版
        } else {
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        }
        boolean isResult = api.sendReq(req);

        PlayLogInfo info = new PlayLogInfo();
        info.setProcessName("微信小程序支付");
        info.setProcessResult("resultCode" + isResult);
        presenter.savePayLogInfo("调支付sdk", "", info.toString());
    }

    /**
     * The request is sent whatever the install state. The check only adds a note to the log entry
     * when Alipay is missing, and the entry is saved either way.
     */
    private void doPayAliMiniProgram(String appPayRequest) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = "03";
        msg.payData = appPayRequest;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
        PlayLogInfo info = new PlayLogInfo();
        info.setProcessName("alipay");
        if (!presenter.isAliPayInstalled(this)) {
            info.setProcessResult("支付宝未安装");
        }
        presenter.savePayLogInfo("调支付sdk", "", info.toString());

    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (url.contains("shop.example") && "http://www.shop.example".equals("http://wwwqa.shop.example")) {
            setCookie(url);
        } else if (url.contains("https://caterpillar.scene7.com/is/content/Caterpillar")) {
            CatPDFViewActivity.startUI(this, "", url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url == null) return false;
        try {
            if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto://") || url.startsWith("tel://")) {//需要第三方跳转的scheme
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            } else if (url.startsWith("orderpay://")) {// 网页发起的支付请求
                webView.evaluateJavascript("jsReceiveData('" + new Resp() + "')", null);
                String data = url.replace("orderpay://", "");
                PlayLogInfo playLogInfo = new PlayLogInfo();
                playLogInfo.setH5ReqType("协议拦截");
                playLogInfo.setProcessName("来自网页支付请求");
                playLogInfo.setProcessResult(data);
                presenter.savePayLogInfo("cat支付申请", "", playLogInfo.toString());
                doWithCatPayData(data);
                return true;
            }

        } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
            return false;
        }
        view.loadUrl(url);
        return false;

    }

    /**
     * Gson failures show a toast and log the raw data, and paymentParam stays null. A null result,
     * from either path, means no prepay request is sent.
     */
    private void doWithCatPayData(String data) {
        PaymentParam paymentParam = null;
        try {
            paymentParam = new Gson().fromJson(data, PaymentParam.class);
        } catch (Exception e) {
            Toast.makeText(this, "传递参数错误", Toast.LENGTH_LONG).show();
            PlayLogInfo playLogInfo = new PlayLogInfo();
            playLogInfo.setProcessName("cat支付申请");
            playLogInfo.setProcessResult(data);
            presenter.savePayLogInfo("cat支付申请", "传递参数错误", playLogInfo.toString());
        }
        if (paymentParam != null) {
            presenter.getPayInfo(paymentParam);
        }
    }

    /**
     * Only URLs containing "tel:" are acted on. The prefix and dashes are removed, so tel:010-1234
     * dials 0101234.
     */
    @Override
    public void todoNotLoadWeb(WebView view, String url) {
        if (url.contains("tel:")) {
            String num = url.replace("tel:", "").replace("-", "");
            callPhone(num);
        }
    }

    /**
     * Sets a host-only cookie pccAllowAccess=true for the URL's host with path "/". flush writes
     * it to persistent storage right away instead of waiting for the periodic sync.
     */
    private void setCookie(String url) {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        URL uri = null;
        try {
            uri = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        Cookie cookie = new Cookie.Builder().hostOnlyDomain(uri.getHost())
                .name("pccAllowAccess").value("true").build();
        cookieManager.setCookie(url, cookie.name() + "=" + cookie.value() + ";domain="
                + cookie.domain() + ";path=/");
        cookieManager.flush();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through page history while possible and falls through to the default handling
        // otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            webView.removeAllViews();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The annotation asks for CALL_PHONE with the given denial text before the method runs.
     * ACTION_DIAL only opens the dialer with the number filled in.
     */
    @APermission(permissions = {Manifest.permission.CALL_PHONE}, deniedMessage = "请授电话权限,不然无法拨号")
    public void callPhone(String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode and data are forwarded and requestCode is not checked, so every activity
        // result reaches the chrome client.
        myWebChromeClient.onActivityResult(resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void setTitle(String t) {
        // Called with the page title from the chrome client. It is applied only when no title came
        // with the intent.
        if (mToolbar != null && (title == null || "".equals(title))) {
            mToolbar.setTitle(t);
        }
    }

    @Override
    public void onProgressChanged(int progress) {
        // Below 100 the bar is shown and updated, at exactly 100 it is hidden, and any value above
        // 100 leaves it as it is.
        if (progress < 100) {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(progress);
        } else if (progress == 100) {
            progressBar.setVisibility(View.GONE);
        }
    }


    /**
     * Takes the text after the last '/', URL-decodes it, then cuts again at the last '/' or '\'
     * the decoding may have produced. For example .../a%2Fb.pdf decodes to a/b.pdf and yields
     * b.pdf, while a query string such as x.pdf?v=1 stays in the name.
     */
    private String fileName(String url) {
        int index = url.lastIndexOf("/") + 1;
        String fileName;
        try {
            fileName = getDecodeName(url.substring(index));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
        int separator = Math.max(fileName.lastIndexOf('/'), fileName.lastIndexOf('\\'));
        return fileName.substring(separator + 1);
    }

    private String getDecodeName(String enCodeName) throws UnsupportedEncodingException {
        try {
            // The Charset overload of URLDecoder.decode exists from API 33. Older versions use the
            // charset name, and the catch retries with the name form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                return URLDecoder.decode(enCodeName, StandardCharsets.UTF_8);
            } else {
                return URLDecoder.decode(enCodeName, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            return URLDecoder.decode(enCodeName, "UTF-8");
        }

    }

    private void download(String url, String path, String destFileName) {
        // Callbacks are moved to the main thread before showing toasts. Progress updates are
        // ignored, and a failure shows only the exception message.
        DownloadUtil.get().download(url, path, destFileName, new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                runOnUiThread(() -> Toast.makeText(WebLoadingActivity.this, "下载完成,保存路径:" + envPath, Toast.LENGTH_LONG).show());
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
                runOnUiThread(() -> Toast.makeText(WebLoadingActivity.this, e.getMessage(), Toast.LENGTH_LONG).show());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Delays the clipboard check by two seconds. onPause removes the pending message, so the
        // check runs only if the activity stays resumed that long.
        handler.sendEmptyMessageDelayed(0, 2000);
    }

    @Override
    protected void onPause() {
        handler.removeMessages(0);
        super.onPause();
    }

    /**
     * Created with no Looper argument, so it binds to the thread that builds the activity, and
     * getClipData runs there. Message 0 is the only one handled.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 0:
                    getClipData();
                    break;
            }
            super.handleMessage(msg);
        }


    };

    /**
     * Computes the user's own code from their mobile number with ShareUtils, or leaves it empty
     * without one. It then reads the first clipboard item and stops when the clip or its text is
     * missing.
     */
    private void getClipData() {
        String sevenCode = "";
        String code = "";
        if (UserManager.get() != null && UserManager.get().getUserModel() != null && UserManager.get().getUserModel().getMobile() != null) {
            String selfPhon = UserManager.get().getUserModel().getMobile();
            sevenCode = ShareUtils.getSevenCode(selfPhon);
        }
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData == null || clipData.getItemCount() <= 0)
            return;
        CharSequence text = clipData.getItemAt(0).getText();
        if (text == null)
            return;
        String shardString = text.toString();

        if (shardString != null && !TextUtils.isEmpty(shardString)) {
            // Both markers must be present. The path starts at "poster?pd=", the fixed share
            // caption is removed, and the code is the text after "T=". For example "…
            // poster?pd=9&tp=1&T=AB" gives path "poster?pd=9&tp=1&T=AB" and code "AB".
            if (shardString.contains("poster?pd=") && shardString.contains("tp=")) {
                String temp = shardString.substring(shardString.indexOf("poster?pd="));
                String path = temp.replace("我分享的零件清单", "").trim();
                code = path.substring(path.indexOf("T=") + 2);
                // Links carrying the user's own code are ignored and left on the clipboard. Others
                // are opened and then cleared, so the next resume does not open them again.
                if (!code.equals(sevenCode)) {
                    String url = CatParameter.gotoCATWeb(path);
                    webView.loadUrl(url);
                    // clearPrimaryClip exists from API 28. Older versions overwrite the clip with
                    // empty plain text instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        clipboard.clearPrimaryClip();
                    } else {
                        ClipData data = ClipData.newPlainText("", "");
                        clipboard.setPrimaryClip(data);
                    }
                }
            }
        }
    }

    /**
     * Returns before building anything when isCanShow is false, so gifDialog stays null. The image
     * URL is the site base URL, the ad path with its query removed, then "?time=" and the current
     * milliseconds.
     */
    private void showGifDialog() {
        if (!isCanShow) {
            return;
        }
        // 加载布局文件
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_gif, null);
        // 获取布局文件中的控件
        ImageView gifImageView = dialogView.findViewById(R.id.gifImageView);
        ImageView closeButton = dialogView.findViewById(R.id.closeButton);
        // 设置关闭按钮点击事件
        closeButton.setOnClickListener(v -> gifDialog.dismiss());
        catAdUrl = TextHelper.truncateQueryParameters(catAdUrl);
        StringBuffer buffer = new StringBuffer();
        buffer.append(HttpManager.siteUrl("https://mall.example"));
        buffer.append(catAdUrl);
        buffer.append("?time=");
        buffer.append(System.currentTimeMillis());
        String imgUrl = buffer.toString();
        loadImageByType(gifImageView, imgUrl);
        // 创建并显示弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(dialogView)
                .setCancelable(false); // 设置为false防止点击外部关闭
        gifDialog = builder.create();
        gifDialog.show();
    }

    /**
     * The loader is chosen from the URL with its query removed, ignoring case. A path ending in
     * ".gif" is loaded as an animated GIF and any other as a still bitmap.
     */
    private void loadImageByType(ImageView imageView, String imageUrl) {
        // 处理URL中的查询参数
        String s = TextHelper.truncateQueryParameters(imageUrl);

        // 根据文件类型选择加载方式
        if (s.toLowerCase().endsWith(".gif")) {
            Glide.with(this)
                    .asGif()
                    .load(s)
                    .into(imageView);
        } else {
            Glide.with(this)
                    .asBitmap()
                    .load(s)
                    .into(imageView);
        }
    }

    // 确保在Activity销毁时关闭弹窗
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Checks for null because the dialog is never built when isCanShow is false, and checks
        // isShowing because it may already have been closed.
        if (gifDialog != null && gifDialog.isShowing()) {
            gifDialog.dismiss();
        }
    }

}
