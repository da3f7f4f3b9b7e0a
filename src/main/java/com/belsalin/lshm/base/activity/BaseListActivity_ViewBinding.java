/*
 * Adds the required list view (switchRoot) to the base toolbar binding; a layout without it fails
 * at bind time.
 */
package com.belsalin.lshm.base.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

/**
 * ButterKnife 8 binding of BaseListActivity: the toolbar (superclass) and the list, id switchRoot.
 */
public class BaseListActivity_ViewBinding<T extends BaseListActivity> extends BaseActivity_ViewBinding<T> {

  public BaseListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.listSwipeView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'listSwipeView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    // super.unbind clears this.target, so the target is read into a local first.
    T target = this.target;

    super.unbind();

    target.listSwipeView = null;
  }
}
