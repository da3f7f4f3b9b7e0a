// Stand-in for the app's JS-bridge module (com.aldoapps.jsbridge), which is not in this repository.
package com.aldoapps.jsbridge;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aldoapps.jsbridge.interfaces.BridgeHandler;
import com.aldoapps.jsbridge.interfaces.CallBackFunction;
import com.belsalin.lshm.modules.catweb.IDoWithUrl;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A WebView with a two-way message bridge between page script and named Java handlers.
 * <p>
 * After each page load the view injects {@code window.WebViewJavascriptBridge} with
 * {@code registerHandler(name, fn(data, reply))}, {@code callHandler(name, data, callback)} and
 * {@code init(fn)} (the page's handler for native calls that name no page handler). The page
 * sends through a JavaScript interface; native messages reach the page through
 * evaluateJavascript. Replies travel as messages that carry the id of the call they answer.
 * Native calls made before the bridge is injected wait and are sent once it is.
 */
public class BridgeWebView extends WebView {

    private static final String JS_INTERFACE = "BridgeNative";

    private static final String BRIDGE_JS = "(function(){"
            + "if(window.WebViewJavascriptBridge){return;}"
            + "var handlers={},callbacks={},seq=0,fallback=null;"
            + "function post(m){window." + JS_INTERFACE + ".postMessage(JSON.stringify(m));}"
            + "function send(n,d,cb){var m={handlerName:n,data:d};"
            + "if(typeof cb==='function'){var id='js_'+(++seq);callbacks[id]=cb;m.callbackId=id;}post(m);}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){fallback=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){send(n,d,cb);},"
            + "send:function(d,cb){send(null,d,cb);},"
            + "_receive:function(json){var m=JSON.parse(json);"
            + "if(m.responseId){var c=callbacks[m.responseId];delete callbacks[m.responseId];if(c){c(m.responseData);}return;}"
            + "var reply=function(r){if(m.callbackId){post({responseId:m.callbackId,responseData:r});}};"
            + "var h=(m.handlerName&&handlers[m.handlerName])||fallback;if(h){h(m.data,reply);}}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);"
            + "})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private final List<String> pending = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BridgeHandler defaultHandler = new DefaultHandler();
    private IDoWithUrl doWithUrl;
    private boolean bridgeReady;
    private long nextCallbackId;

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new NativeSide(), JS_INTERFACE);
        setWebViewClient(new BridgeWebViewClient());
    }

    /** Registers the Java handler the page reaches with {@code callHandler(name, ...)}. */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        if (handler != null) {
            handlers.put(handlerName, handler);
        }
    }

    /** Handler for page calls whose name has no registered handler. */
    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Receives URL loads and resource loads of the page (see {@link IDoWithUrl}). */
    public void setOnDoWithListen(IDoWithUrl listener) {
        doWithUrl = listener;
    }

    /** Hands a link the web view cannot show (tel:, sms:, ...) to the listener instead of loading it. */
    @Override
    public void loadUrl(String url) {
        if (doWithUrl != null && url != null && !isWebUrl(url)) {
            doWithUrl.todoNotLoadWeb(this, url);
            return;
        }
        super.loadUrl(url);
    }

    private static boolean isWebUrl(String url) {
        String lower = url.toLowerCase();
        return lower.startsWith("http:") || lower.startsWith("https:") || lower.startsWith("file:")
                || lower.startsWith("about:") || lower.startsWith("data:") || lower.startsWith("javascript:");
    }

    /** Calls the page handler registered as {@code handlerName}; its reply goes to {@code callBack}. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName);
            message.put("data", data);
            if (callBack != null) {
                String id = "java_" + (++nextCallbackId);
                callbacks.put(id, callBack);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            return;
        }
        dispatchToPage(message.toString());
    }

    private void dispatchToPage(String json) {
        if (!bridgeReady) {
            pending.add(json);
            return;
        }
        evaluateJavascript("window.WebViewJavascriptBridge&&window.WebViewJavascriptBridge._receive("
                + JSONObject.quote(json) + ");", null);
    }

    private void onBridgeInjected() {
        bridgeReady = true;
        List<String> queued = new ArrayList<>(pending);
        pending.clear();
        for (String json : queued) {
            dispatchToPage(json);
        }
    }

    /** Handles one message from the page, on the main thread. */
    private void handlePageMessage(String json) {
        JSONObject message;
        try {
            message = new JSONObject(json);
        } catch (JSONException e) {
            return;
        }
        String responseId = message.optString("responseId", null);
        if (responseId != null) {
            CallBackFunction callBack = callbacks.remove(responseId);
            if (callBack != null) {
                callBack.onCallBack(text(message.opt("responseData")));
            }
            return;
        }
        final String callbackId = message.optString("callbackId", null);
        CallBackFunction reply = new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                if (callbackId == null) {
                    return;
                }
                JSONObject response = new JSONObject();
                try {
                    response.put("responseId", callbackId);
                    response.put("responseData", data);
                } catch (JSONException e) {
                    return;
                }
                dispatchToPage(response.toString());
            }
        };
        String handlerName = message.optString("handlerName", null);
        BridgeHandler handler = handlerName == null ? null : handlers.get(handlerName);
        if (handler == null) {
            handler = defaultHandler;
        }
        if (handler != null) {
            handler.handler(text(message.opt("data")), reply);
        }
    }

    private static String text(Object value) {
        return value == null || value == JSONObject.NULL ? null : value.toString();
    }

    /** The page's entry point; called on a WebView background thread. */
    private class NativeSide {
        @JavascriptInterface
        public void postMessage(final String json) {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    handlePageMessage(json);
                }
            });
        }
    }

    private class BridgeWebViewClient extends WebViewClient {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            bridgeReady = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            view.evaluateJavascript(BRIDGE_JS, null);
            onBridgeInjected();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return shouldOverrideUrlLoading(view, request.getUrl().toString());
        }

        @Override
        @SuppressWarnings("deprecation")
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (doWithUrl == null || url == null) {
                return false;
            }
            // Links the web view cannot show (tel:, sms:, ...) reached the listener through loadUrl.
            return doWithUrl.shouldOverrideUrlLoading(view, url) || !isWebUrl(url);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            if (doWithUrl != null) {
                doWithUrl.onLoadResource(view, url);
            }
        }
    }
}
