/*
 * Binds the guidance layout's RelativeLayout root to its enter text, its index container and its
 * ViewPager. inflate delegates to bind, which looks the three views up in turn and throws
 * NullPointerException naming the first missing id.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belsalin.lshm.R;

public final class ActivityGuidanceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView enter;

  @NonNull
  public final LinearLayout index;

  @NonNull
  public final ViewPager viewpager;

  private ActivityGuidanceBinding(@NonNull RelativeLayout rootView, @NonNull TextView enter,
      @NonNull LinearLayout index, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.enter = enter;
    this.index = index;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result. The caller must put getRoot into a
   * hierarchy, for example through setContentView.
   */
  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does the attaching when requested, and it requires
    // parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_guidance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuidanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups search only the root's descendants, so the root itself never satisfies these ids. A
    // view of the wrong class under a matching id fails with ClassCastException rather than the
    // message below.
    missingId: {
      id = R.id.enter;
      TextView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.index;
      LinearLayout index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityGuidanceBinding((RelativeLayout) rootView, enter, index, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
