/*
 * Butter Knife ViewBinder for PrefixDialog: bind returns a new PrefixDialog_ViewBinding, which
 * acts as the Unbinder.
 */
package com.belsalin.lshm.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PrefixDialog_ViewBinder implements ViewBinder<PrefixDialog> {
  @Override public Unbinder bind(Finder finder, PrefixDialog target, Object source) {
    return new PrefixDialog_ViewBinding<>(target, finder, source);
  }
}
