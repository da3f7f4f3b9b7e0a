// Stand-in for the UnionPay payment plugin (com.unionpay), a vendor SDK not served here.
package com.unionpay;

/** Error texts of the UnionPay plugin's service connection. */
public final class UPSEInfoResp {

    public static final String ERROR_TIMEOUT = "timeout";

    private UPSEInfoResp() {
    }
}
