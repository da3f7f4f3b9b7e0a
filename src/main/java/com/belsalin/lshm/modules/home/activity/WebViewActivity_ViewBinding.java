/*
 * Binds WebViewActivity's single WebView from R.id.webview after the base binding and sets it to
 * null on unbind. A missing view, or one that is not a WebView, makes the lookup throw.
 */
package com.belsalin.lshm.modules.home.activity;

import android.webkit.WebView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class WebViewActivity_ViewBinding<T extends WebViewActivity> extends BaseActivity_ViewBinding<T> {
  public WebViewActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.webview = finder.findRequiredViewAsType(source, R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.webview = null;
  }
}
