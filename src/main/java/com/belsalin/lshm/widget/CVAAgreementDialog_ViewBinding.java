/*
 * Wires CVAAgreementDialog's views and click handling in the constructor and undoes that work in
 * unbind. The constructor looks up each id in source through the Finder, stores the typed views in
 * the target's fields, and sends clicks on the agree button and the close icon to
 * target.onViewClicked. unbind nulls those fields, detaches both listeners and clears target, so
 * it can run only once.
 */
package com.belsalin.lshm.widget;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public class CVAAgreementDialog_ViewBinding<T extends CVAAgreementDialog> implements Unbinder {
  protected T target;

  private View fbAgreeView;

  private View ivCloseView;

  /**
   * Lookups run in order. A missing id fails here, and the quoted text names the field or method
   * in the error.
   */
  public CVAAgreementDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mWebViewContent = finder.findRequiredViewAsType(source, R.id.webView_content, "field 'mWebViewContent'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.fb_agree, "field 'mFbAgree' and method 'onViewClicked'");
    target.mFbAgree = finder.castView(view, R.id.fb_agree, "field 'mFbAgree'", FlatButton.class);
    fbAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The target has no field for the close icon, so this binding keeps its view only so that
    // unbind can detach the listener.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebViewContent = null;
    target.mFbAgree = null;

    // Each anonymous listener captures target, so clearing the listener stops the view from
    // keeping the dialog reachable.
    fbAgreeView.setOnClickListener(null);
    fbAgreeView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
