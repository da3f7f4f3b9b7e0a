/*
 * Plays a live stream by loading the URL from the "videoUrl" extra into a WebView. startUI sets
 * the extra and parseIntent reads it. initView then configures the view, keeps link navigation
 * inside it and exposes a JavaScript object through which the page can close the activity. onPause
 * and onResume forward the lifecycle to the WebView.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.utils.ui.WebViewUtils;

public class LiveBroadcastActivity extends BaseActivity {
    private WebView mWebViewLiveBroadcast;
    private String videoUrl;

    @Override
    public int getContentView() {
        return R.layout.activity_live_broadcast;
    }

    @Override
    public void initView() {
        if (mToolbar != null) {
            mToolbar.setTitle(R.string.live);
            mToolbar.setBack(this);
        }

        mWebViewLiveBroadcast = (WebView) findViewById(R.id.webView_live_broadcast);

        WebViewUtils.configWebview(mWebViewLiveBroadcast);
        mWebViewLiveBroadcast.setWebViewClient(new WebViewController());
//        设置js拦截，设置js接口
//        android中通过addJavascriptInterface或调用window上实际没有的方法，
//        例如softKey等）来实现，被调用的方法必须使用@JavascriptInterface注解
        mWebViewLiveBroadcast.addJavascriptInterface(new JsAction(), "action");
        // Relies on parseIntent having stored videoUrl before initView runs.
        mWebViewLiveBroadcast.loadUrl(videoUrl);
    }

    public class WebViewController extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the URL in the same view keeps navigation inside the page instead of handing
            // it to an external browser.
            view.loadUrl(url);
            return false;
        }
    }

    public class JsAction {
        @JavascriptInterface
        public void closeWebView() {

            // JavaScript interface methods are called on a WebView background thread, so finish()
            // is posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }
    }

    @Override
    public void parseIntent(Intent intent) {
        super.parseIntent(intent);
        videoUrl = intent.getStringExtra("videoUrl");
    }

    public static void startUI(Activity activity, String videoUrl) {
        Intent intent = new Intent(activity, LiveBroadcastActivity.class);
        intent.putExtra("videoUrl", videoUrl);
        activity.startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebViewLiveBroadcast.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebViewLiveBroadcast.onResume();
    }
}
