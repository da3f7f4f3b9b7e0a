/*
 * Lets Butter Knife bind an AddressNewActivity by constructing the binding, which performs all
 * lookups and listener setup.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddressNewActivity_ViewBinder implements ViewBinder<AddressNewActivity> {
  @Override
  public Unbinder bind(Finder finder, AddressNewActivity target, Object source) {
    return new AddressNewActivity_ViewBinding<>(target, finder, source);
  }
}
