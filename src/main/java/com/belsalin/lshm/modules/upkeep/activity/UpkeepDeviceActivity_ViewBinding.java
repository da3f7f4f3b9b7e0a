/*
 * Binds UpkeepDeviceActivity's superRecyclerView on top of the views BaseActivity_ViewBinding
 * handles. It clears that field in unbind after the base unbind runs.
 */
package com.belsalin.lshm.modules.upkeep.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public class UpkeepDeviceActivity_ViewBinding<T extends UpkeepDeviceActivity> extends BaseActivity_ViewBinding<T> {
  public UpkeepDeviceActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The field is filled from the view with id switchRoot, which must be a SuperRecyclerView or
    // binding throws.
    target.superRecyclerView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.superRecyclerView = null;
  }
}
