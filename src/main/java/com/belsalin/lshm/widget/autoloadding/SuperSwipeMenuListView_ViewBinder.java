/*
 * Butter Knife ViewBinder for SuperSwipeMenuListView: bind builds a
 * SuperSwipeMenuListView_ViewBinding, which assigns the views at once, and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.widget.autoloadding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuperSwipeMenuListView_ViewBinder implements ViewBinder<SuperSwipeMenuListView> {
  @Override public Unbinder bind(Finder finder, SuperSwipeMenuListView target, Object source) {
    return new SuperSwipeMenuListView_ViewBinding<>(target, finder, source);
  }
}
