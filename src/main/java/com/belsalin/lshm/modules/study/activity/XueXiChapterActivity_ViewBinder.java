/*
 * Lets ButterKnife bind a XueXiChapterActivity by creating a XueXiChapterActivity_ViewBinding for
 * the given target, finder and source, which is returned as the Unbinder.
 */
package com.belsalin.lshm.modules.study.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class XueXiChapterActivity_ViewBinder implements ViewBinder<XueXiChapterActivity> {
  @Override public Unbinder bind(Finder finder, XueXiChapterActivity target, Object source) {
    return new XueXiChapterActivity_ViewBinding<>(target, finder, source);
  }
}
