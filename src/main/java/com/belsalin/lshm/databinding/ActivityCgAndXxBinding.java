/*
 * Wraps the activity_cg_and_xx layout, whose LinearLayout root must contain one SuperRecyclerView
 * with id switchRoot. inflate builds the tree and hands it to bind, which finds that view or
 * throws a NullPointerException naming its id, so a returned binding always holds both views.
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

public final class ActivityCgAndXxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRecyclerView switchRoot;

  private ActivityCgAndXxBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCgAndXxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCgAndXxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root, and the parent only supplies
    // LayoutParams; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cg_and_xx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCgAndXxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchRoot;
      SuperRecyclerView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityCgAndXxBinding((LinearLayout) rootView, switchRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
