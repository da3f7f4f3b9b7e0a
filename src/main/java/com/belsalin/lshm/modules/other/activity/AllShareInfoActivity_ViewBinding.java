/*
 * Binds the single list view of an AllShareInfoActivity after the base activity views. On unbind
 * it clears that field once the base class has run its own unbind.
 */
package com.belsalin.lshm.modules.other.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class AllShareInfoActivity_ViewBinding<T extends AllShareInfoActivity> extends BaseActivity_ViewBinding<T> {
  public AllShareInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The lookup is required, so a layout without a RecyclerView under this id makes binding
    // throw.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllShareInfoActivity target = this.target;

    super.unbind();

    target.mRecyclerView = null;
  }
}
