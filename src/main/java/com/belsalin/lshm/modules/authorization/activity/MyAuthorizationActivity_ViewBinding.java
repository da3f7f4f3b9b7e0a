/*
 * Binds the single RecyclerView of a MyAuthorizationActivity after the base class binding and
 * nulls it on unbind after the base class unbind runs.
 */
package com.belsalin.lshm.modules.authorization.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class MyAuthorizationActivity_ViewBinding<T extends MyAuthorizationActivity> extends BaseActivity_ViewBinding<T> {
  public MyAuthorizationActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Fails with an error naming mRecyclerView if R.id.recyclerView is absent from the source or
    // is not a RecyclerView.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
  }
}
