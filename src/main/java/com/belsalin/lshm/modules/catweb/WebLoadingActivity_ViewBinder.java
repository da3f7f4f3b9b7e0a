/*
 * Lets ButterKnife create WebLoadingActivity's binding by forwarding the finder and source to
 * WebLoadingActivity_ViewBinding.
 */
package com.belsalin.lshm.modules.catweb;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebLoadingActivity_ViewBinder implements ViewBinder<WebLoadingActivity> {
    @Override
    public Unbinder bind(Finder finder, WebLoadingActivity target, Object source) {
        return new WebLoadingActivity_ViewBinding<>(target, finder, source);
    }
}
