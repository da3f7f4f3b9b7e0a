/*
 * Binds one required SuperRecyclerView into the goods category activity after the parent binding
 * runs, and clears it after the parent's unbind.
 */
package com.belsalin.lshm.modules.shop.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public class GoodsCategoryActivity_ViewBinding<T extends GoodsCategoryActivity> extends BaseActivity_ViewBinding<T> {
  public GoodsCategoryActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The field superView is filled from the view with id switchRoot, so renaming that id in the
    // layout breaks this lookup at bind time.
    target.superView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'superView'", SuperRecyclerView.class);
  }

  @Override public void unbind() {
    GoodsCategoryActivity target = this.target;

    super.unbind();

    target.superView = null;
  }
}
