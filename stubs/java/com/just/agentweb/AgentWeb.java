// Stand-in for AgentWeb (com.just.agentweb), a library not served here.
package com.just.agentweb;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A plain {@link WebView} (with an optional top progress bar) added to a given parent, built
 * through the chain {@code with(..).setAgentWebParent(..).useDefaultIndicator()...createAgentWeb()
 * .ready().go(url)}.
 */
public class AgentWeb {

    private final WebView webView;
    private final WebCreator webCreator;
    private final AgentWebSettings agentWebSettings;
    private final WebLifeCycle webLifeCycle;

    private AgentWeb(CommonBuilder builder) {
        Activity activity = builder.activity;
        webView = new WebView(activity);
        agentWebSettings = new AgentWebSettings(webView);
        webCreator = new WebCreator(webView);
        webLifeCycle = new WebLifeCycle(webView);

        FrameLayout frame = new FrameLayout(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        ProgressBar indicator = null;
        if (builder.defaultIndicator) {
            indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            indicator.setMax(100);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                    activity.getResources().getDisplayMetrics());
            frame.addView(indicator, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
        }
        if (builder.parentLayoutParams != null) {
            builder.parent.addView(frame, builder.parentLayoutParams);
        } else {
            builder.parent.addView(frame);
        }

        android.webkit.WebChromeClient chromeClient = builder.webChromeClient != null
                ? builder.webChromeClient : new WebChromeClient();
        // Only a client of this package's WebChromeClient type gets the progress bar, so a plain
        // platform client leaves it unmoved. The library instead wraps whatever chrome client it
        // is given and still drives its indicator.
        if (chromeClient instanceof WebChromeClient) {
            ((WebChromeClient) chromeClient).indicator = indicator;
        }
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(builder.webViewClient != null ? builder.webViewClient : new WebViewClient());
        for (Map.Entry<String, Object> entry : builder.javascriptInterfaces.entrySet()) {
            webView.addJavascriptInterface(entry.getValue(), entry.getKey());
        }
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public AgentWebSettings getAgentWebSettings() {
        return agentWebSettings;
    }

    public WebLifeCycle getWebLifeCycle() {
        return webLifeCycle;
    }

    /**
     * Back key with history: goes back one page (on the key-down) and consumes the key. Any other
     * key, or back with no history, is left to the caller.
     */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            if (event == null || event.getAction() == KeyEvent.ACTION_DOWN) {
                webView.goBack();
            }
            return true;
        }
        return false;
    }

    /** First step: where the web view goes. */
    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams layoutParams) {
            return new IndicatorBuilder(new CommonBuilder(activity, parent, layoutParams));
        }
    }

    /** Second step: the progress indicator. */
    public static class IndicatorBuilder {
        private final CommonBuilder builder;

        IndicatorBuilder(CommonBuilder builder) {
            this.builder = builder;
        }

        public CommonBuilder useDefaultIndicator() {
            builder.defaultIndicator = true;
            return builder;
        }
    }

    /** Clients, script interfaces, then {@link #createAgentWeb()}. */
    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams parentLayoutParams;
        private final Map<String, Object> javascriptInterfaces = new LinkedHashMap<>();
        private boolean defaultIndicator;
        private android.webkit.WebChromeClient webChromeClient;
        private android.webkit.WebViewClient webViewClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams parentLayoutParams) {
            this.activity = activity;
            this.parent = parent;
            this.parentLayoutParams = parentLayoutParams;
        }

        public CommonBuilder setWebChromeClient(android.webkit.WebChromeClient webChromeClient) {
            this.webChromeClient = webChromeClient;
            return this;
        }

        public CommonBuilder setWebViewClient(android.webkit.WebViewClient webViewClient) {
            this.webViewClient = webViewClient;
            return this;
        }

        public CommonBuilder addJavascriptInterface(String name, Object object) {
            javascriptInterfaces.put(name, object);
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** A created AgentWeb before its first page: {@link #go(String)} loads it. */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /**
         * This does nothing, since the constructor has already built and attached everything. In
         * the library, the first call to ready() runs that setup.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                agentWeb.webView.loadUrl(url);
            }
            return agentWeb;
        }
    }
}
