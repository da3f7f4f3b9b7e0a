/*
 * After the base binding runs, binds mRecyclerView to the view with id recyclerView and
 * mRefreshLayout to the view with id refreshLayout, and clears both fields on unbind.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings("UnusedParameters")
public class TaActivity_ViewBinding<T extends TaActivity> extends BaseActivity_ViewBinding<T> {
  public TaActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails if its id is absent or the view has a different type.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override public void unbind() {
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
