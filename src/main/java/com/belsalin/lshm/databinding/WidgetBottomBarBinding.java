/*
 * Binds widget_bottom_bar, a layout whose root is an AHBottomNavigation, and exposes that one view
 * twice: through getRoot and through bottomNavigationBar. Both inflate overloads build the view
 * and hand it to bind. bind checks it for null and casts it, since there are no children to find.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.belsalin.lshm.R;

@SuppressWarnings({"unused", "deprecation"})
public final class WidgetBottomBarBinding implements ViewBinding {
  @NonNull
  private final AHBottomNavigation rootView;

  // Refers to the same instance as rootView, because both come from one cast of the root in bind.
  @NonNull
  public final AHBottomNavigation bottomNavigationBar;

  private WidgetBottomBarBinding(@NonNull AHBottomNavigation rootView,
      @NonNull AHBottomNavigation bottomNavigationBar) {
    this.rootView = rootView;
    this.bottomNavigationBar = bottomNavigationBar;
  }

  @Override
  @NonNull
  public AHBottomNavigation getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. Attaching happens afterwards and only on
    // request, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetBottomBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an AHBottomNavigation.
    AHBottomNavigation bottomNavigationBar = (AHBottomNavigation) rootView;

    return new WidgetBottomBarBinding((AHBottomNavigation) rootView, bottomNavigationBar);
  }
}
