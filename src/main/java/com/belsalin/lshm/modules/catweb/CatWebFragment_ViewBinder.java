/*
 * Lets ButterKnife create CatWebFragment's binding by forwarding the finder and source to
 * CatWebFragment_ViewBinding.
 */
package com.belsalin.lshm.modules.catweb;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CatWebFragment_ViewBinder implements ViewBinder<CatWebFragment> {
    @Override
    public Unbinder bind(Finder finder, CatWebFragment target, Object source) {
        return new CatWebFragment_ViewBinding<>(target, finder, source);
    }
}
