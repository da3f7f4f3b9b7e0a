/*
 * Binds the base_convenientbanner_viewpager layout, a RelativeLayout containing a CBLoopViewPager
 * and a LinearLayout, under the ids cbLoopViewPager and loPageTurningPoint. inflate produces the
 * tree and passes its root to bind, which resolves both children before the private constructor
 * stores them with the root; getRoot hands back that same RelativeLayout. Any missing id ends bind
 * with an exception instead of a partial binding.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.banner.view.CBLoopViewPager;

public final class BaseConvenientbannerViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CBLoopViewPager cbLoopViewPager;

  @NonNull
  public final LinearLayout loPageTurningPoint;

  private BaseConvenientbannerViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull CBLoopViewPager cbLoopViewPager, @NonNull LinearLayout loPageTurningPoint) {
    this.rootView = rootView;
    this.cbLoopViewPager = cbLoopViewPager;
    this.loPageTurningPoint = loPageTurningPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseConvenientbannerViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseConvenientbannerViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while attach false makes
    // inflate return this layout's root for bind.
    View root = inflater.inflate(R.layout.base_convenientbanner_viewpager, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseConvenientbannerViewpagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbLoopViewPager;
      CBLoopViewPager cbLoopViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cbLoopViewPager == null) {
        break missingId;
      }

      id = R.id.loPageTurningPoint;
      LinearLayout loPageTurningPoint = ViewBindings.findChildViewById(rootView, id);
      if (loPageTurningPoint == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new BaseConvenientbannerViewpagerBinding((RelativeLayout) rootView, cbLoopViewPager,
          loPageTurningPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
