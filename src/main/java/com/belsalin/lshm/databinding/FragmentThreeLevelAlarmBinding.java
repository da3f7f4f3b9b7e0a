/*
 * Binds the three-level-alarm fragment layout, rooted at a ConstraintLayout, to seven typed
 * fields: an inquiry row with its input and label, a divider, a list, and a refresh layout with
 * its header. Both inflate overloads inflate the layout without attaching, optionally add it to
 * the parent, then delegate to bind. bind is the single place that looks up the children and
 * builds an instance, so a binding only exists when all seven views were found.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentThreeLevelAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying dividing_line satisfies the lookup.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final EditText etInquire;

  @NonNull
  public final LinearLayout llInquire;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout srl;

  @NonNull
  public final TextView tvInquire;

  @NonNull
  public final WaterDropHeader wdhHeader;

  private FragmentThreeLevelAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividingLine, @NonNull EditText etInquire, @NonNull LinearLayout llInquire,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout srl,
      @NonNull TextView tvInquire, @NonNull WaterDropHeader wdhHeader) {
    this.rootView = rootView;
    this.dividingLine = dividingLine;
    this.etInquire = etInquire;
    this.llInquire = llInquire;
    this.recyclerView = recyclerView;
    this.srl = srl;
    this.tvInquire = tvInquire;
    this.wdhHeader = wdhHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentThreeLevelAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentThreeLevelAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView below so bind always gets the inflated layout
    // root; parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_three_level_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentThreeLevelAlarmBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // Lookup order decides which id is reported when more than one view is missing:
      // dividing_line is checked first, wdh_header last.
      id = R.id.dividing_line;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.et_inquire;
      EditText etInquire = ViewBindings.findChildViewById(rootView, id);
      if (etInquire == null) {
        break missingId;
      }

      id = R.id.ll_inquire;
      LinearLayout llInquire = ViewBindings.findChildViewById(rootView, id);
      if (llInquire == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srl;
      SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_inquire;
      TextView tvInquire = ViewBindings.findChildViewById(rootView, id);
      if (tvInquire == null) {
        break missingId;
      }

      id = R.id.wdh_header;
      WaterDropHeader wdhHeader = ViewBindings.findChildViewById(rootView, id);
      if (wdhHeader == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind is given a view whose type
      // is anything else.
      return new FragmentThreeLevelAlarmBinding((ConstraintLayout) rootView, dividingLine, etInquire,
          llInquire, recyclerView, srl, tvInquire, wdhHeader);
    }
    // id holds the last lookup assigned, which is the one that returned null; for example, a
    // missing srl yields a message ending in com.belsalin.lshm:id/srl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
