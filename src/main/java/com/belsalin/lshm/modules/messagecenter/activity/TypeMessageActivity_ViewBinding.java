/*
 * Binds the message list and its refresh container onto a TypeMessageActivity after the base
 * activity views are bound, and nulls them again on unbind. Construction and unbind both run the
 * base class step first, so base fields are set or cleared before these two.
 */
package com.belsalin.lshm.modules.messagecenter.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TypeMessageActivity_ViewBinding<T extends TypeMessageActivity> extends BaseActivity_ViewBinding<T> {
  public TypeMessageActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails with an exception if the view is absent or of another type. The
    // quoted text names the field in that error.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() runs, so the clearing below uses the
    // reference held on entry.
    TypeMessageActivity target = this.target;

    super.unbind();

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
