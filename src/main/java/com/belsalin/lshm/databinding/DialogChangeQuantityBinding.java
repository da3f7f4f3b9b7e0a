/*
 * Wraps a quantity dialog layout with a RelativeLayout root: four buttons, an EditText, a
 * LinearLayout and a title TextView. Either inflate overload leads into bind. bind resolves the
 * seven children one by one and hands them, along with the root, to the private constructor. The
 * class holds only view references and sets no listeners; the entered amount is read or changed
 * through etAmount directly.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class DialogChangeQuantityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDecrease;

  @NonNull
  public final Button btnDetermine;

  @NonNull
  public final Button btnIncrease;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private DialogChangeQuantityBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnDecrease, @NonNull Button btnDetermine, @NonNull Button btnIncrease,
      @NonNull EditText etAmount, @NonNull LinearLayout llBtn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDecrease = btnDecrease;
    this.btnDetermine = btnDetermine;
    this.btnIncrease = btnIncrease;
    this.etAmount = etAmount;
    this.llBtn = llBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params suited to
    // that parent without adding the view twice.
    View root = inflater.inflate(R.layout.dialog_change_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeQuantityBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_decrease;
      Button btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_determine;
      Button btnDetermine = ViewBindings.findChildViewById(rootView, id);
      if (btnDetermine == null) {
        break missingId;
      }

      // This ID keeps a capital I (btn_Increase) while the other IDs are lower-case; the lookup
      // uses it exactly as declared in the layout.
      id = R.id.btn_Increase;
      Button btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogChangeQuantityBinding((RelativeLayout) rootView, btnCancel, btnDecrease,
          btnDetermine, btnIncrease, etAmount, llBtn, tvTitle);
    }
    // getResourceName turns the int ID back into a readable package:type/entry name for the
    // message; it runs only on failure, so a successful bind does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
