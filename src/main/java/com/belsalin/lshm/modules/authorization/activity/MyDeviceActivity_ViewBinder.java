/*
 * Hands view binding for MyDeviceActivity to MyDeviceActivity_ViewBinding, which does the lookup
 * and is returned as the Unbinder.
 */
package com.belsalin.lshm.modules.authorization.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyDeviceActivity_ViewBinder implements ViewBinder<MyDeviceActivity> {
  @Override
  public Unbinder bind(Finder finder, MyDeviceActivity target, Object source) {
    return new MyDeviceActivity_ViewBinding<>(target, finder, source);
  }
}
