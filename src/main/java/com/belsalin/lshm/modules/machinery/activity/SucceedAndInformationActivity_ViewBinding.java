/*
 * After the base binding, looks up R.id.switchRoot as a SuperRecyclerView and stores it in the
 * activity's superView. unbind calls the base unbind first and then nulls superView, so the
 * activity drops the view.
 */
package com.belsalin.lshm.modules.machinery.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public class SucceedAndInformationActivity_ViewBinding<T extends SucceedAndInformationActivity> extends BaseActivity_ViewBinding<T> {
  public SucceedAndInformationActivity_ViewBinding(T target, Finder finder, Object source) {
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
