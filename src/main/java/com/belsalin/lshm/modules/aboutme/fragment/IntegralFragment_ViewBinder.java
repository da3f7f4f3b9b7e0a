/*
 * Builds an IntegralFragment_ViewBinding for each bind call; that object attaches the fragment's
 * sumIntegral view and releases it again through unbind.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class IntegralFragment_ViewBinder implements ViewBinder<IntegralFragment> {
  @Override public Unbinder bind(Finder finder, IntegralFragment target,
      Object source) {
    return new IntegralFragment_ViewBinding<>(target, finder, source);
  }
}
