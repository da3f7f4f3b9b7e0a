/*
 * Lets ButterKnife create the binding for CatPDFViewActivity by passing the finder and view source
 * straight to CatPDFViewActivity_ViewBinding.
 */
package com.belsalin.lshm.modules.catweb;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CatPDFViewActivity_ViewBinder implements ViewBinder<CatPDFViewActivity> {
    @Override
    public Unbinder bind(Finder finder, CatPDFViewActivity target, Object source) {
        return new CatPDFViewActivity_ViewBinding<>(target, finder, source);
    }
}
