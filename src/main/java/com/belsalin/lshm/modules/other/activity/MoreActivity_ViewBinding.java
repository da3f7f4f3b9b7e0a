/*
 * Binds MoreActivity's superView field to the switchRoot view as a SuperRecyclerView during
 * construction, after the base bindings. unbind sets the field back to null after the parent
 * unbinds.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public class MoreActivity_ViewBinding<T extends MoreActivity> extends BaseActivity_ViewBinding<T> {
  public MoreActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.superView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'superView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.superView = null;
  }
}
