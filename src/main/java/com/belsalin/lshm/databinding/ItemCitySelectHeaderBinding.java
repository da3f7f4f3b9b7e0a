/*
 * Binds item_city_select_header, a layout whose root is itself the single TextView exposed as
 * zhimu. bind does no child lookup; it casts the root and stores it in both fields.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belsalin.lshm.R;

public final class ItemCitySelectHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView zhimu;

  private ItemCitySelectHeaderBinding(@NonNull TextView rootView, @NonNull TextView zhimu) {
    this.rootView = rootView;
    this.zhimu = zhimu;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_select_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitySelectHeaderBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null rootView would be stored in both
    // fields without any error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // zhimu and rootView are the same object, so getRoot() and the zhimu field return one
    // TextView.
    TextView zhimu = (TextView) rootView;

    return new ItemCitySelectHeaderBinding((TextView) rootView, zhimu);
  }
}
