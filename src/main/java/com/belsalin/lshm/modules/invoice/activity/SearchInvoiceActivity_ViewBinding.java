/*
 * Binds the search screen of SearchInvoiceActivity: the result RecyclerView, its
 * SmartRefreshLayout and a clear button whose debounced clicks call the activity's clearText. The
 * button's raw View is kept in a field so unbind can remove its listener as well as null the
 * activity's fields.
 */
package com.belsalin.lshm.modules.invoice.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchInvoiceActivity_ViewBinding<T extends SearchInvoiceActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Held only so unbind can detach the click listener from the clear button.
   */
  private View btnClearView;

  public SearchInvoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    View view;
    // The view is fetched untyped first because it serves two bindings: it is cast to ImageView
    // for the field and also receives the click listener.
    view = finder.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'clearText'");
    target.btnClear = finder.castView(view, R.id.btn_clear, "field 'btnClear'", ImageView.class);
    btnClearView = view;
    // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
    // thread, so quick taps reach clearText once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clearText(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.btnClear = null;

    // Removing the listener drops the anonymous class's captured reference to target, so a view
    // that outlives the activity does not keep it reachable.
    btnClearView.setOnClickListener(null);
    btnClearView = null;
  }
}
