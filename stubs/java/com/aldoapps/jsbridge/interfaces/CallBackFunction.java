// Stand-in for the app's JS-bridge module (com.aldoapps.jsbridge), which is not in this repository.
package com.aldoapps.jsbridge.interfaces;

/**
 * Receives a reply: the page's answer to a native call, or (from a native handler) the answer
 * sent back to the page.
 */
public interface CallBackFunction {

    void onCallBack(String data);
}
