/*
 * Binds a RecyclerView and a SmartRefreshLayout into a LogAuthorizationActivity after the base
 * class binding, and nulls both on unbind once the base class unbind has run.
 */
package com.belsalin.lshm.modules.authorization.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LogAuthorizationActivity_ViewBinding<T extends LogAuthorizationActivity> extends BaseActivity_ViewBinding<T> {
  public LogAuthorizationActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Both ids must exist in the source with matching view types, or binding fails with an error
    // naming the field.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
