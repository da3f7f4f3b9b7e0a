/*
 * Gives typed access to the views of the item_repair_node layout through final fields, with the
 * LinearLayout root exposed twice: privately as rootView and publicly as itemView. inflate builds
 * the layout, can add it to a parent, and then hands the root to bind. bind can also be called
 * directly on a root that is already inflated. bind casts the root first, then looks up the child
 * views in field order. The first ID it cannot find ends the search with a NullPointerException,
 * so a returned object never holds a missing view.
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

import com.belsalin.lshm.R;

public final class ItemRepairNodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as the private root. It is filled by casting the root, not by a
   * child lookup.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final LinearLayout layoutRemarks;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tagJiankong;

  @NonNull
  public final TextView tvDateClose;

  @NonNull
  public final TextView tvDateOpen;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgressValue;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStation;

  @NonNull
  public final TextView tvTagStatus;

  /**
   * Typed as plain View, so a view of any class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewDivide;

  private ItemRepairNodeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemView,
      @NonNull LinearLayout layoutProgress, @NonNull LinearLayout layoutRemarks,
      @NonNull ImageView tag, @NonNull TextView tagJiankong, @NonNull TextView tvDateClose,
      @NonNull TextView tvDateOpen, @NonNull TextView tvName, @NonNull TextView tvProgressValue,
      @NonNull TextView tvRemarks, @NonNull TextView tvStation, @NonNull TextView tvTagStatus,
      @NonNull View viewDivide) {
    this.rootView = rootView;
    this.itemView = itemView;
    this.layoutProgress = layoutProgress;
    this.layoutRemarks = layoutRemarks;
    this.tag = tag;
    this.tagJiankong = tagJiankong;
    this.tvDateClose = tvDateClose;
    this.tvDateOpen = tvDateOpen;
    this.tvName = tvName;
    this.tvProgressValue = tvProgressValue;
    this.tvRemarks = tvRemarks;
    this.tvStation = tvStation;
    this.tvTagStatus = tvTagStatus;
    this.viewDivide = viewDivide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairNodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairNodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off here so the call returns the inflated root rather than the parent,
    // while the parent's layout params still apply. The addView below attaches it instead. Passing
    // true with a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.item_repair_node, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairNodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast instead of looked up because findChildViewById searches only the root's
      // descendants and would not match the root's own ID. Because this cast comes first, a root
      // that is not a LinearLayout fails with ClassCastException before any child is checked.
      LinearLayout itemView = (LinearLayout) rootView;

      // id is updated before each lookup so that after a break it still names the view that was
      // absent. For example, a root lacking layout_remarks exits here with id equal to
      // R.id.layout_remarks.
      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
        break missingId;
      }

      id = R.id.layout_remarks;
      LinearLayout layoutRemarks = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemarks == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag_jiankong;
      TextView tagJiankong = ViewBindings.findChildViewById(rootView, id);
      if (tagJiankong == null) {
        break missingId;
      }

      id = R.id.tv_date_close;
      TextView tvDateClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDateClose == null) {
        break missingId;
      }

      id = R.id.tv_date_open;
      TextView tvDateOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOpen == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress_value;
      TextView tvProgressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressValue == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      id = R.id.tv_tag_status;
      TextView tvTagStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTagStatus == null) {
        break missingId;
      }

      id = R.id.view_divide;
      View viewDivide = ViewBindings.findChildViewById(rootView, id);
      if (viewDivide == null) {
        break missingId;
      }

      // rootView is passed twice, once for the private root and once for itemView, so both fields
      // point to one LinearLayout.
      return new ItemRepairNodeBinding((LinearLayout) rootView, itemView, layoutProgress,
          layoutRemarks, tag, tagJiankong, tvDateClose, tvDateOpen, tvName, tvProgressValue,
          tvRemarks, tvStation, tvTagStatus, viewDivide);
    }
    // Resolves the leftover id to its package:id/entry resource name for the message. Only the
    // first missing view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
