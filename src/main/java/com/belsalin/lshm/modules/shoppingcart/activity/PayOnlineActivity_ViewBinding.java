/*
 * Binds the online payment screen's three TextViews by resource id. Only the copy text view is
 * clickable, and its debounced listener calls the activity's onViewClicked. unbind clears the
 * three fields, then uses the stored clickCopyText to remove the listener.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class PayOnlineActivity_ViewBinding<T extends PayOnlineActivity> extends BaseActivity_ViewBinding<T> {
    private View clickCopyText;

    public PayOnlineActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.tvLinks = finder.findRequiredViewAsType(source, R.id.tv_links, "field 'tvLinks'", TextView.class);
        // Uses the same tv_copy_text id and copy-click wiring as the offline binding, but the only
        // other fields here are tvLinks and tvMoney.
        View view = finder.findRequiredView(source, R.id.tv_copy_text, "field 'tvCopyText' and method 'onViewClicked'");
        target.tvCopyText = finder.castView(view, R.id.tv_copy_text, "field 'tvCopyText'", TextView.class);
        clickCopyText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });

        target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.tvLinks = null;
        target.tvCopyText = null;
        target.tvMoney = null;

        // Like the other unbind methods, this must run once after a full construction, or
        // clickCopyText is null.
        clickCopyText.setOnClickListener(null);
        clickCopyText = null;
    }
}
