// Stand-in for AgentWeb (com.just.agentweb), a library not served here.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The settings of an {@link AgentWeb}'s WebView. The defaults let ordinary pages run: JavaScript,
 * DOM storage, wide view port, page fitted to the width.
 */
public class AgentWebSettings {

    private final WebView webView;

    AgentWebSettings(WebView webView) {
        this.webView = webView;
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }

    public WebSettings getWebSettings() {
        return webView.getSettings();
    }
}
