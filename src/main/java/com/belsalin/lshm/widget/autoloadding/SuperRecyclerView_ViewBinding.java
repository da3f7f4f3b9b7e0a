/*
 * Assigns a SuperRecyclerView's swipe layout and list view from source and nulls both again on
 * unbind, which may run once per binding.
 */
package com.belsalin.lshm.widget.autoloadding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;

public class SuperRecyclerView_ViewBinding<T extends SuperRecyclerView> implements Unbinder {
  protected T target;

  public SuperRecyclerView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails here rather than later.
    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeView'", SwipeRefreshLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.list_swipe_target, "field 'recyclerView'", RecyclerViewAutoLoadding.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeView = null;
    target.recyclerView = null;

    // Clearing target is what makes a second unbind call reach the IllegalStateException above.
    this.target = null;
  }
}
