/*
 * Wires the order payment screen's views into OrderPayActivity fields when the binding is built,
 * and undoes this on unbind. Plain views are found and cast in one step. Ten clickable rows and
 * buttons are each found, cast into their field, kept in a private click field and given a
 * debounced listener that calls the activity's single onViewClicked(View). unbind clears every
 * field the constructor set and removes each listener through the stored views. A new clickable
 * view therefore needs a click field, a binding block and matching lines in unbind.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.button.FlatButton;

public class OrderPayActivity_ViewBinding<T extends OrderPayActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these holds a view that was given a click listener, so unbind can remove the
     * listener after the activity field is cleared. The stored view and the activity field refer
     * to the same object.
     */
    private View clickAlipay;
    private View clickHuabai;
    private View clickBackpay;
    private View clickOfflinePay;
    private View clickOnlinePay;
    private View clickBtnOfflinePay;
    private View clickPhone;
    private View clickWechatpay;
    private View clickFbPay;


    private View clickPublicPay;

    /**
     * If a required id is missing from the source layout, the finder throws, so the constructor
     * either binds every view or stops part-way with some fields already set.
     */
    public OrderPayActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", PriceTypefaceTextView.class);
        target.mAcbAlipay = finder.findRequiredViewAsType(source, R.id.acb_alipay, "field 'mAcbAlipay'", AnimCheckBox.class);
        // A clickable view is found once as a plain View, and castView then checks its type for
        // the field. The description names both the field and onViewClicked, so a missing or
        // wrongly typed view reports which binding failed.
        View view = finder.findRequiredView(source, R.id.ll_alipay, "field 'mLlAlipay' and method 'onViewClicked'");
        target.mLlAlipay =  finder.castView(view, R.id.ll_alipay, "field 'mLlAlipay'", LinearLayout.class);
        clickAlipay = view;
        // The debouncing listener drops a click that comes before the previous one has been
        // handled, so a quick double tap on a payment row reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view in this binding calls this same method with itself as p0,
                // so the activity must tell the sources apart, for example by the view's id.
                target.onViewClicked( p0);
            }
        });
        target.mAcbWechatpay = finder.findRequiredViewAsType(source, R.id.acb_wechatpay, "field 'mAcbWechatpay'", AnimCheckBox.class);

        view = finder.findRequiredView(source, R.id.ll_wechatpay, "field 'mLlWechatpay' and method 'onViewClicked'");
        target.mLlWechatpay = finder.castView(view, R.id.ll_wechatpay, "field 'mLlWechatpay'", LinearLayout.class);
        clickWechatpay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });

        target.mTvHbStaging = finder.findRequiredViewAsType(source, R.id.tv_hb_staging, "field 'mTvHbStaging'", TextView.class);
        target.mAcbHuabai = finder.findRequiredViewAsType(source, R.id.acb_huabai, "field 'mAcbHuabai'", AnimCheckBox.class);
        view = finder.findRequiredView(source, R.id.ll_huabai, "field 'mLlHuabai' and method 'onViewClicked'");
        target.mLlHuabai = finder.castView(view, R.id.ll_huabai, "field 'mLlHuabai'", LinearLayout.class);
        clickHuabai = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });

        // The ll_backpay row is stored in layoutBank and clickBackpay, and its checkbox comes from
        // cb_bankpay below rather than from an acb_ id like the other rows.
        view = finder.findRequiredView(source, R.id.ll_backpay, "field 'layoutBank' and method 'onViewClicked'");
        target.layoutBank = finder.castView(view, R.id.ll_backpay, "field 'layoutBank'", LinearLayout.class);
        clickBackpay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });

        target.mAcbBank = finder.findRequiredViewAsType(source, R.id.cb_bankpay, "field 'mAcbBank'", AnimCheckBox.class);

        view = finder.findRequiredView(source, R.id.ll_phone, "field 'mLlPhone' and method 'onViewClicked'");
        target.mLlPhone = finder.castView(view, R.id.ll_phone, "field 'mLlPhone'", LinearLayout.class);
        clickPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });

        view = finder.findRequiredView(source, R.id.fb_pay, "field 'mFbPay' and method 'onViewClicked'");
        target.mFbPay = finder.castView(view, R.id.fb_pay, "field 'mFbPay'", FlatButton.class);
        clickFbPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });

        // These two container layouts are bound with no listener.
        target.layoutOffline = finder.findRequiredViewAsType(source, R.id.layout_offline, "field 'layoutOffline'", LinearLayout.class);
        target.layoutOnline = finder.findRequiredViewAsType(source, R.id.layout_online, "field 'layoutOnline'", LinearLayout.class);

        view = finder.findRequiredView(source, R.id.tv_online_pay, "field 'tvOnlinePay' and method 'onViewClicked'");
        target.tvOnlinePay = finder.castView(view, R.id.tv_online_pay, "field 'tvOnlinePay'", TextView.class);
        clickOnlinePay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_offline_pay, "field 'tvOfflinePay' and method 'onViewClicked'");
        target.tvOfflinePay = finder.castView(view, R.id.tv_offline_pay, "field 'tvOfflinePay'", TextView.class);
        clickOfflinePay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });

        // btn_public_pay goes into the field btnOnlinePay, but its listener view is kept in
        // clickPublicPay. tv_online_pay above is a separate view held in clickOnlinePay.
        view = finder.findRequiredView(source, R.id.btn_public_pay, "field 'btnOnlinePay' and method 'onViewClicked'");
        target.btnOnlinePay = finder.castView(view, R.id.btn_public_pay, "field 'btnOnlinePay'", LinearLayout.class);
        clickPublicPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });

        view = finder.findRequiredView(source, R.id.btn_offline_pay, "field 'btnOfflinePay' and method 'onViewClicked'");
        target.btnOfflinePay = finder.castView(view, R.id.btn_offline_pay, "field 'btnOfflinePay'", LinearLayout.class);
        clickBtnOfflinePay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0);
            }
        });
    }

    /**
     * unbind needs a constructor that ran to the end and must run only once. Each click field is
     * dereferenced, so a second call, or a binding that stopped before that field was assigned,
     * throws NullPointerException.
     */
    @Override
    public void unbind() {
        // target is read before super.unbind() so the fields below are cleared on the same
        // activity, whatever the base class does with its own reference.
        T target = this.target;

        super.unbind();

        // All eighteen view fields set in the constructor are cleared: twelve for the payment rows
        // and six for the offline and online sections.
        target.mTvPrice = null;
        target.mAcbAlipay = null;
        target.mLlAlipay = null;
        target.mAcbWechatpay = null;
        target.mLlWechatpay = null;
        target.mTvHbStaging = null;
        target.mAcbHuabai = null;
        target.mLlHuabai = null;
        target.layoutBank = null;
        target.mAcbBank = null;
        target.mLlPhone = null;
        target.mFbPay = null;

        target.layoutOffline = null;
        target.layoutOnline = null;
        target.tvOnlinePay = null;
        target.tvOfflinePay = null;
        target.btnOnlinePay = null;
        target.btnOfflinePay = null;

        // Removing each listener cuts the link from the view back to the activity through the
        // anonymous listener that captured target. The click fields are nulled afterwards.
        clickAlipay.setOnClickListener(null);
        clickAlipay = null;
        clickWechatpay.setOnClickListener(null);
        clickWechatpay = null;
        clickHuabai.setOnClickListener(null);
        clickHuabai = null;
        clickBackpay.setOnClickListener(null);
        clickBackpay = null;
        clickPhone.setOnClickListener(null);
        clickPhone = null;
        clickFbPay.setOnClickListener(null);
        clickFbPay = null;
        clickOnlinePay.setOnClickListener(null);
        clickOnlinePay = null;
        clickOfflinePay.setOnClickListener(null);
        clickOfflinePay = null;
        clickPublicPay.setOnClickListener(null);
        clickPublicPay = null;
        clickBtnOfflinePay.setOnClickListener(null);
        clickBtnOfflinePay = null;
    }
}
