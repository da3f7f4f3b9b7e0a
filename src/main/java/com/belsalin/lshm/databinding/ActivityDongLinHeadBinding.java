/*
 * Gives typed access to the header layout of the DongLin screen: a CustomClassifySelectView, three
 * pull-down text views, a TabLayout and the root row itself. inflate builds the tree from
 * R.layout.activity_dong_lin_head and passes its root to bind. bind looks up five children by id
 * and takes the sixth field from the root without a lookup. It fails on the first child that is
 * missing.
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

public final class ActivityDongLinHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomClassifySelectView childTitle;

  @NonNull
  public final TextView pulldown1;

  @NonNull
  public final TextView pulldown2;

  @NonNull
  public final TextView pulldown3;

  /**
   * Refers to the same object as rootView, so switchRoot and getRoot() always return the identical
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout switchRoot;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityDongLinHeadBinding(@NonNull LinearLayout rootView,
      @NonNull CustomClassifySelectView childTitle, @NonNull TextView pulldown1,
      @NonNull TextView pulldown2, @NonNull TextView pulldown3,
      @NonNull LinearLayout switchRoot, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.childTitle = childTitle;
    this.pulldown1 = pulldown1;
    this.pulldown2 = pulldown2;
    this.pulldown3 = pulldown3;
    this.switchRoot = switchRoot;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDongLinHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDongLinHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the root is added to parent by hand afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dong_lin_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDongLinHeadBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Lookups run in the order childTitle, pulldown_1 to pulldown_3, then tabLayout; id is set
    // before each one so that a break reports the view that was not found.
    missingId: {
      id = R.id.childTitle;
      CustomClassifySelectView childTitle = ViewBindings.findChildViewById(rootView, id);
      if (childTitle == null) {
        break missingId;
      }

      id = R.id.pulldown_1;
      TextView pulldown1 = ViewBindings.findChildViewById(rootView, id);
      if (pulldown1 == null) {
        break missingId;
      }

      id = R.id.pulldown_2;
      TextView pulldown2 = ViewBindings.findChildViewById(rootView, id);
      if (pulldown2 == null) {
        break missingId;
      }

      id = R.id.pulldown_3;
      TextView pulldown3 = ViewBindings.findChildViewById(rootView, id);
      if (pulldown3 == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root is taken by a cast instead of
      // a lookup. This step has no null check and cannot break out; it fails only with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout switchRoot = (LinearLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once through switchRoot, which is how both
      // fields end up holding the same view.
      return new ActivityDongLinHeadBinding((LinearLayout) rootView, childTitle, pulldown1,
          pulldown2, pulldown3, switchRoot, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported through this single NullPointerException, whose message
    // carries the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
