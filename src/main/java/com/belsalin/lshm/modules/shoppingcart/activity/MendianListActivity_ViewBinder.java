/*
 * ButterKnife entry point for MendianListActivity: bind builds a MendianListActivity_ViewBinding
 * over the target and source and returns it as the Unbinder for later cleanup.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MendianListActivity_ViewBinder implements ViewBinder<MendianListActivity> {
  @Override
  public Unbinder bind(Finder finder, MendianListActivity target, Object source) {
    return new MendianListActivity_ViewBinding<>(target, finder, source);
  }
}
