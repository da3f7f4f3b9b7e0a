// Stand-in for AgentWeb (com.just.agentweb), a library not served here.
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** Passes the host's lifecycle on to an {@link AgentWeb}'s WebView. */
public class WebLifeCycle {

    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onPause() {
        webView.onPause();
    }

    public void onResume() {
        webView.onResume();
    }

    /** Detaches the WebView from its parent, stops it and frees it. */
    public void onDestroy() {
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.destroy();
    }
}
