/*
 * Payment view callbacks: prepared pay data with a type number, or an error.
 */
package com.belsalin.lshm.modules.catweb;

import com.belsalin.lshm.base.view.BaseView;

public interface ICatPayView extends BaseView {
    void getCatPayData(String data,int payType);
    void getPayErr(String data);
}
