/*
 * Binds widget_convenient_banner: a LinearLayout root holding a ConvenientBanner with id
 * advertisement. inflate builds the view tree and passes it to bind, which looks up the banner and
 * throws a NullPointerException naming the id if it is absent. advertisementParent is the root
 * itself rather than a separate child, so it and getRoot are the same LinearLayout.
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

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.banner.ConvenientBanner;

@SuppressWarnings({"unused", "deprecation"})
public final class WidgetConvenientBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConvenientBanner advertisement;

  @NonNull
  public final LinearLayout advertisementParent;

  private WidgetConvenientBannerBinding(@NonNull LinearLayout rootView,
      @NonNull ConvenientBanner advertisement, @NonNull LinearLayout advertisementParent) {
    this.rootView = rootView;
    this.advertisement = advertisement;
    this.advertisementParent = advertisementParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetConvenientBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetConvenientBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params. The view is added afterwards when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.widget_convenient_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetConvenientBannerBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.advertisement;
      ConvenientBanner advertisement = ViewBindings.findChildViewById(rootView, id);
      // A null result means the layout has no such view. Control then leaves the block with id
      // still holding R.id.advertisement.
      if (advertisement == null) {
        break missingId;
      }

      LinearLayout advertisementParent = (LinearLayout) rootView;

      return new WidgetConvenientBannerBinding((LinearLayout) rootView, advertisement,
          advertisementParent);
    }
    // getResourceName turns the pending id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
