/*
 * Binds the base_dialog_date_time layout: a LinearLayout root holding the TextViews confirm,
 * quxiao and title, a TabLayout and a ViewPager. inflate turns the layout resource into views and
 * passes the root to bind, which finds the five children in order and gives them to the private
 * constructor as final fields. If any child is missing bind throws a NullPointerException naming
 * the first absent id, so no binding with a null field is returned.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.belsalin.lshm.R;

public final class BaseDialogDateTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView quxiao;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager viewpager;

  private BaseDialogDateTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView confirm,
      @NonNull TextView quxiao, @NonNull TabLayout tabLayout, @NonNull TextView title,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.quxiao = quxiao;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout root, which bind needs; parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.base_dialog_date_time, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogDateTimeBinding bind(@NonNull View rootView) {
    int id;
    // Ids are checked in field order; e.g. with confirm and quxiao present but tabLayout absent,
    // the break leaves id at tabLayout and title and viewpager are never searched.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.quxiao;
      TextView quxiao = ViewBindings.findChildViewById(rootView, id);
      if (quxiao == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, else ClassCastException.
      return new BaseDialogDateTimeBinding((LinearLayout) rootView, confirm, quxiao, tabLayout,
          title, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
