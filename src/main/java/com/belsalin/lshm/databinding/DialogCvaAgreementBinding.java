/*
 * Maps an agreement dialog layout to a FlatButton, an ImageView and a nested RelativeLayout, all
 * under a RelativeLayout root. Inflating and binding are separate steps, so bind can also wrap a
 * view tree built elsewhere as long as it has all three IDs. The binding only stores references,
 * and nothing is placed into webViewContent here.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public final class DialogCvaAgreementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FlatButton fbAgree;

  @NonNull
  public final ImageView ivClose;

  /**
   * Typed as RelativeLayout: the lookup for webView_content returns whatever view carries that ID,
   * and the assignment in bind casts it to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout webViewContent;

  private DialogCvaAgreementBinding(@NonNull RelativeLayout rootView, @NonNull FlatButton fbAgree,
      @NonNull ImageView ivClose, @NonNull RelativeLayout webViewContent) {
    this.rootView = rootView;
    this.fbAgree = fbAgree;
    this.ivClose = ivClose;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCvaAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Form for callers with no container: with no parent, the root's layout attributes are not
    // resolved and the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCvaAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cva_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCvaAgreementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      id = R.id.fb_agree;
      FlatButton fbAgree = ViewBindings.findChildViewById(rootView, id);
      if (fbAgree == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.webView_content;
      RelativeLayout webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      return new DialogCvaAgreementBinding((RelativeLayout) rootView, fbAgree, ivClose,
          webViewContent);
    }
    // Runs only after a break; the success path returns inside the block, so id here always holds
    // the ID of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
