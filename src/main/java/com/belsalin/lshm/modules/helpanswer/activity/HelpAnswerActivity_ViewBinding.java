/*
 * Binds HelpAnswerActivity's RecyclerView and SmartRefreshLayout by id once the base binding has
 * run, and clears both on unbind. It matches AnswerHistoryActivity's binding field for field.
 */
package com.belsalin.lshm.modules.helpanswer.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HelpAnswerActivity_ViewBinding<T extends HelpAnswerActivity> extends BaseActivity_ViewBinding<T> {
  public HelpAnswerActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the two fields can still be set to null through a local
    // reference.
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
