/*
 * Butter Knife entry point that hands the activity and its view source to a new
 * PayOnlineActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PayOnlineActivity_ViewBinder implements ViewBinder<PayOnlineActivity> {
    @Override
    public Unbinder bind(final Finder finder, final PayOnlineActivity target, Object source) {
        return new PayOnlineActivity_ViewBinding<>(target, finder, source);
    }
}
