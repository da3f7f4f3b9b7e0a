// Stand-in for the app's JS-bridge module (com.aldoapps.jsbridge), which is not in this repository.
package com.aldoapps.jsbridge;

import com.aldoapps.jsbridge.interfaces.BridgeHandler;
import com.aldoapps.jsbridge.interfaces.CallBackFunction;

/**
 * Handler for page calls that name no registered native handler: it answers the page's callback
 * with an empty text, so the page is not left waiting.
 */
public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
