/*
 * Butter Knife ViewBinder for DialogTimeSelect: bind returns a new DialogTimeSelect_ViewBinding,
 * which acts as the Unbinder.
 */
package com.belsalin.lshm.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogTimeSelect_ViewBinder implements ViewBinder<DialogTimeSelect> {
  @Override public Unbinder bind(Finder finder, DialogTimeSelect target, Object source) {
    return new DialogTimeSelect_ViewBinding<>(target, finder, source);
  }
}
