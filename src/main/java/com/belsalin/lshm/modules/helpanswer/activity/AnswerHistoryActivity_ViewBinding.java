/*
 * Binds AnswerHistoryActivity's list and its SmartRefreshLayout from the layout after the base
 * binding runs, and unbind sets both fields back to null.
 */
package com.belsalin.lshm.modules.helpanswer.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AnswerHistoryActivity_ViewBinding<T extends AnswerHistoryActivity> extends BaseActivity_ViewBinding<T> {
  public AnswerHistoryActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Both lookups throw if the id is missing or the view has another type. The ids recyclerView
    // and refreshLayout are also used by HelpAnswerActivity's binding.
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
