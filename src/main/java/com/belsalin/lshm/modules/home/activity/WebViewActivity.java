package com.belsalin.lshm.modules.home.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.activity.OnBackPressedCallback;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;

/**
 * Shows one web page (e.g. the TA page or a workstation live view) under a toolbar with the given
 * title. Links open inside the page; back steps back in the page history before it closes the
 * screen.
 */
public class WebViewActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    WebView webview;

    private String mUrl;
    private String mTitle;

    public static void startUI(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    public void parseIntent(Intent intent) {
        mUrl = intent.getStringExtra(EXTRA_URL);
        mTitle = intent.getStringExtra(EXTRA_TITLE);
    }

    @Override
    public int getContentView() {
        return R.layout.activity_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        webview = findViewById(R.id.webview);
        if (mToolbar != null) {
            mToolbar.setTitle(mTitle == null ? "" : mTitle);
            mToolbar.setWebBack(webview, this);
        }
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        webview.setWebViewClient(new WebViewClient());
        if (mUrl != null) {
            webview.loadUrl(mUrl);
        }
    }

    @Override
    public void initListeners() {
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                if (webview.canGoBack()) {
                    webview.goBack();
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (webview != null) {
            webview.stopLoading();
            webview.destroy();
        }
        super.onDestroy();
    }
}
