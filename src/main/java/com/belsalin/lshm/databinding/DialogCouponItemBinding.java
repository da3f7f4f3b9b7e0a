/*
 * Binds a coupon list item whose root is a CardView to public final fields: a SmoothCheckBox and
 * six text views. bind checks the seven IDs in order and builds the binding only when all of them
 * are present. inflate only produces the view and delegates to bind. Each binding refers to
 * exactly one inflated item, so its text views and check box can be updated in place for as long
 * as that item lives.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.SmoothCheckBox;

public final class DialogCouponItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SmoothCheckBox smoothCheckBox;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvRmb;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Found under the ID tv_useLimit, which mixes an underscore with camel case; the lookup uses it
   * exactly as declared.
   */
  @NonNull
  public final TextView tvUseLimit;

  @NonNull
  public final TextView tvValue;

  private DialogCouponItemBinding(@NonNull CardView rootView,
      @NonNull SmoothCheckBox smoothCheckBox, @NonNull TextView tvNo, @NonNull TextView tvRmb,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUseLimit,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.smoothCheckBox = smoothCheckBox;
    this.tvNo = tvNo;
    this.tvRmb = tvRmb;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUseLimit = tvUseLimit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the CardView that bind received, already typed as CardView so callers need no cast.
    return rootView;
  }

  @NonNull
  public static DialogCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the real parent, even without attaching, lets the inflater apply the CardView's XML
    // layout width and height, which a null parent would ignore.
    View root = inflater.inflate(R.layout.dialog_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    // All seven lookups run before any object is created; if tv_value, the last one, is absent,
    // the six views already found are discarded and the error names tv_value.
    missingId: {
      id = R.id.smoothCheckBox;
      SmoothCheckBox smoothCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (smoothCheckBox == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_rmb;
      TextView tvRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvRmb == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_useLimit;
      TextView tvUseLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvUseLimit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // This cast succeeds only if the layout's root element is a CardView or a subclass of it.
      return new DialogCouponItemBinding((CardView) rootView, smoothCheckBox, tvNo, tvRmb, tvTime,
          tvTitle, tvUseLimit, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
