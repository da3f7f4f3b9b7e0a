/*
 * View contract adding one callback that delivers a single URL string.
 */
package com.belsalin.lshm.modules.shoppingcart.iview;

import com.belsalin.lshm.base.view.BaseView;

public interface IOnlinePublicPayView extends BaseView {
    void getPublicPayLinks(String url);
}
