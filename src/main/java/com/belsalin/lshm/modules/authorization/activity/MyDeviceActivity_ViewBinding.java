/*
 * Binds a SuperRecyclerView into a MyDeviceActivity after the base class binding and nulls it on
 * unbind once the base class unbind has run.
 */
package com.belsalin.lshm.modules.authorization.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public class MyDeviceActivity_ViewBinding<T extends MyDeviceActivity> extends BaseActivity_ViewBinding<T> {
  public MyDeviceActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The view is found under R.id.switchRoot, and that view must be a SuperRecyclerView or
    // binding fails.
    target.superRecyclerView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.superRecyclerView = null;
  }
}
