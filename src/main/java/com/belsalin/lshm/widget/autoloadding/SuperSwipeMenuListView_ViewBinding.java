/*
 * Assigns a SuperSwipeMenuListView's swipe layout and SwipeMenuListView from source, and nulls
 * both on unbind, which may be called only once.
 */
package com.belsalin.lshm.widget.autoloadding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.swipemenulistview.SwipeMenuListView;

public class SuperSwipeMenuListView_ViewBinding<T extends SuperSwipeMenuListView> implements Unbinder {
  protected T target;

  public SuperSwipeMenuListView_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipeView = finder.findRequiredViewAsType(source, R.id.swipe, "field 'swipeView'", SwipeRefreshLayout.class);
    // This uses the same list_swipe_target id as the recycler binding, but the view here must be a
    // SwipeMenuListView or the lookup throws.
    target.swipeMenuListView = finder.findRequiredViewAsType(source, R.id.list_swipe_target, "field 'swipeMenuListView'", SwipeMenuListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipeView = null;
    target.swipeMenuListView = null;

    // With target null, any later unbind call throws instead of clearing again.
    this.target = null;
  }
}
