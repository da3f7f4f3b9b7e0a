/*
 * Lets Butter Knife bind a DeviceAliasActivity by constructing the binding for its alias form.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DeviceAliasActivity_ViewBinder implements ViewBinder<DeviceAliasActivity> {
  @Override
  public Unbinder bind(Finder finder, DeviceAliasActivity target, Object source) {
    return new DeviceAliasActivity_ViewBinding<>(target, finder, source);
  }
}
