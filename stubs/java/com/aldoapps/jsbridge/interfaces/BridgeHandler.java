// Stand-in for the app's JS-bridge module (com.aldoapps.jsbridge), which is not in this repository.
package com.aldoapps.jsbridge.interfaces;

/**
 * A named native handler the page can call. {@code data} is the page's payload as text;
 * {@code function} sends the reply back to the page's callback.
 */
public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
