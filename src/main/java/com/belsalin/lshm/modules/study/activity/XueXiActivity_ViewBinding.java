/*
 * After the base binding runs, looks up the switchRoot view as a SuperRecyclerView, failing if it
 * is missing or of another type; unbind lets the base unbind first, then clears the field through
 * a saved target reference.
 */
package com.belsalin.lshm.modules.study.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public class XueXiActivity_ViewBinding<T extends XueXiActivity> extends BaseActivity_ViewBinding<T> {
  public XueXiActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.superRecyclerView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.superRecyclerView = null;
  }
}
