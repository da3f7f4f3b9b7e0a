/*
 * Lets ButterKnife create ChooseShoppingActivity's binding by forwarding the finder and view
 * source to ChooseShoppingActivity_ViewBinding.
 */
package com.belsalin.lshm.modules.chooseshoping.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChooseShoppingActivity_ViewBinder implements ViewBinder<ChooseShoppingActivity> {
    @Override
    public Unbinder bind(Finder finder, ChooseShoppingActivity target, Object source) {
        return new ChooseShoppingActivity_ViewBinding<>(target, finder, source);
    }
}
