/*
 * Gives ButterKnife its entry point for HosePartsFragment: bind passes the target, finder and
 * source to HosePartsFragment_ViewBinding and returns that binding for a later unbind.
 */
package com.belsalin.lshm.modules.shop.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HosePartsFragment_ViewBinder implements ViewBinder<HosePartsFragment> {
  @Override
  public Unbinder bind(Finder finder, HosePartsFragment target, Object source) {
    return new HosePartsFragment_ViewBinding<>(target, finder, source);
  }
}
