/*
 * Lets ButterKnife bind AffirmOrderActivity: bind forwards to AffirmOrderActivity_ViewBinding,
 * whose constructor performs the view lookups, and returns it so the caller can unbind later.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AffirmOrderActivity_ViewBinder implements ViewBinder<AffirmOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, AffirmOrderActivity target, Object source) {
    return new AffirmOrderActivity_ViewBinding<>(target, finder, source);
  }
}
