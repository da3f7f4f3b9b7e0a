/*
 * Binds the offline payment screen: one clickable copy text view plus display TextViews and a
 * WebView, each found by resource id and cast to its field type. The copy view's debounced
 * listener calls the activity's onViewClicked. unbind clears all nine view fields and then removes
 * that listener through clickCopyText.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class PayOfflineActivity_ViewBinding<T extends PayOfflineActivity> extends BaseActivity_ViewBinding<T> {
    private View clickCopyText;

    public PayOfflineActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.tvTips = finder.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        // The view is kept in clickCopyText as well as tvCopyText so that unbind can still reach
        // it after the field is nulled.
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
        target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvAccount = finder.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
        // The field tvOpenBank comes from the id tv_bank_open, whose words are in a different
        // order from the field name.
        target.tvOpenBank = finder.findRequiredViewAsType(source, R.id.tv_bank_open, "field 'tvOpenBank'", TextView.class);
        target.tvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
        target.tvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);

        target.webView = finder.findRequiredViewAsType(source, R.id.web_tips, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.tvTips = null;
        target.tvCopyText = null;
        target.tvMoney = null;
        target.tvUserName = null;
        target.tvAccount = null;
        target.tvOpenBank = null;
        target.tvOrderNo = null;
        target.tvCode = null;

        target.webView = null;

        // This step runs last and relies on clickCopyText having been stored. Calling unbind a
        // second time would dereference null.
        clickCopyText.setOnClickListener(null);
        clickCopyText = null;
    }
}
