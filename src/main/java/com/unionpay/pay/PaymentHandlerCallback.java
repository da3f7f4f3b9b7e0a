package com.unionpay.pay;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.unionpay.UPSEInfoResp;
import com.unionpay.utils.UPLog;

/**
 * Timeout messages (what 4) are cancelled by errors and results, so a late timeout never follows
 * either.
 */
final class PaymentHandlerCallback implements Handler.Callback {

	final private PaymentSession owner;
	PaymentHandlerCallback(final PaymentSession parent) {
		owner = parent;
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		// error: code in arg1, message in obj
		case 1:
			owner.handler.removeMessages(4);
			UPLog.log("uppay", "msg error");
			owner.notifyError(msg.arg1, (String) msg.obj);
			break;
		// timeout: report it and drop the connection
		case 4:
			UPLog.log("uppay", "timeout");
			owner.notifyError(msg.arg1, UPSEInfoResp.ERROR_TIMEOUT);
			owner.disConnect();
			break;
		
		// result data delivered as a Bundle
		case 4000:
			owner.handler.removeMessages(4);
			Bundle b = (Bundle) msg.obj;
			owner.onResult(b);
			
			break;
		default:
			break;
		}
		// Returning false lets the Handler's own handleMessage also run.
		return false;
	}
	
}
