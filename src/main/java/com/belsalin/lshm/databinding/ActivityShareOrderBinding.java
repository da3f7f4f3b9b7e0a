/*
 * Binds the activity_share_order layout. Either inflate overload inflates the layout and passes
 * the root to bind. bind finds the SuperRecyclerView with ID switchRoot and wraps it and the root
 * in this holder; if that child is absent, it throws a NullPointerException naming the ID.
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

public final class ActivityShareOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SuperRecyclerView switchRoot;

  private ActivityShareOrderBinding(@NonNull LinearLayout rootView,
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
  public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to give the root layout params. Attaching happens in the next step, so
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_share_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switchRoot;
      SuperRecyclerView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        // Leaves the labeled block with id still set, so the error path below can name the view
        // that was not found.
        break missingId;
      }

      return new ActivityShareOrderBinding((LinearLayout) rootView, switchRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
