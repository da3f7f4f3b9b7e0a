package com.belsalin.lshm.utils.ui;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belsalin.lshm.utils.http.httpquest.HttpManager;

/**
 * WebView set-up and HTML content from the server.
 */
public class WebViewUtils {

    private WebViewUtils() {
    }

    /**
     * JavaScript and DOM storage on, pages fitted to the view's width, links opened in the view.
     */
    public static void configWebview(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * Shows an HTML fragment (e.g. a product description) with images scaled to the view's width;
     * relative image and link paths resolve against the server (HttpManager.getBaseUrl()).
     */
    public static void loadDataWithBaseURL(WebView webView, String content) {
        String html = "<html><head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\">"
                + "<style>img{max-width:100%;height:auto;}body{margin:0;padding:8px;word-wrap:break-word;}</style>"
                + "</head><body>" + (content == null ? "" : content) + "</body></html>";
        webView.loadDataWithBaseURL(HttpManager.getBaseUrl() + "/", html, "text/html", "utf-8", null);
    }
}
