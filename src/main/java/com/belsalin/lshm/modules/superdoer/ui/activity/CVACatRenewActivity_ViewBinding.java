/*
 * Binds the activity's RecyclerView after the base bindings, and unbind() clears it again after
 * calling the base unbind().
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class CVACatRenewActivity_ViewBinding<T extends CVACatRenewActivity> extends BaseActivity_ViewBinding<T> {
  public CVACatRenewActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Throws if the layout has no recyclerView id, or if that view is not a RecyclerView.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.mRecyclerView = null;
  }
}
