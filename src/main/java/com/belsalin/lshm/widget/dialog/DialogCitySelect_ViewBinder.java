/*
 * Butter Knife ViewBinder for DialogCitySelect: bind returns a new DialogCitySelect_ViewBinding,
 * which acts as the Unbinder.
 */
package com.belsalin.lshm.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogCitySelect_ViewBinder implements ViewBinder<DialogCitySelect> {
  @Override public Unbinder bind(Finder finder, DialogCitySelect target, Object source) {
    return new DialogCitySelect_ViewBinding<>(target, finder, source);
  }
}
