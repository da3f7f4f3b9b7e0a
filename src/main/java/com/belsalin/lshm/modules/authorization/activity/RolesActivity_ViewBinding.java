/*
 * Binds the single RecyclerView of a RolesActivity after the base class binding and clears it on
 * unbind after the base class unbind.
 */
package com.belsalin.lshm.modules.authorization.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class RolesActivity_ViewBinding<T extends RolesActivity> extends BaseActivity_ViewBinding<T> {
  public RolesActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local so the field can still be nulled after super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
  }
}
