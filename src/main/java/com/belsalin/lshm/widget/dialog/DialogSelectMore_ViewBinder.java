/*
 * Butter Knife ViewBinder for DialogSelectMore: bind returns a new DialogSelectMore_ViewBinding,
 * which acts as the Unbinder.
 */
package com.belsalin.lshm.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogSelectMore_ViewBinder implements ViewBinder<DialogSelectMore> {
  @Override public Unbinder bind(Finder finder, DialogSelectMore target, Object source) {
    return new DialogSelectMore_ViewBinding<>(target, finder, source);
  }
}
