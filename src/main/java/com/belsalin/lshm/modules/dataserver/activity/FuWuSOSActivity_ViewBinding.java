/*
 * Binds superRecyclerView to the view with id switchRoot after the base binding runs, and clears
 * that field again on unbind.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("UnusedParameters")
public class FuWuSOSActivity_ViewBinding<T extends FuWuSOSActivity> extends BaseActivity_ViewBinding<T> {
  public FuWuSOSActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.superRecyclerView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override public void unbind() {
    // Keeps a local reference so the field can still be cleared after the base unbind.
    T target = this.target;
    super.unbind();

    target.superRecyclerView = null;
  }
}
