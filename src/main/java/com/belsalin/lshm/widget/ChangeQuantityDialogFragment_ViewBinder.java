/*
 * Provides ButterKnife's ViewBinder for ChangeQuantityDialogFragment. bind creates a
 * ChangeQuantityDialogFragment_ViewBinding, which does the lookups and sets the listeners, and
 * returns it as the Unbinder.
 */
package com.belsalin.lshm.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChangeQuantityDialogFragment_ViewBinder implements ViewBinder<ChangeQuantityDialogFragment> {
  @Override
  public Unbinder bind(Finder finder, ChangeQuantityDialogFragment target, Object source) {
    return new ChangeQuantityDialogFragment_ViewBinding<>(target, finder, source);
  }
}
