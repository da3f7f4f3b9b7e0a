/*
 * Binds the activity_order_pay layout, a LinearLayout root with twenty required child views. These
 * are AnimCheckBox selectors, LinearLayout rows and sections, TextView labels, one FlatButton and
 * one PriceTypefaceTextView. inflate creates the layout and calls bind, which finds each child by
 * ID in the same order as the fields and constructor parameters. The binding is created only when
 * every lookup succeeds; otherwise bind throws a NullPointerException naming the first ID not
 * found. No selection state or click handling is kept here, and callers work through the public
 * fields.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.button.FlatButton;

public final class ActivityOrderPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The five AnimCheckBox fields (acbAlipay, acbHuabai, acbWechatpay, cbBankpay, cbCob) are plain
   * references. This class enforces no rule about how many are checked at once.
   */
  @NonNull
  public final AnimCheckBox acbAlipay;

  @NonNull
  public final AnimCheckBox acbHuabai;

  @NonNull
  public final AnimCheckBox acbWechatpay;

  /**
   * btnOfflinePay and btnPublicPay are LinearLayouts, not buttons, so any click listener goes on
   * the layout view itself.
   */
  @NonNull
  public final LinearLayout btnOfflinePay;

  @NonNull
  public final LinearLayout btnPublicPay;

  @NonNull
  public final AnimCheckBox cbBankpay;

  @NonNull
  public final AnimCheckBox cbCob;

  /**
   * This is the only FlatButton in the layout.
   */
  @NonNull
  public final FlatButton fbPay;

  /**
   * layoutOffline and layoutOnline are container sections, and any showing or hiding of them
   * happens outside this class.
   */
  @NonNull
  public final LinearLayout layoutOffline;

  @NonNull
  public final LinearLayout layoutOnline;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBackpay;

  @NonNull
  public final LinearLayout llCod;

  @NonNull
  public final LinearLayout llHuabai;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final LinearLayout llWechatpay;

  @NonNull
  public final TextView tvHbStaging;

  @NonNull
  public final TextView tvOfflinePay;

  @NonNull
  public final TextView tvOnlinePay;

  /**
   * Typed as PriceTypefaceTextView, while the same R.id.tv_price is a plain TextView in
   * ActivityOldDeviceDetailsBinding. IDs are shared app-wide, but each binding searches only its
   * own root.
   */
  @NonNull
  public final PriceTypefaceTextView tvPrice;

  /**
   * Takes twenty-one parameters in field order, and bind passes them positionally. Many share the
   * type LinearLayout or AnimCheckBox, so a reordering mistake still compiles and silently swaps
   * views; change the call in bind to match any change here.
   */
  private ActivityOrderPayBinding(@NonNull LinearLayout rootView, @NonNull AnimCheckBox acbAlipay,
      @NonNull AnimCheckBox acbHuabai, @NonNull AnimCheckBox acbWechatpay,
      @NonNull LinearLayout btnOfflinePay, @NonNull LinearLayout btnPublicPay,
      @NonNull AnimCheckBox cbBankpay, @NonNull AnimCheckBox cbCob, @NonNull FlatButton fbPay,
      @NonNull LinearLayout layoutOffline, @NonNull LinearLayout layoutOnline,
      @NonNull LinearLayout llAlipay, @NonNull LinearLayout llBackpay, @NonNull LinearLayout llCod,
      @NonNull LinearLayout llHuabai, @NonNull LinearLayout llPhone,
      @NonNull LinearLayout llWechatpay, @NonNull TextView tvHbStaging,
      @NonNull TextView tvOfflinePay, @NonNull TextView tvOnlinePay,
      @NonNull PriceTypefaceTextView tvPrice) {
    this.rootView = rootView;
    this.acbAlipay = acbAlipay;
    this.acbHuabai = acbHuabai;
    this.acbWechatpay = acbWechatpay;
    this.btnOfflinePay = btnOfflinePay;
    this.btnPublicPay = btnPublicPay;
    this.cbBankpay = cbBankpay;
    this.cbCob = cbCob;
    this.fbPay = fbPay;
    this.layoutOffline = layoutOffline;
    this.layoutOnline = layoutOnline;
    this.llAlipay = llAlipay;
    this.llBackpay = llBackpay;
    this.llCod = llCod;
    this.llHuabai = llHuabai;
    this.llPhone = llPhone;
    this.llWechatpay = llWechatpay;
    this.tvHbStaging = tvHbStaging;
    this.tvOfflinePay = tvOfflinePay;
    this.tvOnlinePay = tvOnlinePay;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent so its layout params fit, then attached separately. attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPayBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each step stores the ID before searching, so at a break id names the failing view. For
    // example, if only ll_cod is missing, the twelve lookups before it succeed, id holds
    // R.id.ll_cod, and the message ends with package:id/ll_cod.
    missingId: {
      id = R.id.acb_alipay;
      AnimCheckBox acbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (acbAlipay == null) {
        break missingId;
      }

      id = R.id.acb_huabai;
      AnimCheckBox acbHuabai = ViewBindings.findChildViewById(rootView, id);
      if (acbHuabai == null) {
        break missingId;
      }

      id = R.id.acb_wechatpay;
      AnimCheckBox acbWechatpay = ViewBindings.findChildViewById(rootView, id);
      if (acbWechatpay == null) {
        break missingId;
      }

      id = R.id.btn_offline_pay;
      LinearLayout btnOfflinePay = ViewBindings.findChildViewById(rootView, id);
      if (btnOfflinePay == null) {
        break missingId;
      }

      id = R.id.btn_public_pay;
      LinearLayout btnPublicPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPublicPay == null) {
        break missingId;
      }

      id = R.id.cb_bankpay;
      AnimCheckBox cbBankpay = ViewBindings.findChildViewById(rootView, id);
      if (cbBankpay == null) {
        break missingId;
      }

      id = R.id.cb_cob;
      AnimCheckBox cbCob = ViewBindings.findChildViewById(rootView, id);
      if (cbCob == null) {
        break missingId;
      }

      // Assigning to FlatButton casts the found view. A different view type under fb_pay therefore
      // throws ClassCastException instead of the missing-view error.
      id = R.id.fb_pay;
      FlatButton fbPay = ViewBindings.findChildViewById(rootView, id);
      if (fbPay == null) {
        break missingId;
      }

      id = R.id.layout_offline;
      LinearLayout layoutOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffline == null) {
        break missingId;
      }

      id = R.id.layout_online;
      LinearLayout layoutOnline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOnline == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_backpay;
      LinearLayout llBackpay = ViewBindings.findChildViewById(rootView, id);
      if (llBackpay == null) {
        break missingId;
      }

      id = R.id.ll_cod;
      LinearLayout llCod = ViewBindings.findChildViewById(rootView, id);
      if (llCod == null) {
        break missingId;
      }

      id = R.id.ll_huabai;
      LinearLayout llHuabai = ViewBindings.findChildViewById(rootView, id);
      if (llHuabai == null) {
        break missingId;
      }

      id = R.id.ll_phone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.ll_wechatpay;
      LinearLayout llWechatpay = ViewBindings.findChildViewById(rootView, id);
      if (llWechatpay == null) {
        break missingId;
      }

      id = R.id.tv_hb_staging;
      TextView tvHbStaging = ViewBindings.findChildViewById(rootView, id);
      if (tvHbStaging == null) {
        break missingId;
      }

      id = R.id.tv_offline_pay;
      TextView tvOfflinePay = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflinePay == null) {
        break missingId;
      }

      id = R.id.tv_online_pay;
      TextView tvOnlinePay = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlinePay == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means all twenty views were found.
      id = R.id.tv_price;
      PriceTypefaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root cast to LinearLayout throws if the layout's root is a different type.
      return new ActivityOrderPayBinding((LinearLayout) rootView, acbAlipay, acbHuabai,
          acbWechatpay, btnOfflinePay, btnPublicPay, cbBankpay, cbCob, fbPay, layoutOffline,
          layoutOnline, llAlipay, llBackpay, llCod, llHuabai, llPhone, llWechatpay, tvHbStaging,
          tvOfflinePay, tvOnlinePay, tvPrice);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
