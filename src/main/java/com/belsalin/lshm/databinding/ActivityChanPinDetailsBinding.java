/*
 * Wraps the activity_chan_pin_details layout: a LinearLayout root holding two TextViews (describe
 * and title), an ImageView, and a WebView stored in the field switchRoot. inflate creates the tree
 * and passes it to bind, which resolves all four children by id. If any child is absent, bind
 * builds no binding and throws a NullPointerException with that view's resource name.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ActivityChanPinDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describe;

  @NonNull
  public final ImageView ivPicture;

  /**
   * Typed as WebView here. The id switchRoot maps to other view types in the other bindings of
   * this package, so each field's type comes from its own layout.
   */
  @NonNull
  public final WebView switchRoot;

  @NonNull
  public final TextView title;

  private ActivityChanPinDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView describe, @NonNull ImageView ivPicture, @NonNull WebView switchRoot,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.describe = describe;
    this.ivPicture = ivPicture;
    this.switchRoot = switchRoot;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChanPinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChanPinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. A true attachToParent with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_chan_pin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChanPinDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.describe;
      TextView describe = ViewBindings.findChildViewById(rootView, id);
      if (describe == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.switchRoot;
      // findChildViewById takes its return type from the assignment. A view with this id but of
      // another type fails with ClassCastException rather than returning null.
      WebView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityChanPinDetailsBinding((LinearLayout) rootView, describe, ivPicture,
          switchRoot, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
