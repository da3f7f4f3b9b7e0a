/*
 * Wraps the common_skeleton_superdoer layout, giving typed access to two cards, two circular
 * images, the linear and relative containers around them, and three placeholder views. Either
 * inflate overload creates the tree under a ConstraintLayout root and passes it to bind. bind
 * looks up the eleven child ids one after another, reusing a single id variable. On the first miss
 * it leaves the labeled block and throws a NullPointerException naming that id. The binding,
 * holding every view for the caller, is built only when all eleven are found.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class CommonSkeletonSuperdoerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bannerView;

  @NonNull
  public final CardView cardView;

  /**
   * A CircleImageView from the de.hdodenhof library. The view under civ_cva must be that class, or
   * the assignment in bind throws ClassCastException; civMaintenance follows the same rule.
   */
  @NonNull
  public final CircleImageView civCva;

  @NonNull
  public final CircleImageView civMaintenance;

  /**
   * Held as a LinearLayout, so the view with id cl_cva must be one.
   */
  @NonNull
  public final LinearLayout clCva;

  @NonNull
  public final LinearLayout llAllCva;

  @NonNull
  public final RelativeLayout rlCva;

  @NonNull
  public final RelativeLayout rlMaintenance;

  /**
   * These three are plain Views, so their layout class can change without breaking bind.
   */
  @NonNull
  public final View ssTab;

  @NonNull
  public final View tvTitleCva;

  @NonNull
  public final View tvTitleMaintenance;

  private CommonSkeletonSuperdoerBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bannerView, @NonNull CardView cardView, @NonNull CircleImageView civCva,
      @NonNull CircleImageView civMaintenance, @NonNull LinearLayout clCva,
      @NonNull LinearLayout llAllCva, @NonNull RelativeLayout rlCva,
      @NonNull RelativeLayout rlMaintenance, @NonNull View ssTab, @NonNull View tvTitleCva,
      @NonNull View tvTitleMaintenance) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.cardView = cardView;
    this.civCva = civCva;
    this.civMaintenance = civMaintenance;
    this.clCva = clCva;
    this.llAllCva = llAllCva;
    this.rlCva = rlCva;
    this.rlMaintenance = rlMaintenance;
    this.ssTab = ssTab;
    this.tvTitleCva = tvTitleCva;
    this.tvTitleMaintenance = tvTitleMaintenance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSkeletonSuperdoerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSkeletonSuperdoerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, and the check below does the attaching. Parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.common_skeleton_superdoer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSkeletonSuperdoerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup sets id before searching, so a break always leaves the error path with the id
    // that failed. For example, a missing rl_cva stops the search there, and the later ids are
    // never checked.
    missingId: {
      id = R.id.banner_view;
      // findChildViewById takes its return type from the variable. A view of another class under
      // banner_view throws ClassCastException here instead of returning null.
      CardView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.civ_cva;
      CircleImageView civCva = ViewBindings.findChildViewById(rootView, id);
      if (civCva == null) {
        break missingId;
      }

      id = R.id.civ_maintenance;
      CircleImageView civMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (civMaintenance == null) {
        break missingId;
      }

      id = R.id.cl_cva;
      LinearLayout clCva = ViewBindings.findChildViewById(rootView, id);
      if (clCva == null) {
        break missingId;
      }

      id = R.id.ll_all_cva;
      LinearLayout llAllCva = ViewBindings.findChildViewById(rootView, id);
      if (llAllCva == null) {
        break missingId;
      }

      id = R.id.rl_cva;
      RelativeLayout rlCva = ViewBindings.findChildViewById(rootView, id);
      if (rlCva == null) {
        break missingId;
      }

      id = R.id.rl_maintenance;
      RelativeLayout rlMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (rlMaintenance == null) {
        break missingId;
      }

      id = R.id.ss_tab;
      View ssTab = ViewBindings.findChildViewById(rootView, id);
      if (ssTab == null) {
        break missingId;
      }

      id = R.id.tv_title_cva;
      View tvTitleCva = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCva == null) {
        break missingId;
      }

      id = R.id.tv_title_maintenance;
      View tvTitleMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMaintenance == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new CommonSkeletonSuperdoerBinding((ConstraintLayout) rootView, bannerView, cardView,
          civCva, civMaintenance, clCva, llAllCva, rlCva, rlMaintenance, ssTab, tvTitleCva,
          tvTitleMaintenance);
    }
    // Builds the message from the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
