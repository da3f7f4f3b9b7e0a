/*
 * Binds the activity_you_hui layout, whose LinearLayout root holds a SuperRecyclerView with id
 * switchRoot. inflate creates the view tree and hands it to bind, which looks up that one child
 * and builds the binding, or throws if it is missing.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public final class ActivityYouHuiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRecyclerView switchRoot;

  private ActivityYouHuiBinding(@NonNull LinearLayout rootView,
      @NonNull SuperRecyclerView switchRoot) {
    this.rootView = rootView;
    this.switchRoot = switchRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYouHuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYouHuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching returns the layout root, so bind always receives
    // the LinearLayout that getRoot will later return.
    View root = inflater.inflate(R.layout.activity_you_hui, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYouHuiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchRoot;
      SuperRecyclerView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a LinearLayout.
      return new ActivityYouHuiBinding((LinearLayout) rootView, switchRoot);
    }
    // The message carries the full resource name, e.g. "com.belsalin.lshm:id/switchRoot".
    // getResourceName throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
