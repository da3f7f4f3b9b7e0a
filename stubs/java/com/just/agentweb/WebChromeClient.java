// Stand-in for AgentWeb (com.just.agentweb), a library not served here.
package com.just.agentweb;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Base class for the browser-chrome callbacks given to {@link AgentWeb}. When the AgentWeb uses
 * its default indicator, {@link #onProgressChanged} drives it: shown while loading, hidden at 100.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    ProgressBar indicator;

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (indicator != null) {
            indicator.setProgress(newProgress);
            indicator.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
        }
    }
}
