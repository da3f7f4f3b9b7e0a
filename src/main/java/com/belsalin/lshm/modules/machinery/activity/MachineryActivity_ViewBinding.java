/*
 * After the base binding runs, assigns MachineryActivity's superView from R.id.switchRoot and
 * advertisement from R.id.advertisement, each required to exist with the given type. unbind calls
 * the base unbind first and then sets both fields back to null, so the activity no longer holds
 * the views.
 */
package com.belsalin.lshm.modules.machinery.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.banner.ConvenientBanner;

public class MachineryActivity_ViewBinding<T extends MachineryActivity> extends BaseActivity_ViewBinding<T> {
  public MachineryActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.superView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'superView'", SuperRecyclerView.class);
    target.advertisement = finder.findRequiredViewAsType(source, R.id.advertisement, "field 'advertisement'", ConvenientBanner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.superView = null;
    target.advertisement = null;
  }
}
