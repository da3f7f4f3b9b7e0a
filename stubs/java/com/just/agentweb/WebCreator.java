// Stand-in for AgentWeb (com.just.agentweb), a library not served here.
package com.just.agentweb;

import android.webkit.WebView;

/** Gives access to the WebView an {@link AgentWeb} created. */
public class WebCreator {

    private final WebView webView;

    WebCreator(WebView webView) {
        this.webView = webView;
    }

    public WebView getWebView() {
        return webView;
    }
}
