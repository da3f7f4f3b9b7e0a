/*
 * Butter Knife entry point that hands the activity and its view source to a new
 * PayOfflineActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayOfflineActivity_ViewBinder implements ViewBinder<PayOfflineActivity> {
    @Override
    public Unbinder bind(final Finder finder, final PayOfflineActivity target, Object source) {
        return new PayOfflineActivity_ViewBinding<>(target, finder, source);
    }
}
