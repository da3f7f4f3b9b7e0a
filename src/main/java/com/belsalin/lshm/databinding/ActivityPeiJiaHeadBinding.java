/*
 * Binds the pei_jia_head layout's thirteen required children to public final fields under a
 * RelativeLayout root: one plain View, six LinearLayouts and six TextViews. Both inflate overloads
 * end in bind, which looks each id up in a fixed order and returns a binding only when every child
 * is present; the first absent id ends the search and is named in the exception. This is the only
 * binding among these whose root is a RelativeLayout, so getRoot and the cast in bind use that
 * type.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ActivityPeiJiaHeadBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind; getRoot returns it under that type instead of
   * a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a plain View, so any widget class under R.id.divide passes the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View divide;

  @NonNull
  public final LinearLayout llCategory;

  @NonNull
  public final LinearLayout llHose;

  @NonNull
  public final LinearLayout llModule;

  @NonNull
  public final LinearLayout llUnmannedWarehouse;

  /**
   * teJia and xinPin are LinearLayouts like the ll_ fields, but bind checks them in different
   * places: teJia after ll_unmanned_warehouse, xinPin after all six TextViews.
   */
  @NonNull
  public final LinearLayout teJia;

  @NonNull
  public final TextView tvBargainPrice;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvHose;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvNewProduct;

  @NonNull
  public final TextView tvUnmannedWarehouse;

  @NonNull
  public final LinearLayout xinPin;

  /**
   * Private, so instances exist only after bind has found all thirteen children.
   */
  private ActivityPeiJiaHeadBinding(@NonNull RelativeLayout rootView, @NonNull View divide,
      @NonNull LinearLayout llCategory, @NonNull LinearLayout llHose,
      @NonNull LinearLayout llModule, @NonNull LinearLayout llUnmannedWarehouse,
      @NonNull LinearLayout teJia, @NonNull TextView tvBargainPrice, @NonNull TextView tvCategory,
      @NonNull TextView tvHose, @NonNull TextView tvMessageNum, @NonNull TextView tvNewProduct,
      @NonNull TextView tvUnmannedWarehouse, @NonNull LinearLayout xinPin) {
    this.rootView = rootView;
    this.divide = divide;
    this.llCategory = llCategory;
    this.llHose = llHose;
    this.llModule = llModule;
    this.llUnmannedWarehouse = llUnmannedWarehouse;
    this.teJia = teJia;
    this.tvBargainPrice = tvBargainPrice;
    this.tvCategory = tvCategory;
    this.tvHose = tvHose;
    this.tvMessageNum = tvMessageNum;
    this.tvNewProduct = tvNewProduct;
    this.tvUnmannedWarehouse = tvUnmannedWarehouse;
    this.xinPin = xinPin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPeiJiaHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPeiJiaHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; when attachToParent is true, it must be
    // non-null, or addView below throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_pei_jia_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPeiJiaHeadBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // The lookup order sets which id is reported when several are missing: if divide, ll_category
    // and ll_hose are found but both ll_module and xinPin are absent, the break happens at
    // ll_module, so id equals R.id.ll_module and xinPin's absence is never reported.
    missingId: {
      id = R.id.divide;
      View divide = ViewBindings.findChildViewById(rootView, id);
      if (divide == null) {
        break missingId;
      }

      id = R.id.ll_category;
      LinearLayout llCategory = ViewBindings.findChildViewById(rootView, id);
      if (llCategory == null) {
        break missingId;
      }

      id = R.id.ll_hose;
      LinearLayout llHose = ViewBindings.findChildViewById(rootView, id);
      if (llHose == null) {
        break missingId;
      }

      id = R.id.ll_module;
      LinearLayout llModule = ViewBindings.findChildViewById(rootView, id);
      if (llModule == null) {
        break missingId;
      }

      id = R.id.ll_unmanned_warehouse;
      LinearLayout llUnmannedWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llUnmannedWarehouse == null) {
        break missingId;
      }

      id = R.id.teJia;
      LinearLayout teJia = ViewBindings.findChildViewById(rootView, id);
      if (teJia == null) {
        break missingId;
      }

      id = R.id.tv_bargain_price;
      TextView tvBargainPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainPrice == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_hose;
      TextView tvHose = ViewBindings.findChildViewById(rootView, id);
      if (tvHose == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_new_product;
      TextView tvNewProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvNewProduct == null) {
        break missingId;
      }

      id = R.id.tv_unmanned_warehouse;
      TextView tvUnmannedWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvUnmannedWarehouse == null) {
        break missingId;
      }

      // Checked last, so a layout missing only xinPin still performs all twelve earlier lookups
      // before failing.
      id = R.id.xinPin;
      LinearLayout xinPin = ViewBindings.findChildViewById(rootView, id);
      if (xinPin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityPeiJiaHeadBinding((RelativeLayout) rootView, divide, llCategory, llHose,
          llModule, llUnmannedWarehouse, teJia, tvBargainPrice, tvCategory, tvHose, tvMessageNum,
          tvNewProduct, tvUnmannedWarehouse, xinPin);
    }
    // Only the first missing id reaches the message; fixing it and rebinding can reveal the next
    // one in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
