/*
 * Presenter for the order-confirmation view; it adds no requests or state beyond its base
 * presenter.
 */
package com.belsalin.lshm.modules.shoppingcart.presenter;

import com.belsalin.lshm.base.present.BasePresenter;
import com.belsalin.lshm.modules.shoppingcart.iview.IShoppingCart;

public class AffimOrderPresenter extends BasePresenter<IShoppingCart.IAffirmOrderView> {

    public AffimOrderPresenter() {
    }

}
