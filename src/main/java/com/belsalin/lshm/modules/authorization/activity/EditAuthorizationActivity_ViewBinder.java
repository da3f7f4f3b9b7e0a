/*
 * Hands view binding for EditAuthorizationActivity to EditAuthorizationActivity_ViewBinding, whose
 * constructor does every lookup and which is returned as the Unbinder.
 */
package com.belsalin.lshm.modules.authorization.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditAuthorizationActivity_ViewBinder implements ViewBinder<EditAuthorizationActivity> {
  @Override
  public Unbinder bind(Finder finder, EditAuthorizationActivity target, Object source) {
    return new EditAuthorizationActivity_ViewBinding<>(target, finder, source);
  }
}
