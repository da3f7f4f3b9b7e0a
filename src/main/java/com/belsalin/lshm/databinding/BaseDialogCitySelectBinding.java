/*
 * Binds the base_dialog_city_select layout: a LinearLayout root holding three LoopView fields
 * (province, city, county) and the TextViews affirm, cancel and selectName. inflate makes the tree
 * and passes its root to bind, which resolves each child by id in order, takes dialogRoot from the
 * root itself, and hands all of them to the private constructor. The binding is created only when
 * all six child lookups succeed; otherwise bind throws naming the first id not found.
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
import com.belsalin.lshm.widget.wheelview3d.LoopView;

public final class BaseDialogCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView affirm;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LoopView city;

  @NonNull
  public final LoopView county;

  /**
   * Same object as rootView, so getRoot and dialogRoot both return the root LinearLayout.
   */
  @NonNull
  public final LinearLayout dialogRoot;

  @NonNull
  public final LoopView province;

  @NonNull
  public final TextView selectName;

  private BaseDialogCitySelectBinding(@NonNull LinearLayout rootView, @NonNull TextView affirm,
      @NonNull TextView cancel, @NonNull LoopView city, @NonNull LoopView county,
      @NonNull LinearLayout dialogRoot, @NonNull LoopView province, @NonNull TextView selectName) {
    this.rootView = rootView;
    this.affirm = affirm;
    this.cancel = cancel;
    this.city = city;
    this.county = county;
    this.dialogRoot = dialogRoot;
    this.province = province;
    this.selectName = selectName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root, which bind then scans;
    // attaching, if asked, is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.base_dialog_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCitySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.affirm;
      TextView affirm = ViewBindings.findChildViewById(rootView, id);
      if (affirm == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.city;
      LoopView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.county;
      LoopView county = ViewBindings.findChildViewById(rootView, id);
      if (county == null) {
        break missingId;
      }

      // The root view itself carries the dialogRoot id.
      LinearLayout dialogRoot = (LinearLayout) rootView;

      // The dialogRoot step leaves id unchanged, so a break here reports province, and a failure
      // at selectName reports selectName.
      id = R.id.province;
      LoopView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.selectName;
      TextView selectName = ViewBindings.findChildViewById(rootView, id);
      if (selectName == null) {
        break missingId;
      }

      // rootView is passed both as the root and as dialogRoot; the cast fails with
      // ClassCastException if the layout root is not a LinearLayout.
      return new BaseDialogCitySelectBinding((LinearLayout) rootView, affirm, cancel, city, county,
          dialogRoot, province, selectName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
