/*
 * bind wraps the study home page in an XueXiActivity_ViewBinding, which is also the Unbinder that
 * later releases its list view.
 */
package com.belsalin.lshm.modules.study.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XueXiActivity_ViewBinder implements ViewBinder<XueXiActivity> {
  @Override
  public Unbinder bind(Finder finder, XueXiActivity target, Object source) {
    return new XueXiActivity_ViewBinding<>(target, finder, source);
  }
}
