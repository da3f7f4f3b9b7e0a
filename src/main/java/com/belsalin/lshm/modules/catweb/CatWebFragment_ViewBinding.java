/*
 * Binds CatWebFragment's bridge web view, toolbar and head view without a base binding class, and
 * keeps the fragment so unbind can null those fields later. Each lookup throws if its required
 * view is absent.
 */
package com.belsalin.lshm.modules.catweb;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.aldoapps.jsbridge.BridgeWebView;
import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;

public class CatWebFragment_ViewBinding<T extends CatWebFragment> implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null to mark the binding as cleared.
     */
    protected T target;

    public CatWebFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.webView = finder.findRequiredViewAsType(source, R.id.webview, "field 'webView'", BridgeWebView.class);
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", SupperToolBar.class);
        target.mHeadView = finder.findRequiredView(source, R.id.head, "field 'mHeadView'");
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A second unbind call fails here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.webView = null;
        target.mToolbar = null;
        target.mHeadView = null;
    }
}
