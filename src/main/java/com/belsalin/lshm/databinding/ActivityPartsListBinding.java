/*
 * Binds the activity_parts_list layout, a ConstraintLayout root with a FlatButton, a divider View,
 * a RecyclerView, six TextViews and an included toolbar. inflate builds the layout and calls bind,
 * which finds the ten children by ID in order and throws a NullPointerException naming the first
 * missing one. The toolbar is not stored as a raw view. bind finds the view carrying R.id.toolbar
 * and passes it to WidgetToobarBinding.bind, so the toolbar field is a nested binding whose own
 * children are resolved there.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public final class ActivityPartsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlatButton btnPartsList;

  /**
   * Typed as plain View, so any view type under dividing_line is accepted.
   */
  @NonNull
  public final View dividingLine;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding rather than a view. The toolbar's inner views are reached through this
   * object's own fields.
   */
  @NonNull
  public final WidgetToobarBinding toolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartsName;

  @NonNull
  public final TextView tvPartsNo;

  @NonNull
  public final TextView tvPartsNum;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Parameters follow field order, and bind passes the nested toolbar binding, not the found View.
   * The six TextView parameters sit together, so a reordering mistake compiles and swaps text
   * views.
   */
  private ActivityPartsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlatButton btnPartsList, @NonNull View dividingLine,
      @NonNull RecyclerView recyclerView, @NonNull WidgetToobarBinding toolbar,
      @NonNull TextView tvDesc, @NonNull TextView tvName, @NonNull TextView tvPartsName,
      @NonNull TextView tvPartsNo, @NonNull TextView tvPartsNum, @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.btnPartsList = btnPartsList;
    this.dividingLine = dividingLine;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvPartsName = tvPartsName;
    this.tvPartsNo = tvPartsNo;
    this.tvPartsNum = tvPartsNum;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPartsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPartsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. Attaching after inflation keeps root as the
    // layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_parts_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPartsListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_parts_list;
      FlatButton btnPartsList = ViewBindings.findChildViewById(rootView, id);
      if (btnPartsList == null) {
        break missingId;
      }

      id = R.id.dividing_line;
      View dividingLine = ViewBindings.findChildViewById(rootView, id);
      if (dividingLine == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View, so no cast is applied here and typing is left to
      // WidgetToobarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If a later view such as tv_desc is missing, this nested
      // binding is discarded with the rest, and the error names tv_desc.
      WidgetToobarBinding binding_toolbar = WidgetToobarBinding.bind(toolbar);

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_parts_name;
      TextView tvPartsName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsName == null) {
        break missingId;
      }

      id = R.id.tv_parts_no;
      TextView tvPartsNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsNo == null) {
        break missingId;
      }

      id = R.id.tv_parts_num;
      TextView tvPartsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsNum == null) {
        break missingId;
      }

      // This is the last lookup, so after it all ten children have been found.
      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityPartsListBinding((ConstraintLayout) rootView, btnPartsList, dividingLine,
          recyclerView, binding_toolbar, tvDesc, tvName, tvPartsName, tvPartsNo, tvPartsNum,
          tvRemarks);
    }
    // Example: with tv_parts_no absent, id is R.id.tv_parts_no at the break, so the message is
    // "Missing required view with ID: " followed by package:id/tv_parts_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
