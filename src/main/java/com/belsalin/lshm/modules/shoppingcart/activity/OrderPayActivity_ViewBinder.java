/*
 * Butter Knife entry point that hands the activity and its view source to a new
 * OrderPayActivity_ViewBinding and returns it as the Unbinder.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderPayActivity_ViewBinder implements ViewBinder<OrderPayActivity> {
    @Override
    public Unbinder bind(final Finder finder, final OrderPayActivity target, Object source) {
        return new OrderPayActivity_ViewBinding<>(target, finder, source);
    }
}
