/*
 * Binds widget_superrecyclerview, a LinearLayout root containing a TextView sumIntegral and a
 * SuperRecyclerView with id switchRoot. switchRoot is a child found by lookup, not the root. bind
 * looks up sumIntegral, then switchRoot, and throws a NullPointerException naming the first one
 * missing. Both inflate overloads create the tree and end in bind.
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
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

@SuppressWarnings({"unused", "deprecation"})
public final class WidgetSuperrecyclerviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sumIntegral;

  @NonNull
  public final SuperRecyclerView switchRoot;

  private WidgetSuperrecyclerviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView sumIntegral, @NonNull SuperRecyclerView switchRoot) {
    this.rootView = rootView;
    this.sumIntegral = sumIntegral;
    this.switchRoot = switchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSuperrecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSuperrecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only, since attachToRoot is false. Attaching below on request
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_superrecyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSuperrecyclerviewBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.sumIntegral;
      TextView sumIntegral = ViewBindings.findChildViewById(rootView, id);
      if (sumIntegral == null) {
        break missingId;
      }

      // Reassigning id before this lookup makes a failure here name switchRoot instead of
      // sumIntegral.
      id = R.id.switchRoot;
      SuperRecyclerView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before any ClassCastException
      // from a root that is not a LinearLayout.
      return new WidgetSuperrecyclerviewBinding((LinearLayout) rootView, sumIntegral, switchRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
