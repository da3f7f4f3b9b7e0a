/*
 * Binds the views of the dialog_product_specifications layout to typed final fields, so callers
 * can reach them without doing their own id lookups. Either inflate overload builds the view tree
 * and passes it to bind. bind resolves ten child ids in a fixed order and calls the private
 * constructor only once every one of them has been found. bind can also be called directly on a
 * tree that was inflated elsewhere. The resulting object keeps the root LinearLayout and its
 * children and never reassigns them.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.CustomClassifySelectView;
import com.belsalin.lshm.widget.button.FlatButton;

public final class DialogProductSpecificationsBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which is the single accessor the ViewBinding
   * interface asks for.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDecrease;

  @NonNull
  public final Button btnIncrease;

  @NonNull
  public final CustomClassifySelectView ccsvMachineNo;

  @NonNull
  public final CustomClassifySelectView ccsvSpecification;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final FlatButton fbSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStock;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned a non-null view.
   */
  private DialogProductSpecificationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDecrease, @NonNull Button btnIncrease,
      @NonNull CustomClassifySelectView ccsvMachineNo,
      @NonNull CustomClassifySelectView ccsvSpecification, @NonNull EditText etAmount,
      @NonNull FlatButton fbSure, @NonNull ImageView ivClose, @NonNull ImageView ivPicture,
      @NonNull TextView tvPrice, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.ccsvMachineNo = ccsvMachineNo;
    this.ccsvSpecification = ccsvSpecification;
    this.etAmount = etAmount;
    this.fbSure = fbSure;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.tvPrice = tvPrice;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere until the caller adds it.
   */
  @NonNull
  public static DialogProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductSpecificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given, which still lets it
    // derive the root's layout params. Attaching happens below with addView, so bind sees the same
    // root either way.
    View root = inflater.inflate(R.layout.dialog_product_specifications, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before searching, so a null result breaks out with id naming the
   * first missing view. For example, if btn_decrease is found but btn_increase is not, the
   * exception names btn_increase. Lookups stop at that first miss, so only one absent id is ever
   * reported.
   */
  @NonNull
  public static DialogProductSpecificationsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_decrease;
      Button btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      Button btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      id = R.id.ccsv_machineNo;
      CustomClassifySelectView ccsvMachineNo = ViewBindings.findChildViewById(rootView, id);
      if (ccsvMachineNo == null) {
        break missingId;
      }

      id = R.id.ccsv_specification;
      CustomClassifySelectView ccsvSpecification = ViewBindings.findChildViewById(rootView, id);
      if (ccsvSpecification == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.fb_sure;
      FlatButton fbSure = ViewBindings.findChildViewById(rootView, id);
      if (fbSure == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new DialogProductSpecificationsBinding((LinearLayout) rootView, btnDecrease,
          btnIncrease, ccsvMachineNo, ccsvSpecification, etAmount, fbSure, ivClose, ivPicture,
          tvPrice, tvStock);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
