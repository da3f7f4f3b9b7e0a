/*
 * Binds a HomeCatUiFragment to its views by returning a new HomeCatUiFragment_ViewBinding, which
 * the caller later uses to unbind.
 */
package com.belsalin.lshm.modules.home.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomeCatUiFragment_ViewBinder implements ViewBinder<HomeCatUiFragment> {
  @Override public Unbinder bind(Finder finder, HomeCatUiFragment target, Object source) {
    return new HomeCatUiFragment_ViewBinding<>(target, finder, source);
  }
}
