// Stand-in for the Chinaums unified payment plugin (com.chinaums.pppay), a vendor SDK not served here.
package com.chinaums.pppay.unify;

/** One payment request: the channel code ("02" Alipay, "03" Alipay mini program, "05" WeChat...) and the server's pay data. */
public class UnifyPayRequest {

    public String payChannel;
    public String payData;
}
