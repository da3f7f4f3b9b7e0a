/*
 * Wraps the dialog_privacy_policy layout: a LinearLayout root holding a CheckBox, two TextViews
 * and two AppCompatButtons. inflate produces the view tree and hands its root to bind. bind
 * resolves cb_privacy, dialog_privacy_policy_tv_content, dialog_privacy_policy_tv_no,
 * dialog_privacy_policy_tv_yes and tv_privacy in that order. It builds the binding only when each
 * lookup succeeds. On the first failure it throws with the resource name of that id, so no binding
 * with a null field can exist.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final TextView dialogPrivacyPolicyTvContent;

  /**
   * Typed as AppCompatButton even though the id contains tv; the view with this id in the layout
   * must be an AppCompatButton or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton dialogPrivacyPolicyTvNo;

  @NonNull
  public final AppCompatButton dialogPrivacyPolicyTvYes;

  @NonNull
  public final TextView tvPrivacy;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private DialogPrivacyPolicyBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPrivacy,
      @NonNull TextView dialogPrivacyPolicyTvContent,
      @NonNull AppCompatButton dialogPrivacyPolicyTvNo,
      @NonNull AppCompatButton dialogPrivacyPolicyTvYes, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.dialogPrivacyPolicyTvContent = dialogPrivacyPolicyTvContent;
    this.dialogPrivacyPolicyTvNo = dialogPrivacyPolicyTvNo;
    this.dialogPrivacyPolicyTvYes = dialogPrivacyPolicyTvYes;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not applied; its container later
    // decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attach is false so the returned view is the
    // LinearLayout root that bind searches.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.cb_privacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_policy_tv_content;
      TextView dialogPrivacyPolicyTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyPolicyTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_policy_tv_no;
      // The generic lookup casts to AppCompatButton on assignment, so a plain Button with this id
      // throws ClassCastException here.
      AppCompatButton dialogPrivacyPolicyTvNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyPolicyTvNo == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_policy_tv_yes;
      AppCompatButton dialogPrivacyPolicyTvYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyPolicyTvYes == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // The LinearLayout cast happens last and throws ClassCastException if bind was given a root
      // of another class.
      return new DialogPrivacyPolicyBinding((LinearLayout) rootView, cbPrivacy,
          dialogPrivacyPolicyTvContent, dialogPrivacyPolicyTvNo, dialogPrivacyPolicyTvYes, tvPrivacy);
    }
    // Example: if cb_privacy is missing, the block is left at the very first check, so no later
    // lookup runs and the message names package:id/cb_privacy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
