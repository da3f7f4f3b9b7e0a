/*
 * Binds YouHuiDetailsActivity's web view, shine button and like button by view id once the base
 * binding has run, and nulls the three fields again after the base unbind. No click listeners are
 * attached here, so unbind only drops references.
 */
package com.belsalin.lshm.modules.other.activity;

import android.webkit.WebView;
import android.widget.Button;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.likeview.ShineButton;

public class YouHuiDetailsActivity_ViewBinding<T extends YouHuiDetailsActivity> extends BaseActivity_ViewBinding<T> {
  public YouHuiDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The webView field is looked up under R.id.switchRoot, and the view found there must be a
    // WebView or the type check fails.
    target.webView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'webView'", WebView.class);
    target.mShineButtonLike = finder.findRequiredViewAsType(source, R.id.shineButton_like, "field 'mShineButtonLike'", ShineButton.class);
    target.mBtnLike = finder.findRequiredViewAsType(source, R.id.btn_like, "field 'mBtnLike'", Button.class);
  }

  @Override
  public void unbind() {
    YouHuiDetailsActivity target = (YouHuiDetailsActivity) this.target;

    super.unbind();

    target.webView = null;
    target.mShineButtonLike = null;
    target.mBtnLike = null;
  }
}
