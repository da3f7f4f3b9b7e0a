/*
 * Binds the dialog_prefix layout: a RelativeLayout root holding two LinearLayouts, a
 * BannerViewPager, an IndicatorView and a view with id line. Both inflate overloads end in bind,
 * which finds the five ids in order and constructs the binding only when all are present. That
 * keeps every public field non-null. A missing id makes bind throw a NullPointerException naming
 * it.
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
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public final class DialogPrefixBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final BannerViewPager bvp;

  @NonNull
  public final IndicatorView indicatorView;

  /**
   * Typed as plain View, so any view class with id line satisfies the lookup without a narrowing
   * cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llClose;

  private DialogPrefixBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout backView,
      @NonNull BannerViewPager bvp, @NonNull IndicatorView indicatorView, @NonNull View line,
      @NonNull LinearLayout llClose) {
    this.rootView = rootView;
    this.backView = backView;
    this.bvp = bvp;
    this.indicatorView = indicatorView;
    this.line = line;
    this.llClose = llClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrefixBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the XML layout params of the root are discarded until it is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrefixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root parent-based layout params while keeping
    // the root, not the parent, as the return value for bind.
    View root = inflater.inflate(R.layout.dialog_prefix, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrefixBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.back_view;
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.bvp;
      // findChildViewById is generic, so the cast to BannerViewPager happens on assignment; a view
      // of another class with id bvp would throw ClassCastException rather than reach the null
      // check.
      BannerViewPager bvp = ViewBindings.findChildViewById(rootView, id);
      if (bvp == null) {
        break missingId;
      }

      id = R.id.indicator_view;
      IndicatorView indicatorView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a RelativeLayout, even though all five
      // children were found.
      return new DialogPrefixBinding((RelativeLayout) rootView, backView, bvp, indicatorView, line,
          llClose);
    }
    // Gives a name in the form package:id/indicator_view, which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
