/*
 * Binds WebLoadingActivity's bridge web view and progress bar on top of the base activity
 * bindings; each lookup throws if its required view is absent. unbind clears the base bindings and
 * then these two fields.
 */
package com.belsalin.lshm.modules.catweb;

import android.widget.ProgressBar;

import butterknife.internal.Finder;

import com.aldoapps.jsbridge.BridgeWebView;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class WebLoadingActivity_ViewBinding<T extends WebLoadingActivity> extends BaseActivity_ViewBinding<T> {
    public WebLoadingActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", BridgeWebView.class);
        target.progressBar = finder.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so the fields below are cleared on the same activity,
        // whatever the base class does with this.target.
        WebLoadingActivity target = (WebLoadingActivity) this.target;

        super.unbind();

        target.webView = null;
        target.progressBar = null;
    }
}
