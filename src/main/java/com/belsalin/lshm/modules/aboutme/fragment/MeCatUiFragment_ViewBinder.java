/*
 * Builds a MeCatUiFragment_ViewBinding for each bind call; that object holds the click wiring and
 * removes it when unbind is called.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MeCatUiFragment_ViewBinder implements ViewBinder<MeCatUiFragment> {
  @Override public Unbinder bind(Finder finder, MeCatUiFragment target,
      Object source) {
    return new MeCatUiFragment_ViewBinding<>(target, finder, source);
  }
}
