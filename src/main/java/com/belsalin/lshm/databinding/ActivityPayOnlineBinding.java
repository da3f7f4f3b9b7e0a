/*
 * Binds the online-payment layout's three required TextViews to public final fields under a
 * LinearLayout root. Both inflate overloads funnel into bind, which checks tv_copy_text, tv_links
 * and tv_money in that order and returns a binding only when all three exist; otherwise it throws,
 * naming the first absent id.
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

public final class ActivityPayOnlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCopyText;

  @NonNull
  public final TextView tvLinks;

  @NonNull
  public final TextView tvMoney;

  private ActivityPayOnlineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCopyText,
      @NonNull TextView tvLinks, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.tvCopyText = tvCopyText;
    this.tvLinks = tvLinks;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout parameters; attaching happens on the next lines and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pay_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayOnlineBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // If tv_copy_text and tv_links are found but tv_money is not, the break leaves id equal to
    // R.id.tv_money, and the exception message names tv_money.
    missingId: {
      id = R.id.tv_copy_text;
      TextView tvCopyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyText == null) {
        break missingId;
      }

      id = R.id.tv_links;
      TextView tvLinks = ViewBindings.findChildViewById(rootView, id);
      if (tvLinks == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityPayOnlineBinding((LinearLayout) rootView, tvCopyText, tvLinks, tvMoney);
    }
    // The numeric id is turned into its resource name so the message tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
