/*
 * Gives typed access to the views of the item_pri_jian layout, with one final field per child view
 * plus the LinearLayout root. Callers get an instance in one of two ways: inflate builds the
 * layout and can add it to a parent, or bind takes a root that is already inflated. Both routes
 * end in bind. bind looks up nine child views in a fixed order, and the first one it cannot find
 * stops the search and throws, so any returned object holds every view.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.labelview.LabelView;
import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.PriceTypefaceTextView;

/**
 * Only bind can create an instance, because the constructor is private. Every field is assigned
 * once there and never reassigned.
 */
public final class ItemPriJianBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it typed as LinearLayout rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LabelView labelView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBargainTip;

  @NonNull
  public final PriceTypefaceTextView tvPrice;

  @NonNull
  public final TextView tvStagingFree;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final PriceTypefaceTextView yuanJia;

  private ItemPriJianBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
      @NonNull LabelView labelView, @NonNull TextView title, @NonNull TextView tvBargainTip,
      @NonNull PriceTypefaceTextView tvPrice, @NonNull TextView tvStagingFree,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName,
      @NonNull PriceTypefaceTextView yuanJia) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.labelView = labelView;
    this.title = title;
    this.tvBargainTip = tvBargainTip;
    this.tvPrice = tvPrice;
    this.tvStagingFree = tvStagingFree;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
    this.yuanJia = yuanJia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPriJianBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriJianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent. The parent is still passed so its layout params are applied to the root.
    // Attaching is done by hand below. If attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_pri_jian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriJianBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break out of this labeled block leaves
    // id holding the ID that was not found. For example, if iv_picture is found but labelView is
    // not, control jumps past the return with id equal to R.id.labelView. Later IDs are never
    // checked.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.labelView;
      LabelView labelView = ViewBindings.findChildViewById(rootView, id);
      if (labelView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_bargain_tip;
      TextView tvBargainTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainTip == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PriceTypefaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_staging_free;
      TextView tvStagingFree = ViewBindings.findChildViewById(rootView, id);
      if (tvStagingFree == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.yuanJia;
      PriceTypefaceTextView yuanJia = ViewBindings.findChildViewById(rootView, id);
      if (yuanJia == null) {
        break missingId;
      }

      // This cast runs only after all nine lookups succeed. It throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemPriJianBinding((LinearLayout) rootView, ivPicture, labelView, title,
          tvBargainTip, tvPrice, tvStagingFree, tvStoreAddress, tvStoreName, yuanJia);
    }
    // getResourceName turns the numeric ID into its full package:id/entry name, so the exception
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
