/*
 * Connects ButterKnife's Finder to HoseFragment: bind builds a HoseFragment_ViewBinding, which
 * fills the fragment's views, and returns it as the Unbinder.
 */
package com.belsalin.lshm.modules.shop.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HoseFragment_ViewBinder implements ViewBinder<HoseFragment> {
  @Override
  public Unbinder bind(Finder finder, HoseFragment target, Object source) {
    return new HoseFragment_ViewBinding<>(target, finder, source);
  }
}
