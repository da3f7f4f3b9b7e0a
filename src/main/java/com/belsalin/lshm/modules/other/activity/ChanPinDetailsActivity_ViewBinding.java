/*
 * Connects a ChanPinDetailsActivity to the views of its layout. The constructor looks up each
 * required view by id and stores it in the activity's field. Clicks on four views are routed to
 * the activity's single onClick method. unbind reverses this by clearing the fields and detaching
 * the listeners, so the binding is constructed once and then unbound once.
 */
package com.belsalin.lshm.modules.other.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.DepositNumberSelect;

public class ChanPinDetailsActivity_ViewBinding<T extends ChanPinDetailsActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The four click targets are kept in these fields only so that unbind can remove their
   * listeners. The consult view has no activity field, so its field here is its only reference.
   */
  private View phoneView;

  private View buyTotalMoneyView;

  private View buyDepositView;

  private View consultView;

  public ChanPinDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView throws an exception naming the description string if the layout lacks this
    // id, so every view bound here must exist in source when the constructor runs.
    view = finder.findRequiredView(source, R.id.phone, "field 'phone' and method 'onClick'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'", TextView.class);
    phoneView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous debounced click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Here the id switchRoot is cast to WebView, and findRequiredViewAsType throws if the view
    // with this id has another type.
    target.webView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'webView'", WebView.class);
    target.picture = finder.findRequiredViewAsType(source, R.id.iv_picture, "field 'picture'", ImageView.class);
    target.describe = finder.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.mTvTotalMoney = finder.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_buy_total_money, "field 'mBtnBuyTotalMoney' and method 'onClick'");
    target.mBtnBuyTotalMoney = finder.castView(view, R.id.btn_buy_total_money, "field 'mBtnBuyTotalMoney'", Button.class);
    buyTotalMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTotalMoney = finder.findRequiredViewAsType(source, R.id.ll_total_money, "field 'mLlTotalMoney'", LinearLayout.class);
    target.mTvDeposit = finder.findRequiredViewAsType(source, R.id.tv_deposit, "field 'mTvDeposit'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_buy_deposit, "field 'mBtnBuyDeposit' and method 'onClick'");
    target.mBtnBuyDeposit = finder.castView(view, R.id.btn_buy_deposit, "field 'mBtnBuyDeposit'", Button.class);
    buyDepositView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlDeposit = finder.findRequiredViewAsType(source, R.id.ll_deposit, "field 'mLlDeposit'", LinearLayout.class);
    target.mLlItemDeposit = finder.findRequiredViewAsType(source, R.id.ll_item_deposit, "field 'mLlItemDeposit'", LinearLayout.class);
    target.mDepositNumberSelect = finder.findRequiredViewAsType(source, R.id.depositNumberSelect, "field 'mDepositNumberSelect'", DepositNumberSelect.class);
    // This view is bound only for its click, so onClick must tell it apart from the phone and buy
    // buttons by the view it receives.
    view = finder.findRequiredView(source, R.id.consult, "method 'onClick'");
    consultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() so the clearing below does not read
    // this.target afterwards.
    T target = this.target;

    super.unbind();

    target.phone = null;
    target.webView = null;
    target.picture = null;
    target.describe = null;
    target.title = null;
    target.mTvTotalMoney = null;
    target.mBtnBuyTotalMoney = null;
    target.mLlTotalMoney = null;
    target.mTvDeposit = null;
    target.mBtnBuyDeposit = null;
    target.mLlDeposit = null;
    target.mLlItemDeposit = null;
    target.mDepositNumberSelect = null;

    // Each stored view is nulled after its listener is removed, so a second unbind call would fail
    // on these lines; call unbind once.
    phoneView.setOnClickListener(null);
    phoneView = null;

    buyTotalMoneyView.setOnClickListener(null);
    buyTotalMoneyView = null;

    buyDepositView.setOnClickListener(null);
    buyDepositView = null;

    consultView.setOnClickListener(null);
    consultView = null;
  }
}
