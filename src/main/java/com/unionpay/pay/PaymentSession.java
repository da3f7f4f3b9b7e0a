package com.unionpay.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * One UnionPay payment in progress. Its handler runs PaymentHandlerCallback on the main thread: the plugin's error,
 * timeout (what 4) and result (what 4000) messages reach the listener; after a timeout the session is dropped and its
 * pending messages with it.
 */
public class PaymentSession {

    /**
     * Receives the outcome of the payment.
     */
    public interface Listener {
        void onError(int code, String message);

        void onResult(Bundle result);
    }

    final Handler handler;
    private final Listener listener;

    public PaymentSession(Listener listener) {
        this.listener = listener;
        handler = new Handler(Looper.getMainLooper(), new PaymentHandlerCallback(this));
    }

    void notifyError(int code, String message) {
        listener.onError(code, message);
    }

    void onResult(Bundle result) {
        listener.onResult(result);
    }

    void disConnect() {
        handler.removeCallbacksAndMessages(null);
    }
}
