// Stand-in for the Chinaums unified payment plugin (com.chinaums.pppay), a vendor SDK not served here.
package com.chinaums.pppay.unify;

/** Told a payment's outcome: {@code resultCode} "0000" is success; {@code resultInfo} is JSON with resultMsg. */
public interface UnifyPayListener {

    void onResult(String resultCode, String resultInfo);
}
