/*
 * Wraps one inflated details item rooted in a LinearLayout, holding a FlatButton and six
 * TextViews. The inflate overloads load R.layout.item_cva_details and give the root to bind. bind
 * looks up each child by id in a fixed order and stops with a NullPointerException at the first
 * missing one. Only a tree with all seven children and a LinearLayout root yields a binding, whose
 * fields are then never reassigned.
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

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public final class ItemCvaDetailsBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so another root type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view under btn_parts_list must be a FlatButton, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final FlatButton btnPartsList;

  @NonNull
  public final TextView tvBysk;

  @NonNull
  public final TextView tvDateClose;

  @NonNull
  public final TextView tvDateOpen;

  @NonNull
  public final TextView tvJobNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Six of the eight parameters are TextViews, so the call in bind must keep this exact order for
   * each field to hold the view with its matching id.
   */
  private ItemCvaDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull FlatButton btnPartsList, @NonNull TextView tvBysk, @NonNull TextView tvDateClose,
      @NonNull TextView tvDateOpen, @NonNull TextView tvJobNum, @NonNull TextView tvName,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.btnPartsList = btnPartsList;
    this.tvBysk = tvBysk;
    this.tvDateClose = tvDateClose;
    this.tvDateOpen = tvDateOpen;
    this.tvJobNum = tvJobNum;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCvaDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller gets a detached root with layout params taken
    // only from the layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCvaDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false in every case, then adds the root by hand, so the returned
    // binding always wraps the item view; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cva_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCvaDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would normally write a method that looks up
    // views by ID.
    int id;
    // Lookups go btn_parts_list, tv_bysk, tv_date_close, tv_date_open, tv_job_num, tv_name,
    // tv_remarks. With tv_date_open and tv_remarks both absent, bind stops at tv_date_open, and
    // the message ends in "id/tv_date_open".
    missingId: {
      id = R.id.btn_parts_list;
      FlatButton btnPartsList = ViewBindings.findChildViewById(rootView, id);
      if (btnPartsList == null) {
        break missingId;
      }

      id = R.id.tv_bysk;
      TextView tvBysk = ViewBindings.findChildViewById(rootView, id);
      if (tvBysk == null) {
        break missingId;
      }

      id = R.id.tv_date_close;
      TextView tvDateClose = ViewBindings.findChildViewById(rootView, id);
      if (tvDateClose == null) {
        break missingId;
      }

      id = R.id.tv_date_open;
      TextView tvDateOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvDateOpen == null) {
        break missingId;
      }

      id = R.id.tv_job_num;
      TextView tvJobNum = ViewBindings.findChildViewById(rootView, id);
      if (tvJobNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      return new ItemCvaDetailsBinding((LinearLayout) rootView, btnPartsList, tvBysk, tvDateClose,
          tvDateOpen, tvJobNum, tvName, tvRemarks);
    }
    // getResourceName maps the int id back to "package:id/entry", so the exception message names
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
