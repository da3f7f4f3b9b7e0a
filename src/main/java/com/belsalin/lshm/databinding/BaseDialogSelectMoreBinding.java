/*
 * Binds the base_dialog_select_more layout: two item TextViews, a cancel TextView and the root
 * LinearLayout, each exposed as a final field. inflate builds the tree and passes it to bind. bind
 * checks the three children in a fixed order and throws if any is absent, so a returned object
 * never holds a null field.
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

public final class BaseDialogSelectMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogSelectCancel;

  @NonNull
  public final TextView dialogSelectItem1;

  @NonNull
  public final TextView dialogSelectItem2;

  @NonNull
  public final LinearLayout dialogSelectRoot;

  private BaseDialogSelectMoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogSelectCancel, @NonNull TextView dialogSelectItem1,
      @NonNull TextView dialogSelectItem2, @NonNull LinearLayout dialogSelectRoot) {
    this.rootView = rootView;
    this.dialogSelectCancel = dialogSelectCancel;
    this.dialogSelectItem1 = dialogSelectItem1;
    this.dialogSelectItem2 = dialogSelectItem2;
    this.dialogSelectRoot = dialogSelectRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogSelectMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogSelectMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself rather than parent;
    // parent only lends layout parameters, and attachToParent true with a null parent would fail
    // at addView.
    View root = inflater.inflate(R.layout.base_dialog_select_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogSelectMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is cancel, item1, item2; id is set before each search, so after a break it names
    // the first absent view, and views after it are not checked.
    missingId: {
      id = R.id.dialog_select_cancel;
      TextView dialogSelectCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectCancel == null) {
        break missingId;
      }

      id = R.id.dialog_select_item1;
      TextView dialogSelectItem1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectItem1 == null) {
        break missingId;
      }

      id = R.id.dialog_select_item2;
      TextView dialogSelectItem2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSelectItem2 == null) {
        break missingId;
      }

      // The view for dialogSelectRoot is the root itself, so it is cast directly;
      // ViewBindings.findChildViewById searches only below the given view and would not match the
      // root. rootView and dialogSelectRoot therefore refer to the same object.
      LinearLayout dialogSelectRoot = (LinearLayout) rootView;

      return new BaseDialogSelectMoreBinding((LinearLayout) rootView, dialogSelectCancel,
          dialogSelectItem1, dialogSelectItem2, dialogSelectRoot);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // names the missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
