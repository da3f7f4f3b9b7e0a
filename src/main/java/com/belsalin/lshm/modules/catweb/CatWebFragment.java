package com.belsalin.lshm.modules.catweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.contract.ActivityResultContracts;

import com.aldoapps.jsbridge.BridgeWebView;
import com.aldoapps.jsbridge.DefaultHandler;
import com.bumptech.glide.Glide;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.google.gson.Gson;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseMvpFragment;
import com.belsalin.lshm.utils.TextHelper;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;
import com.belsalin.lshm.utils.other.SharedPreferencesUtils;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;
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

public class CatWebFragment
        extends BaseMvpFragment<ICatPayView, CatPayPresenter>
        implements ICatPayView, IDoWithUrl {

    /**
     * Created in initView; reload does nothing while it is still null.
     */
    BridgeWebView webView;
    private String title;
    protected SupperToolBar mToolbar;
    View mHeadView;
    private String url;
    private CatWebChromeClient myWebChromeClient;

    // 启动广告弹窗
    private AlertDialog gifDialog;

    private String catAdUrl;//广告地址
    /**
     * Set true in onResume and false in onPause; showGifDialog refuses to open the dialog while it
     * is false.
     */
    private boolean isCanShowGifDialog = false; //是否展示GIF对话框

    // 文件保存目录
    String envPath = Environment.getExternalStorageDirectory() + "/demoapp/cat/";

    @Override
    public void onResume() {
        super.onResume();
        isCanShowGifDialog=true; //显示GIF对话框
    }

    @Override
    public void onPause() {
        super.onPause();
        isCanShowGifDialog=false; //隐藏GIF对话框
        // 当Fragment暂停时，也要确保取消
        if (gifDialog != null && gifDialog.isShowing()) {
            gifDialog.dismiss();
        }
    }

    @Override
    public int getContentView() {
        return R.layout.fragment_cat_web;
    }

    /**
     * Arguments use the keys "title" and "url", which onCreate reads back.
     */
    public static CatWebFragment newInstance(String title, String url) {
        CatWebFragment catWebFragment = new CatWebFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("url", url);
        catWebFragment.setArguments(args);
        return catWebFragment;
    }

    /**
     * True from onCreate until the first load; showGifDialog returns at once while it is set, so
     * the first load after onCreate never opens the dialog.
     */
    boolean isInit=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInit=true;
        if (getArguments() != null) {
            title = getArguments().getString("title");
            url = getArguments().getString("url");
        }
        // Activity-result callbacks must be registered before the fragment is started, so this
        // sits in onCreate; results go to the chrome client once initView has created it.
        registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    if (myWebChromeClient != null) {
                        myWebChromeClient.onActivityResult(result.getResultCode(), result.getData());
                    }
                });
        // Ad image path from preferences under CAT_AD_URL, with a fixed default path;
        // showGifDialog joins it to the site address.
        catAdUrl = SharedPreferencesUtils.getInstance(activity).getStringDefaultContent("CAT_AD_URL", "/upload/loading/app-loading.jpg");
    }

    @Override
    public void initView() {
        webView = rootView.findViewById(R.id.webview);
        mToolbar = rootView.findViewById(R.id.toolbar_cat); // 通过findViewById获取
        mHeadView = rootView.findViewById(R.id.head); // 通过findViewById获取

        if (mToolbar != null && title != null) {
            mToolbar.setTitle(title);
        }

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Remote debugging of page content is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        webView.setDefaultHandler(new DefaultHandler());

        WebSettings webSettings = webView.getSettings();
        // 修改 User-Agent 字符串，在原有基础上追加参数
        String userAgent = webSettings.getUserAgentString() + " lshmapp";
        // Pages see the " lshmapp" suffix on the default user agent and can tell they run inside
        // the app.
        webSettings.setUserAgentString(userAgent);

        webSettings.setJavaScriptEnabled(true);

        //启用或禁用和配置内容URL的访问。
        webSettings.setAllowContentAccess(true);

        //设置页面的布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        //启用或禁用JavaScript中的页面自动打开窗口，通过window.open（）方法。
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 启用WebView的视口元标签支持
        webSettings.setUseWideViewPort(true);

        //允许操作JavaScript window.localStorage
        webSettings.setDomStorageEnabled(true);

        myWebChromeClient = new CatWebChromeClient(getActivity());
        webView.setWebChromeClient(myWebChromeClient);

        // Only a string containing "http" is loaded; otherwise the view stays empty until reload.
        if (url != null && url.contains("http")) {
            webView.loadUrl(url);
            //显示加载动画
            showGifDialog();
            // showGifDialog has just returned early because isInit was still true; clearing it
            // lets later reloads show the dialog.
            isInit=false;
        }

        //注册JS交互
        webView.registerHandler("orderPay", (data, function) -> {
            // The page is answered with the string form of a new Resp through its jsReceiveData
            // function before the payment data is processed and logged.
            Resp resp2 = new Resp();
            webView.evaluateJavascript("jsReceiveData('" + resp2 + "')", null);
            doWithCatPayData(data);

            PlayLogInfo playLogInfo = new PlayLogInfo();
            playLogInfo.setH5ReqType("桥接");
            playLogInfo.setProcessName("来自网页支付请求");//用于标识支付的主要流程。
            playLogInfo.setProcessResult(data);
            presenter.savePayLogInfo("cat支付申请", "", playLogInfo.toString());
        });

        webView.registerHandler("downloadOrderDetailPDF", (data, function) -> {
            // Files go under the external storage directory in envPath; the toast shows that path
            // before the save is attempted.
            Toast.makeText(getActivity(), "文件保存在:" + envPath, Toast.LENGTH_LONG).show();
            try {
                // The bridge data is expected as JSON with fileName and file; optString yields ""
                // for a missing key, and malformed JSON is only printed.
                JSONObject jsonObject = new JSONObject(data);
                PDFModel pdfModel = new PDFModel();
                pdfModel.setFileName(jsonObject.optString("fileName"));
                pdfModel.setFile(jsonObject.optString("file"));
                // The viewer opens only when downPDF reports a successful write into envPath.
                if (pdfModel.downPDF(envPath)) {
                    CatPDFViewActivity.startUI(getActivity(), pdfModel.getFileName(), true, pdfModel.getPdfPath(envPath));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //关闭加载图片
        webView.registerHandler("ui", (data, function) -> {
            // Any bridge message containing closeLoadAnim dismisses the loading dialog, so the
            // page ends the animation itself.
            if(data.contains("closeLoadAnim")){
                if (gifDialog != null && gifDialog.isShowing()) {
                    gifDialog.dismiss();
                }
            }
        });

        // Registers this fragment as the IDoWithUrl listener of the bridge view.
        webView.setOnDoWithListen(this);
        webView.setDownloadListener((url1, userAgent1, contentDisposition, mimetype, contentLength) -> {
            // Links containing this content prefix are not downloaded; onLoadResource opens them
            // in the PDF viewer instead. Other downloads are saved to envPath under the name
            // fileName derives from the URL.
            if (!url1.contains("https://caterpillar.scene7.com/is/content/Caterpillar")) {  //备注：看pdf文件的地址不下载
                Toast.makeText(getActivity(), "文件正在下载中...", Toast.LENGTH_LONG).show();
                download(url1, envPath, fileName(url1));
            }
        });

    }

    /**
     * Gson throws on malformed JSON, which is reported by toast and log; empty data parses to
     * null; only a non-null PaymentParam reaches presenter.getPayInfo.
     */
    private void doWithCatPayData(String data) {
        PaymentParam paymentParam = null;
        try {
            paymentParam = new Gson().fromJson(data, PaymentParam.class);
        } catch (Exception e) {
            Toast.makeText(getActivity(), "传递参数错误", Toast.LENGTH_LONG).show();
            PlayLogInfo playLogInfo = new PlayLogInfo();
            playLogInfo.setProcessName("cat支付申请");//用于标识支付的主要流程。
            playLogInfo.setProcessResult(data);
            presenter.savePayLogInfo("cat支付申请", "传递参数错误", playLogInfo.toString());
        }

        if (paymentParam != null) {
            presenter.getPayInfo(paymentParam);
        }

    }

    @Override
    public CatPayPresenter initPressenter() {
        return new CatPayPresenter();
    }

    /**
     * Presenter callback with prepared pay data; the work is switched to the UI thread, and
     * payType picks the channel: 1 Alipay, 2 WeChat mini program, 3 UnionPay. Any other value is
     * only logged.
     */
    @Override
    public void getCatPayData(String payData, int payType) {
        getActivity().runOnUiThread(() -> {
            PlayLogInfo playLogInfo = new PlayLogInfo();
            playLogInfo.setProcessResult(payData);
            presenter.savePayLogInfo("预支付后", "预支付返回正常", playLogInfo.toString());

            if (payType == 2) {
                doPayByWeChatMiniProgram(payData);
            } else if (payType == 1) {
                doPayAliMiniProgram(payData);
            } else if (payType == 3) {
                doQmPay(payData);
            }

        });
    }

    /**
     * Shows the presenter's error text and records it in the pay log.
     */
    @Override
    public void getPayErr(String data) {
        Toast.makeText(getActivity(), data, Toast.LENGTH_LONG).show();
        getActivity().runOnUiThread(() -> {
            PlayLogInfo playLogInfo = new PlayLogInfo();
            playLogInfo.setProcessResult(data);
            presenter.savePayLogInfo("预支付前", "预支付返回异常", playLogInfo.toString());
        });
    }

    /******************************
     * PART 2 微信，支付宝拉起功能
     ********************************/

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String narciss) {
        // Returning false hands a null URL back to the WebView.
        if (narciss == null) return false;

        try {
            // App, mail and phone schemes are handed to the system with ACTION_VIEW; if no app can
            // handle one, startActivity throws and the catch returns false.
            if (narciss.startsWith("weixin://") //微信
                    || narciss.startsWith("alipays://") //支付宝
                    || narciss.startsWith("mailto://") //邮件
                    || narciss.startsWith("tel://")//电话
            ) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(narciss));
                startActivity(intent);
                return true;
            }

            if (narciss.startsWith("orderpay://")) {
                Resp resp2 = new Resp();
                webView.evaluateJavascript("jsReceiveData('" + resp2 + "')", null);

                String data = narciss.replace("orderpay://", "");
                PlayLogInfo playLogInfo = new PlayLogInfo();
                playLogInfo.setH5ReqType("协议拦截");
                playLogInfo.setProcessName("来自网页支付请求");//用于标识支付的主要流程。
                playLogInfo.setProcessResult(data);
                presenter.savePayLogInfo("cat支付申请", "", playLogInfo.toString());
                doWithCatPayData(data);
                return true;
            }
        } catch (Exception e) {
            return false;
        }

        // Every other URL is loaded in this same view and reported as handled.
        view.loadUrl(narciss);
        return true;
    }

    @Override
    public void todoNotLoadWeb(WebView view, String url) {
        // A tel: link is stripped of its prefix and dashes for the dialer, e.g. "tel:400-123-4567"
        // becomes "4001234567".
        if (url.contains("tel:")) {
            String phoneNu = url.replace("tel:", "").replace("-", "");
            callPhone(phoneNu);
        }

    }

    /**
     * 微信sdk小程序支付
     *
     * @param appRequestData
     */
    private void doPayByWeChatMiniProgram(String appRequestData) {
        // Opens the mini program with the pay data as its page path; the sendReq result is logged,
        // for example as "resultCodetrue".
        String wxAppID = "YOUR_WECHAT_APP_ID"; //cat小程序支付AppID
        IWXAPI api = WXAPIFactory.createWXAPI(getActivity().getApplicationContext(), wxAppID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        String miniAppId = "YOUR_MINI_PROGRAM_ID";
        req.userName = miniAppId; // 填小程序原始id
        req.path = appRequestData;

        if ("http://www.shop.example".contains("wwwqa")) {
            // 测试环境打开体验版小程序
            req.miniprogramType = 2;
        } else {
            req.miniprogramType = 0;//正式版
        }

        boolean isResult = api.sendReq(req);

        PlayLogInfo playLogInfo = new PlayLogInfo();
        playLogInfo.setProcessName("微信小程序支付");//用于标识支付的主要流程。
        playLogInfo.setProcessResult("resultCode" + isResult);
        presenter.savePayLogInfo("调支付sdk", "", playLogInfo.toString());
    }

    /**
     * Sends the pay data to the unified pay plugin on channel "03"; the log gets a not-installed
     * note only when the presenter finds Alipay missing, and the request is sent either way.
     */
    private void doPayAliMiniProgram(String appRequestData) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = ("03"); //这是支付渠道
        msg.payData = (appRequestData);//这个是参数
        UnifyPayPlugin.getInstance(getActivity()).sendPayRequest(msg);
        PlayLogInfo playLogInfo = new PlayLogInfo();
        playLogInfo.setProcessName("alipay");
        // 记录支付宝是否安装
        if (!presenter.isAliPayInstalled(getActivity())) {
            playLogInfo.setProcessResult("支付宝未安装");
        }
        presenter.savePayLogInfo("调支付sdk", "", playLogInfo.toString());

    }

    //直接调取银联接口
    private void doQmPay(String appRequestData) {
        // Starts UnionPay only when the JSON has a tn value; without it nothing happens, and
        // malformed JSON shows a toast.
        try {
            JSONObject jsonObject = new JSONObject(appRequestData);

            if (jsonObject.has("tn")) {
                UPPayAssistEx
                        .startPay(getActivity(),
                                null, null
                                , jsonObject.getString("tn"), "00");//00 代表线上环境 01代表测试环境
            }

        } catch (JSONException e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "支付异常", Toast.LENGTH_LONG).show();
        }
    }

    /* ******************
     *
     *    其他功能
     *
     *
     ******************/

    public void reload(String url) {
        // Ignored before initView has created the view.
        if (url == null || webView == null) return;
        this.url = url;
        // The no-argument Handler binds to the calling thread's Looper, so reload must be called
        // from a thread that has one, normally the main thread; the load runs 500 ms later and may
        // show the dialog.
        new Handler().postDelayed(() -> {
            webView.loadUrl(url);
            showGifDialog();
            isInit=false;
        }, 500);

    }

    @Override
    public void onLoadResource(WebView view, String url) {
        if (url.contains("shop.example") && "http://www.shop.example".equals("http://wwwqa.shop.example")) {
            // 监控Cat加载资源，设置cookie
            setCookie(url);
        } else if (url.contains("https://caterpillar.scene7.com/is/content/Caterpillar")) {
            // Resources under the content prefix that downloads skip are opened in the PDF viewer.
            CatPDFViewActivity.startUI(getActivity(), "", url);
        }


    }

    /**
     * Writes "pccAllowAccess=true;domain=<host>;path=/" into the WebView cookie store for the
     * URL's host; the okhttp Cookie only supplies the name, value and host-only domain, and flush
     * persists the store.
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
        Cookie tokenCookie;
        tokenCookie =
                new Cookie.Builder()
                        .hostOnlyDomain(uri.getHost())
                        .name("pccAllowAccess")
                        .value("true")
                        .build();
        cookieManager.setCookie(
                url,
                tokenCookie.name()
                        + "="
                        + tokenCookie.value()
                        + ";"
                        + "domain="
                        + tokenCookie.domain()
                        + ";"
                        + "path="
                        + "/");
        cookieManager.flush();
    }

    /**
     * The annotation gates the call on CALL_PHONE with a denial message; the intent only opens the
     * dialer with the number filled in.
     */
    @APermission(
            deniedMessage = "请授电话权限,不然无法拨号",
            permissions = "android.permission.CALL_PHONE")
    public void callPhone(String phoneNu) {
        // 用intent打开拨号框
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNu));
        startActivity(intent);
    }

    /**
     * Takes the text after the last slash, URL-decodes it and keeps File.getName of the result, so
     * ".../a%2Fb.pdf" gives "b.pdf"; with no slash the whole URL is used.
     */
    private String fileName(String url) {
        int indexHouXie = url.lastIndexOf("/") + 1;
        String enCodeFileName = url.substring(indexHouXie);

        try {
            String decodeName = getDecodeName(enCodeFileName);
            return new File(decodeName).getName();
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * URLDecoder turns "+" into a space, so "my+file%20v2.pdf" decodes to "my file v2.pdf".
     */
    private String getDecodeName(String enCodeFileName) throws UnsupportedEncodingException {
        try {
            if (Build.VERSION.SDK_INT >= 33) {
                return URLDecoder.decode(enCodeFileName, StandardCharsets.UTF_8);
            } else {
                return URLDecoder.decode(enCodeFileName, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            return URLDecoder.decode(enCodeFileName, "UTF-8");
        }
    }

    /**
     * 文件下载
     */
    private void download(String url, String envPath, String fileName) {
        // The screen that started the download, kept for a download that finishes after it is left.
        Activity activity = getActivity();
        // Only success is reported, by a toast posted to the activity's UI thread; progress and
        // failure callbacks do nothing.
        DownloadUtil.get().download(url, envPath, fileName, new OnDownloadListener() {
            @Override
            public void onDownloadSuccess(File file) {
                activity.runOnUiThread(() -> {
                    Toast.makeText(activity, "下载完成,保存路径:" + envPath, Toast.LENGTH_LONG).show();
                });
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(Exception e) {
            }
        });
    }

    private void showGifDialog() {
        // Skips the first load after onCreate, any call while the dialog is already up, and any
        // call while the fragment is not resumed.
        if(isInit){
            return;
        }

        if ((gifDialog != null && gifDialog.isShowing()) || !isCanShowGifDialog) {
            return;// 已经在显示中，不重复显示；暂停时不显示
        }

        View gifDialogView = getLayoutInflater().inflate(R.layout.dialog_gif, null);
        ImageView gifImageView = gifDialogView.findViewById(R.id.gifImageView);
        // The close button's listener reads gifDialog when clicked, after create below has
        // assigned it.
        ImageView closeButton = gifDialogView.findViewById(R.id.closeButton);

        // 关闭按钮点击事件
        closeButton.setOnClickListener(v -> gifDialog.dismiss());

        // 构建完整的GIF URL
        catAdUrl= TextHelper.truncateQueryParameters(catAdUrl);
        StringBuffer sb = new StringBuffer();
        sb.append(HttpManager.siteUrl("https://portal.example"));
        sb.append(catAdUrl);
        // A new time value per call makes each image URL distinct, so the image is fetched again
        // rather than matched to an earlier cached URL.
        sb.append("?time=");
        sb.append(System.currentTimeMillis());

        String imageUrl=sb.toString();

        // 根据URL类型加载GIF或静态图片
        loadImageByType(gifImageView, imageUrl);

        // 创建并显示弹窗
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // Cancelable, so back or a tap outside also dismisses it; each call that passes the guards
        // builds a new dialog.
        builder.setView(gifDialogView)
                .setCancelable(true);
        gifDialog = builder.create();
        gifDialog.show();
    }

    private void loadImageByType(ImageView imageView, String imageUrl) {
        imageUrl= TextHelper.truncateQueryParameters(imageUrl);
        // The URL from showGifDialog ends with the time value, so the .gif test runs on the result
        // of truncateQueryParameters, which is also what Glide loads; .gif URLs load animated,
        // anything else loads as a still bitmap.
        if (imageUrl.toLowerCase().endsWith(".gif")) {
            Glide.with(this)
                    .asGif()
                    .load(imageUrl)
                    .into(imageView);
        } else {
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .into(imageView);
        }
    }


    /**
     * Dismisses a dialog still showing so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 确保在Fragment销毁时释放gifDialog资源
        if (gifDialog != null && gifDialog.isShowing()) {
            gifDialog.dismiss();
        }
    }


}
