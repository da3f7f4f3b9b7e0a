/*
 * Binds the help form layout: a LinearLayout root with three TextInputEditText inputs named
 * content, title and type, plus a FlatButton named commit. bind resolves them in declaration order
 * and throws on the first absent id. inflate is the usual entry point and delegates to bind.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlatButton commit;

  /**
   * The three inputs share one class, so only their ids decide which field gets which view.
   * Swapping ids in the XML would bind silently to the wrong fields instead of failing.
   */
  @NonNull
  public final TextInputEditText content;

  @NonNull
  public final TextInputEditText title;

  @NonNull
  public final TextInputEditText type;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull FlatButton commit,
      @NonNull TextInputEditText content, @NonNull TextInputEditText title,
      @NonNull TextInputEditText type) {
    this.rootView = rootView;
    this.commit = commit;
    this.content = content;
    this.title = title;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached. The root's layout_ attributes are not
   * turned into LayoutParams in this form.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. addView below does it when attachToParent is true,
    // and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.commit;
      FlatButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.content;
      TextInputEditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextInputEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.type;
      TextInputEditText type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ActivityHelpBinding((LinearLayout) rootView, commit, content, title, type);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
