/*
 * Lets ButterKnife create CreateDepositOrderActivity's binding by forwarding the finder and view
 * source to CreateDepositOrderActivity_ViewBinding.
 */
package com.belsalin.lshm.modules.constructionmachinery.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CreateDepositOrderActivity_ViewBinder implements ViewBinder<CreateDepositOrderActivity> {
    @Override
    public Unbinder bind(Finder finder, CreateDepositOrderActivity target, Object source) {
        return new CreateDepositOrderActivity_ViewBinding<>(target, finder, source);
    }
}
