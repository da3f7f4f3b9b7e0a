/*
 * Binds layout_no_equipment, a ConstraintLayout root that is itself clNoEquipment and contains one
 * required ImageView. inflate creates the tree and defers to bind. bind casts the root and looks
 * up the image, throwing a NullPointerException with the resource name if the image is absent.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

/**
 * A view binding class for the root view defined in layout_no_equipment.xml.
 */
public final class LayoutNoEquipmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoEquipment;

  @NonNull
  public final ImageView ivNoEquipment;

  private LayoutNoEquipmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoEquipment, @NonNull ImageView ivNoEquipment) {
    this.rootView = rootView;
    this.clNoEquipment = clNoEquipment;
    this.ivNoEquipment = ivNoEquipment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only supplies layout parameters. addView below attaches the
    // view when requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoEquipmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root serves as clNoEquipment because findChildViewById never returns the root. The
      // same object is also passed as rootView later.
      ConstraintLayout clNoEquipment = (ConstraintLayout) rootView;

      id = R.id.iv_no_equipment;
      ImageView ivNoEquipment = ViewBindings.findChildViewById(rootView, id);
      if (ivNoEquipment == null) {
        break missingId;
      }

      return new LayoutNoEquipmentBinding((ConstraintLayout) rootView, clNoEquipment,
          ivNoEquipment);
    }
    // Reached only when iv_no_equipment was not found, since it is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
