/*
 * After the base binding, looks up the WebView, the SuperSwipeRefreshLayout under R.id.switchRoot
 * and the SingleTitle header, each required to exist with the given type, and stores them in the
 * activity's fields. unbind calls the base unbind first and then nulls all three, so the activity
 * stops holding the views.
 */
package com.belsalin.lshm.modules.machinery.activity;

import android.webkit.WebView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.SingleTitle;
import com.belsalin.lshm.widget.SuperSwipeRefreshLayout;

public class WenZhangActivity_ViewBinding<T extends WenZhangActivity> extends BaseActivity_ViewBinding<T> {
  public WenZhangActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.swipeRefresh = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'swipeRefresh'", SuperSwipeRefreshLayout.class);
    target.singleTitle = finder.findRequiredViewAsType(source, R.id.SingleTitle, "field 'singleTitle'", SingleTitle.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.webView = null;
    target.swipeRefresh = null;
    target.singleTitle = null;
  }
}
