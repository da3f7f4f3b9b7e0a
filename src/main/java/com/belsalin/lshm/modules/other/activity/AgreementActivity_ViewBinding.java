/*
 * Binds eight views of an AgreementActivity on top of the base activity bindings: a web view,
 * version and update-check labels, two LinearLayout containers, an image view and two text links.
 * unbind clears the same eight fields after the base class has cleared its own. Every lookup is
 * required, so the activity's layout must contain every one of these ids with a matching view
 * type, or binding fails with an exception that names the field.
 */
package com.belsalin.lshm.modules.other.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class AgreementActivity_ViewBinding<T extends AgreementActivity> extends BaseActivity_ViewBinding<T> {
  public AgreementActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The WebView is looked up under the switchRoot id, so the view with that id in the layout
    // must be a WebView for the cast to succeed.
    target.webView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'webView'", WebView.class);
    target.mVersionTextView = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'mVersionTextView'", TextView.class);
    target.mCheckUpdateTextView = finder.findRequiredViewAsType(source, R.id.tv_check_update, "field 'mCheckUpdateTextView'", TextView.class);
    target.mAboutContainer = finder.findRequiredViewAsType(source, R.id.ll_about_container, "field 'mAboutContainer'", LinearLayout.class);
    target.mWebviewContainer = finder.findRequiredViewAsType(source, R.id.ll_webview_container, "field 'mWebviewContainer'", LinearLayout.class);
    target.mIvQRCode = finder.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQRCode'", ImageView.class);
    target.mUserAgreement = finder.findRequiredViewAsType(source, R.id.user_agreement, "field 'mUserAgreement'", TextView.class);
    target.mPrivacyPolicy = finder.findRequiredViewAsType(source, R.id.privacy_policy, "field 'mPrivacyPolicy'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is captured before the base unbind runs, so the subclass fields below can still
    // be cleared through it.
    AgreementActivity target = this.target;

    super.unbind();

    target.webView = null;
    target.mVersionTextView = null;
    target.mCheckUpdateTextView = null;
    target.mAboutContainer = null;
    target.mWebviewContainer = null;
    target.mIvQRCode = null;
    target.mUserAgreement = null;
    target.mPrivacyPolicy = null;
  }
}
