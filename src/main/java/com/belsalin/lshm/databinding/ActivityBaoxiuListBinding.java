/*
 * Binds the activity_baoxiu_list layout, whose only looked-up child is a SuperRecyclerView under
 * the switchRoot ID. inflate inflates the layout and hands it to bind, which either wraps the
 * LinearLayout root and that view or throws naming the missing ID.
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

public final class ActivityBaoxiuListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The switchRoot ID is a RelativeLayout in ActivityBaoYangDetailsBinding; here the layout must
   * hold a SuperRecyclerView under it or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final SuperRecyclerView switchRoot;

  private ActivityBaoxiuListBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBaoxiuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoxiuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_baoxiu_list, parent, false);
    // A null parent with attachToParent true fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaoxiuListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in id for the error message.
    int id;
    missingId: {
      id = R.id.switchRoot;
      SuperRecyclerView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only once the lookup succeeded.
      return new ActivityBaoxiuListBinding((LinearLayout) rootView, switchRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
