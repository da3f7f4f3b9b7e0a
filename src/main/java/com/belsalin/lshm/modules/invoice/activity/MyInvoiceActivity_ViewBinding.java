/*
 * Finds the invoice list's RecyclerView and SmartRefreshLayout in the given source and stores them
 * on the activity, after the base binding has done its own work; unbind sets both fields back to
 * null.
 */
package com.belsalin.lshm.modules.invoice.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyInvoiceActivity_ViewBinding<T extends MyInvoiceActivity> extends BaseActivity_ViewBinding<T> {
  public MyInvoiceActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when the id is absent from the source or the view has another
    // type, and the quoted field name is put in that error message.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // A local reference to the target is kept so the fields below can still be cleared after the
    // base class has run its own unbind.
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
  }
}
