/*
 * Binds a PrefixDialog's banner pager and its indicator into fields, and makes the ll_close view
 * call onViewClicked on a debounced click. unbind clears both fields, detaches that listener and
 * can run only once.
 */
package com.belsalin.lshm.widget.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public class PrefixDialog_ViewBinding<T extends PrefixDialog> implements Unbinder {
  protected T target;

  private View llCloseView;

  public PrefixDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.mBvp = finder.findRequiredViewAsType(source, R.id.bvp, "field 'mBvp'", BannerViewPager.class);
    target.mIndicatorView = finder.findRequiredViewAsType(source, R.id.indicator_view, "field 'mIndicatorView'", IndicatorView.class);
    View view;
    // The click is forwarded without the view, since onViewClicked takes no argument; the ll_close
    // view is kept only in llCloseView.
    view = finder.findRequiredView(source, R.id.ll_close, "method 'onViewClicked'");
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBvp = null;
    target.mIndicatorView = null;

    llCloseView.setOnClickListener(null);
    llCloseView = null;

    this.target = null;
  }
}
