/*
 * Binds the base_dialog_comment layout, a LinearLayout holding an EditText and a FlatButton under
 * ids esotericName and item_issuer_comment_send. inflate builds the views and sends the root to
 * bind, which looks up the text field first and the button second, then stores both with the root.
 * When a lookup fails bind throws rather than return a binding with a null field.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public final class BaseDialogCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText esotericName;

  @NonNull
  public final FlatButton itemIssuerCommentSend;

  private BaseDialogCommentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText esotericName, @NonNull FlatButton itemIssuerCommentSend) {
    this.rootView = rootView;
    this.esotericName = esotericName;
    this.itemIssuerCommentSend = itemIssuerCommentSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseDialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseDialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-derived layout params while inflate
    // still returns the root itself for bind.
    View root = inflater.inflate(R.layout.base_dialog_comment, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseDialogCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If esotericName is absent, the break happens before id changes, so the message names
      // esotericName.
      id = R.id.esotericName;
      EditText esotericName = ViewBindings.findChildViewById(rootView, id);
      if (esotericName == null) {
        break missingId;
      }

      id = R.id.item_issuer_comment_send;
      FlatButton itemIssuerCommentSend = ViewBindings.findChildViewById(rootView, id);
      if (itemIssuerCommentSend == null) {
        break missingId;
      }

      return new BaseDialogCommentBinding((LinearLayout) rootView, esotericName,
          itemIssuerCommentSend);
    }
    // The full name, e.g. "com.belsalin.lshm:id/item_issuer_comment_send", points to the exact
    // layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
