/*
 * Butter Knife entry point for ShareInfoActivity: bind passes the finder, activity and view source
 * to a new ShareInfoActivity_ViewBinding, which is returned as the Unbinder.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShareInfoActivity_ViewBinder implements ViewBinder<ShareInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, ShareInfoActivity target, Object source) {
    return new ShareInfoActivity_ViewBinding<>(target, finder, source);
  }
}
