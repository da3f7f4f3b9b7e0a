/*
 * Binds the offline-payment layout's nine required child views, eight TextViews and one WebView,
 * to public final fields under a LinearLayout root, so callers reach them without their own
 * lookups. Both inflate overloads end in bind, and bind also accepts a root that was inflated
 * elsewhere. bind checks the children in a fixed order and either returns a binding with every
 * field set or throws, so no field of a returned binding is null. The private constructor is
 * called only from bind.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ActivityPayOfflineBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the passed root to that type; getRoot returns this
   * same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvBankOpen;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopyText;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserName;

  /**
   * The only child that is not a TextView; bind looks it up last, so it can be reported missing
   * only after all eight TextViews were found.
   */
  @NonNull
  public final WebView webTips;

  /**
   * Private, so every instance comes from bind after each child has been checked.
   */
  private ActivityPayOfflineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvBankOpen, @NonNull TextView tvCode, @NonNull TextView tvCopyText,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderNo, @NonNull TextView tvTips,
      @NonNull TextView tvUserName, @NonNull WebView webTips) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvBankOpen = tvBankOpen;
    this.tvCode = tvCode;
    this.tvCopyText = tvCopyText;
    this.tvMoney = tvMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvTips = tvTips;
    this.tvUserName = tvUserName;
    this.webTips = webTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root has no parent and the caller must
    // place it in a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false, so the parent here only supplies layout
    // parameters and attaching is done by hand below; when attachToParent is true, parent must not
    // be null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pay_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOfflineBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // id always holds the last id tried, so a break leaves exactly the missing one in it: if
    // tv_account and tv_bank_open are found but tv_code is not, id equals R.id.tv_code when
    // control leaves the block.
    missingId: {
      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_open;
      TextView tvBankOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOpen == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_copy_text;
      TextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.web_tips;
      WebView webTips = ViewBindings.findChildViewById(rootView, id);
      if (webTips == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityPayOfflineBinding((LinearLayout) rootView, tvAccount, tvBankOpen, tvCode,
          tvCopyText, tvMoney, tvOrderNo, tvTips, tvUserName, webTips);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the absent view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
