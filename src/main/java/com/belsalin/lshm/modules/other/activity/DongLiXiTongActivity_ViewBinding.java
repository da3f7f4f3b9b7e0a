/*
 * Binds DongLiXiTongActivity's switchRoot field to its layout view as a SuperRecyclerView, on top
 * of the list bindings from BaseListActivity_ViewBinding. unbind clears that field again after the
 * parent's unbind has run.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public class DongLiXiTongActivity_ViewBinding<T extends DongLiXiTongActivity> extends BaseListActivity_ViewBinding<T> {
  public DongLiXiTongActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.switchRoot = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'switchRoot'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.switchRoot = null;
  }
}
