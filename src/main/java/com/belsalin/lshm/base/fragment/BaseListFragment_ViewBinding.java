package com.belsalin.lshm.base.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

/**
 * ButterKnife 8 binding of BaseListFragment: the list, id switchRoot. Nothing calls
 * ButterKnife.bind; the fragment bindings that extend this only have to compile.
 */
public class BaseListFragment_ViewBinding<T extends BaseListFragment> implements Unbinder {
  protected T target;

  public BaseListFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.listSwipeView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'listSwipeView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listSwipeView = null;

    this.target = null;
  }
}
