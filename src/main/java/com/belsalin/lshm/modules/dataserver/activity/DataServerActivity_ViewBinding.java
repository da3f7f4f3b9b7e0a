/*
 * Binds only DataServerActivity's mRecyclerView, which must be the switchRoot view and must be a
 * SuperRecyclerView. unbind lets the base release its bindings and then clears that field. No
 * listeners are attached, so nothing else needs detaching.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public class DataServerActivity_ViewBinding<T extends DataServerActivity> extends BaseActivity_ViewBinding<T> {
  public DataServerActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
  }
}
