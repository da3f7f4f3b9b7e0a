/*
 * Butter Knife entry point that passes the pending payment activity and its view source to a new
 * PendingPaymentActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PendingPaymentActivity_ViewBinder implements ViewBinder<PendingPaymentActivity> {
    @Override
    public Unbinder bind(final Finder finder, final PendingPaymentActivity target, Object source) {
        return new PendingPaymentActivity_ViewBinding<>(target, finder, source);
    }
}
