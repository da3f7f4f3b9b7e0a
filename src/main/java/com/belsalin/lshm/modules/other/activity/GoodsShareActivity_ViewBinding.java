/*
 * Connects a GoodsShareActivity to its layout on top of the list bindings. The search field is
 * stored in mEtSearch, and the back, search and share views send clicks to the activity's
 * onViewClicked. unbind clears mEtSearch and detaches the three listeners.
 */
package com.belsalin.lshm.modules.other.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity_ViewBinding;

public class GoodsShareActivity_ViewBinding<T extends GoodsShareActivity> extends BaseListActivity_ViewBinding<T> {
  /**
   * These three views have no activity field and are kept only so unbind can remove their
   * listeners.
   */
  private View backView;

  private View searchView;

  private View shareView;

  public GoodsShareActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mEtSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    view = finder.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    backView = view;
    // All three listeners call the same onViewClicked, which must tell the views apart by the view
    // it gets. The debouncing listener drops a click that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fb_share, "method 'onViewClicked'");
    shareView = view;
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

    backView.setOnClickListener(null);
    backView = null;

    searchView.setOnClickListener(null);
    searchView = null;

    shareView.setOnClickListener(null);
    shareView = null;
  }
}
