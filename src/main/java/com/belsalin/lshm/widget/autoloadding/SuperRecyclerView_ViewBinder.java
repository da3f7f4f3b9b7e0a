/*
 * Butter Knife ViewBinder for SuperRecyclerView: bind creates a SuperRecyclerView_ViewBinding,
 * which attaches the views at once, and returns it as the Unbinder.
 */
package com.belsalin.lshm.widget.autoloadding;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SuperRecyclerView_ViewBinder implements ViewBinder<SuperRecyclerView> {
  @Override public Unbinder bind(Finder finder, SuperRecyclerView target, Object source) {
    return new SuperRecyclerView_ViewBinding<>(target, finder, source);
  }
}
