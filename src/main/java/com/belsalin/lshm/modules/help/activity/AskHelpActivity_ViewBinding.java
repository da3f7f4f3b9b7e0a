/*
 * Binds the list and the SmartRefreshLayout around it to an AskHelpActivity after the base-class
 * views, and nulls both fields on unbind using a local copy of target taken before super.unbind().
 */
package com.belsalin.lshm.modules.help.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AskHelpActivity_ViewBinding<T extends AskHelpActivity> extends BaseActivity_ViewBinding<T> {
  public AskHelpActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Both fields set in the constructor are cleared here; the two lists must stay in step.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
