/*
 * Binds the activity_gong_cheng_ji_xie_head layout, whose root is a LinearLayout, to final fields
 * for a CustomClassifySelectView, a TextView and a TabLayout. The inflate overloads create the
 * tree and pass its root to bind, which finds each child by id and throws on the first one
 * missing. switchRoot is not looked up; it is the root itself.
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

import com.google.android.material.tabs.TabLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.CustomClassifySelectView;

public final class ActivityGongChengJiXieHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomClassifySelectView childTitle;

  @NonNull
  public final TextView filter;

  /**
   * Same object as rootView: bind fills it by casting the root, so both fields refer to one view.
   */
  @NonNull
  public final LinearLayout switchRoot;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityGongChengJiXieHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CustomClassifySelectView childTitle, @NonNull TextView filter,
      @NonNull LinearLayout switchRoot, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.childTitle = childTitle;
    this.filter = filter;
    this.switchRoot = switchRoot;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGongChengJiXieHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGongChengJiXieHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gong_cheng_ji_xie_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGongChengJiXieHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Exits with id set to the lookup that failed. Only childTitle, filter and tabLayout can break
    // out, because switchRoot needs no lookup.
    missingId: {
      id = R.id.childTitle;
      CustomClassifySelectView childTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.filter;
      TextView filter = ViewBindings.findChildViewById(rootView, id);
      if (filter == null) {
        break missingId;
      }

      // Reuses the root through a cast. A root that is not a LinearLayout throws
      // ClassCastException here, before tabLayout is searched.
      LinearLayout switchRoot = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityGongChengJiXieHeadBinding((LinearLayout) rootView, childTitle, filter,
          switchRoot, tabLayout);
    }
    // Builds the message from the resource name of the id that failed, so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
