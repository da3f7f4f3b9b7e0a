/*
 * Creates the ShoppingCartFragment_ViewBinding that ties the target's views from source and
 * returns it as the Unbinder that later releases them.
 */
package com.belsalin.lshm.modules.shoppingcart.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShoppingCartFragment_ViewBinder implements ViewBinder<ShoppingCartFragment> {
    @Override
    public Unbinder bind(Finder finder, ShoppingCartFragment target, Object source) {
        return new ShoppingCartFragment_ViewBinding<>(target, finder, source);
    }
}
