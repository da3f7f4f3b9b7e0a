/*
 * Gives typed access to the views of the item_authorization layout, whose root is a LinearLayout
 * holding ten TextViews, an ImageView, a RelativeLayout and a nested LinearLayout. The inflate
 * overloads inflate that layout and pass the root to bind, which looks up thirteen ids in a fixed
 * order. The private constructor is reached only after all thirteen lookups return non-null, so no
 * binding exists with a view missing. Otherwise bind throws, naming the first id it could not
 * find.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemAuthorizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must define btn_del as a TextView or a subclass, since bind assigns the lookup to
   * this type.
   */
  @NonNull
  public final TextView btnDel;

  @NonNull
  public final TextView btnModify;

  @NonNull
  public final ImageView ivTipsRight;

  @NonNull
  public final RelativeLayout layoutLog;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final TextView tagSn;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvSn;

  @NonNull
  public final TextView tvValidity;

  @NonNull
  public final TextView tvValidityStartDate;

  /**
   * Fourteen arguments are passed by position, and ten of them are TextViews. Swapping two of
   * those would still compile, so the argument order in bind must match this parameter list.
   */
  private ItemAuthorizationBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDel,
      @NonNull TextView btnModify, @NonNull ImageView ivTipsRight,
      @NonNull RelativeLayout layoutLog, @NonNull LinearLayout layoutStatus,
      @NonNull TextView tagSn, @NonNull TextView tvDevice, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvRole, @NonNull TextView tvSn,
      @NonNull TextView tvValidity, @NonNull TextView tvValidityStartDate) {
    this.rootView = rootView;
    this.btnDel = btnDel;
    this.btnModify = btnModify;
    this.ivTipsRight = ivTipsRight;
    this.layoutLog = layoutLog;
    this.layoutStatus = layoutStatus;
    this.tagSn = tagSn;
    this.tvDevice = tvDevice;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.tvSn = tvSn;
    this.tvValidity = tvValidity;
    this.tvValidityStartDate = tvValidityStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthorizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthorizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params from it, but never attaches here. Attaching is
    // done by addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_authorization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthorizationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in this order, so when several ids are missing only the earliest is reported.
    // Example: if both tv_role and tv_sn are missing, the tv_role check breaks first with id equal
    // to R.id.tv_role, and tv_sn is never looked up.
    missingId: {
      id = R.id.btn_del;
      TextView btnDel = ViewBindings.findChildViewById(rootView, id);
      if (btnDel == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      TextView btnModify = ViewBindings.findChildViewById(rootView, id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.iv_tips_right;
      ImageView ivTipsRight = ViewBindings.findChildViewById(rootView, id);
      if (ivTipsRight == null) {
        break missingId;
      }

      id = R.id.layout_log;
      // Assigned to RelativeLayout, so a view of another class under layout_log throws
      // ClassCastException here instead of breaking out.
      RelativeLayout layoutLog = ViewBindings.findChildViewById(rootView, id);
      if (layoutLog == null) {
        break missingId;
      }

      id = R.id.layout_status;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.tag_sn;
      TextView tagSn = ViewBindings.findChildViewById(rootView, id);
      if (tagSn == null) {
        break missingId;
      }

      id = R.id.tv_device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      id = R.id.tv_validity;
      TextView tvValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvValidity == null) {
        break missingId;
      }

      id = R.id.tv_validity_start_date;
      TextView tvValidityStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidityStartDate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the return type of getRoot.
      return new ItemAuthorizationBinding((LinearLayout) rootView, btnDel, btnModify, ivTipsRight,
          layoutLog, layoutStatus, tagSn, tvDevice, tvName, tvPhone, tvRole, tvSn, tvValidity,
          tvValidityStartDate);
    }
    // Reached only through a break; getResourceName turns the id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
