/*
 * Butter Knife ViewBinder for DialogDateTime: bind returns a new DialogDateTime_ViewBinding, which
 * acts as the Unbinder.
 */
package com.belsalin.lshm.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogDateTime_ViewBinder implements ViewBinder<DialogDateTime> {
  @Override public Unbinder bind(Finder finder, DialogDateTime target, Object source) {
    return new DialogDateTime_ViewBinding<>(target, finder, source);
  }
}
