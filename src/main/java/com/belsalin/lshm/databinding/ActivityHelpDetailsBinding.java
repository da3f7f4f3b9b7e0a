/*
 * Binds the help-details layout. Its LinearLayout root carries the same content, title and type
 * input ids as the help form, plus a reply container and a separate content TextView. bind looks
 * up the five views in order and throws NullPointerException naming the first missing id, and the
 * fields stay fixed afterwards.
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

import com.google.android.material.textfield.TextInputEditText;
import com.belsalin.lshm.R;

public final class ActivityHelpDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText content;

  @NonNull
  public final LinearLayout llReply;

  @NonNull
  public final TextInputEditText title;

  /**
   * tvContent is a plain TextView distinct from the content input, and both ids must be present
   * for bind to succeed.
   */
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextInputEditText type;

  private ActivityHelpDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText content, @NonNull LinearLayout llReply,
      @NonNull TextInputEditText title, @NonNull TextView tvContent,
      @NonNull TextInputEditText type) {
    this.rootView = rootView;
    this.content = content;
    this.llReply = llReply;
    this.title = title;
    this.tvContent = tvContent;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach the result. The caller is responsible for placing
   * getRoot in a hierarchy.
   */
  @NonNull
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters to the inflater. The addView below attaches the view
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_help_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run content, llReply, title, tvContent, type. If several are absent, the first in
    // that order is the one named in the exception, because id keeps its value at the break.
    missingId: {
      id = R.id.content;
      TextInputEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.title;
      TextInputEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.type;
      TextInputEditText type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ActivityHelpDetailsBinding((LinearLayout) rootView, content, llReply, title,
          tvContent, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
