/*
 * Binds the layout_huabai_staging view: three AnimCheckBox toggles paired with three amount
 * TextViews under a LinearLayout root. inflate creates the view and passes it to bind, which
 * resolves the children by id and also exposes the root itself as llHuabaiStaging. Binding stops
 * at the first child that cannot be found and throws with that child's resource name.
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
import com.belsalin.lshm.widget.AnimCheckBox;

public final class LayoutHuabaiStagingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimCheckBox animCbxHuabai12;

  @NonNull
  public final AnimCheckBox animCbxHuabai3;

  @NonNull
  public final AnimCheckBox animCbxHuabai6;

  @NonNull
  public final LinearLayout llHuabaiStaging;

  @NonNull
  public final TextView tv12money;

  @NonNull
  public final TextView tv3money;

  @NonNull
  public final TextView tv6money;

  private LayoutHuabaiStagingBinding(@NonNull LinearLayout rootView,
      @NonNull AnimCheckBox animCbxHuabai12, @NonNull AnimCheckBox animCbxHuabai3,
      @NonNull AnimCheckBox animCbxHuabai6, @NonNull LinearLayout llHuabaiStaging,
      @NonNull TextView tv12money, @NonNull TextView tv3money, @NonNull TextView tv6money) {
    this.rootView = rootView;
    this.animCbxHuabai12 = animCbxHuabai12;
    this.animCbxHuabai3 = animCbxHuabai3;
    this.animCbxHuabai6 = animCbxHuabai6;
    this.llHuabaiStaging = llHuabaiStaging;
    this.tv12money = tv12money;
    this.tv3money = tv3money;
    this.tv6money = tv6money;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHuabaiStagingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHuabaiStagingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below so the inflater only uses parent for layout params; a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_huabai_staging, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHuabaiStagingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id still held in "id".
    int id;
    missingId: {
      // Order matters for the error: when animCbx_huabai3 and tv_6money are both absent, the block
      // breaks at animCbx_huabai3 and only that name is reported.
      id = R.id.animCbx_huabai12;
      AnimCheckBox animCbxHuabai12 = ViewBindings.findChildViewById(rootView, id);
      if (animCbxHuabai12 == null) {
        break missingId;
      }

      id = R.id.animCbx_huabai3;
      AnimCheckBox animCbxHuabai3 = ViewBindings.findChildViewById(rootView, id);
      if (animCbxHuabai3 == null) {
        break missingId;
      }

      id = R.id.animCbx_huabai6;
      AnimCheckBox animCbxHuabai6 = ViewBindings.findChildViewById(rootView, id);
      if (animCbxHuabai6 == null) {
        break missingId;
      }

      // The root is reused as llHuabaiStaging with no id lookup, so id is left unchanged; the cast
      // happens here, before the last three lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even if text views are missing too.
      LinearLayout llHuabaiStaging = (LinearLayout) rootView;

      id = R.id.tv_12money;
      TextView tv12money = ViewBindings.findChildViewById(rootView, id);
      if (tv12money == null) {
        break missingId;
      }

      id = R.id.tv_3money;
      TextView tv3money = ViewBindings.findChildViewById(rootView, id);
      if (tv3money == null) {
        break missingId;
      }

      id = R.id.tv_6money;
      TextView tv6money = ViewBindings.findChildViewById(rootView, id);
      if (tv6money == null) {
        break missingId;
      }

      return new LayoutHuabaiStagingBinding((LinearLayout) rootView, animCbxHuabai12, animCbxHuabai3,
          animCbxHuabai6, llHuabaiStaging, tv12money, tv3money, tv6money);
    }
    // The reported name comes from the id stored just before the failed lookup, formatted by
    // getResourceName as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
