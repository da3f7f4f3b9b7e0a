/*
 * Binds the order-detail screen of a DepositOrderDetailActivity. It stores fifteen view fields on
 * the activity: ten TextViews, three LinearLayouts, one RecyclerView and the fb_to_pay FlatButton.
 * Taps on that button call onViewClicked with no arguments. The button view is also kept in this
 * binding, so unbind can detach its listener after the base teardown and after every activity
 * field has been nulled.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.button.FlatButton;

public class DepositOrderDetailActivity_ViewBinding<T extends DepositOrderDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the pay button only so that unbind can clear its listener.
   */
  private View view2131296630;

  public DepositOrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Lookups run top to bottom. The first missing or mistyped view throws, and every field after
    // it stays unassigned.
    target.mTvDepositOrderNo = finder.findRequiredViewAsType(source, R.id.tv_deposit_order_no, "field 'mTvDepositOrderNo'", TextView.class);
    target.mTvContact = finder.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvContactPhone = finder.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvPaymentMethod = finder.findRequiredViewAsType(source, R.id.tv_payment_method, "field 'mTvPaymentMethod'", TextView.class);
    target.mTvRemarks = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
    // mTvOrderAmount is looked up by R.id.order_amount, which has no tv_ prefix unlike its
    // siblings. The id must match the layout exactly, or this line throws.
    target.mTvOrderAmount = finder.findRequiredViewAsType(source, R.id.order_amount, "field 'mTvOrderAmount'", TextView.class);
    target.mTvRealAmount = finder.findRequiredViewAsType(source, R.id.tv_real_amount, "field 'mTvRealAmount'", TextView.class);
    target.mTvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvPayTime = finder.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mLlPaymentMethod = finder.findRequiredViewAsType(source, R.id.ll_payment_method, "field 'mLlPaymentMethod'", LinearLayout.class);
    target.mLlPaymentTime = finder.findRequiredViewAsType(source, R.id.ll_payment_time, "field 'mLlPaymentTime'", LinearLayout.class);
    target.mTvPayText = finder.findRequiredViewAsType(source, R.id.tv_pay_text, "field 'mTvPayText'", TextView.class);
    // castView throws unless fb_to_pay is a FlatButton. The raw view is also left in view for the
    // listener.
    target.mFbToPay = finder.castView(view = finder.findRequiredView(source, R.id.fb_to_pay, "field 'mFbToPay' and method 'onViewClicked'"), R.id.fb_to_pay, "field 'mFbToPay'", FlatButton.class);
    view2131296630 = view;
    // DebouncingOnClickListener ignores a tap that arrives before its re-enable has run on the
    // main thread. A fast double tap on the pay button therefore calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Looked up after the button, so this field stays unset if the button lookup throws.
    target.mLlOrder = finder.findRequiredViewAsType(source, R.id.ll_order, "field 'mLlOrder'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the fifteen fields below are cleared on the activity that was
    // bound.
    T target = this.target;
    super.unbind();
    target.mTvDepositOrderNo = null;
    target.mTvContact = null;
    target.mTvContactPhone = null;
    target.mRecyclerView = null;
    target.mTvPaymentMethod = null;
    target.mTvRemarks = null;
    target.mTvOrderAmount = null;
    target.mTvRealAmount = null;
    target.mTvOrderTime = null;
    target.mTvPayTime = null;
    target.mLlPaymentMethod = null;
    target.mLlPaymentTime = null;
    target.mTvPayText = null;
    target.mFbToPay = null;
    target.mLlOrder = null;
    // The listener is removed through this binding's own field, so this step works even though
    // mFbToPay has already been nulled.
    view2131296630.setOnClickListener(null);
    view2131296630 = null;

  }
}
