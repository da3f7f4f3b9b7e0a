/*
 * Finds the search box, the back arrow and the search button in the given source and connects them
 * to a CSRCustomerActivity, on top of the list-screen bindings its base class makes. unbind()
 * reverses this: it runs the base unbind, clears the field, and then detaches both listeners.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity_ViewBinding;

public class CSRCustomerActivity_ViewBinding<T extends CSRCustomerActivity> extends BaseListActivity_ViewBinding<T> {
  /**
   * Kept only so unbind() can remove the click listener, because the activity has no field for
   * this view.
   */
  private View ivBackView;
  private View tvSearchView;

  public CSRCustomerActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // Both clickable views call the same onViewClicked handler, which receives the pressed view as
    // p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.mEtSearch = null;

    // Do not call unbind() a second time, because the saved views are set to null right after
    // their listeners are removed.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
  }
}
