/*
 * Gives typed access to the views of the item_repair_progress layout, with the LinearLayout root
 * held both privately and as the public itemView. inflate and bind are the only ways to get an
 * instance, and inflate always finishes by calling bind on the new root. bind checks one child
 * first, then casts the root, then checks the remaining children in field order. It throws on the
 * first ID it cannot find, so a returned object has every field filled.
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

public final class ItemRepairProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnViewRepairProgress;

  /**
   * Same object as the private root, obtained by casting rather than by searching for an ID.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final LinearLayout layoutProgress;

  @NonNull
  public final TextView tvDateClose;

  @NonNull
  public final TextView tvDateOpen;

  @NonNull
  public final TextView tvLeftDays;

  @NonNull
  public final TextView tvMachineAlias;

  @NonNull
  public final TextView tvMachineNum;

  @NonNull
  public final TextView tvMachineType;

  @NonNull
  public final TextView tvRepairType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViewVideo;

  private ItemRepairProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnViewRepairProgress, @NonNull LinearLayout itemView,
      @NonNull LinearLayout layoutProgress, @NonNull TextView tvDateClose,
      @NonNull TextView tvDateOpen, @NonNull TextView tvLeftDays, @NonNull TextView tvMachineAlias,
      @NonNull TextView tvMachineNum, @NonNull TextView tvMachineType,
      @NonNull TextView tvRepairType, @NonNull TextView tvStatus, @NonNull TextView tvViewVideo) {
    this.rootView = rootView;
    this.btnViewRepairProgress = btnViewRepairProgress;
    this.itemView = itemView;
    this.layoutProgress = layoutProgress;
    this.tvDateClose = tvDateClose;
    this.tvDateOpen = tvDateOpen;
    this.tvLeftDays = tvLeftDays;
    this.tvMachineAlias = tvMachineAlias;
    this.tvMachineNum = tvMachineNum;
    this.tvMachineType = tvMachineType;
    this.tvRepairType = tvRepairType;
    this.tvStatus = tvStatus;
    this.tvViewVideo = tvViewVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent, so it is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off in the inflater so the return value is the inflated root, not the
    // parent. The parent still supplies layout params. When attachToParent is true, the manual
    // addView does the attaching and throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_repair_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is written before every lookup so a break leaves it holding the absent view's ID. A
      // root missing btn_view_repair_progress is reported by this first check, before the root's
      // type is ever tested.
      id = R.id.btn_view_repair_progress;
      TextView btnViewRepairProgress = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRepairProgress == null) {
        break missingId;
      }

      // Placed after the first lookup, so a root whose type is wrong but which contains
      // btn_view_repair_progress fails here with ClassCastException. A root missing that button
      // fails above with a NullPointerException instead.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.layout_progress;
      LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutProgress == null) {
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

      id = R.id.tv_left_days;
      TextView tvLeftDays = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDays == null) {
        break missingId;
      }

      id = R.id.tv_machine_alias;
      TextView tvMachineAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineAlias == null) {
        break missingId;
      }

      id = R.id.tv_machine_num;
      TextView tvMachineNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineNum == null) {
        break missingId;
      }

      id = R.id.tv_machine_type;
      TextView tvMachineType = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineType == null) {
        break missingId;
      }

      id = R.id.tv_repair_type;
      TextView tvRepairType = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_view_video;
      TextView tvViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewVideo == null) {
        break missingId;
      }

      // rootView fills both the private root and itemView, so the two fields refer to the same
      // LinearLayout.
      return new ItemRepairProgressBinding((LinearLayout) rootView, btnViewRepairProgress, itemView,
          layoutProgress, tvDateClose, tvDateOpen, tvLeftDays, tvMachineAlias, tvMachineNum,
          tvMachineType, tvRepairType, tvStatus, tvViewVideo);
    }
    // getResourceName gives the leftover id as a package:id/entry name, so the message identifies
    // the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
