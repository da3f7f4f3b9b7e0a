/*
 * Builds a MeFragment_ViewBinding for each bind call and returns it, so the caller later releases
 * the fragment's views through its unbind.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeFragment_ViewBinder implements ViewBinder<MeFragment> {
  @Override public Unbinder bind(Finder finder, MeFragment target,
      Object source) {
    return new MeFragment_ViewBinding<>(target, finder, source);
  }
}
