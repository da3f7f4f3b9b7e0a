/*
 * Binds item_city_name, a LinearLayout with a CheckView from the app's city selection widgets and
 * a text view, to typed fields. inflate builds the layout, and bind looks up checkview and then
 * tv_text beneath the root, building the binding only when both exist.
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
import com.belsalin.lshm.widget.city_select_view.CheckView;

public final class ItemCityNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare this ID with the CheckView class, since the lookup result is cast to
   * that type on assignment and any other class throws a ClassCastException.
   */
  @NonNull
  public final CheckView checkview;

  @NonNull
  public final TextView tvText;

  private ItemCityNameBinding(@NonNull LinearLayout rootView, @NonNull CheckView checkview,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.checkview = checkview;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_city_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityNameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkview;
      CheckView checkview = ViewBindings.findChildViewById(rootView, id);
      if (checkview == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemCityNameBinding((LinearLayout) rootView, checkview, tvText);
    }
    // This runs only when a lookup broke out of the block. id then holds the first missing ID,
    // with checkview checked before tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
