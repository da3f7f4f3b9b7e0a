/*
 * Binds the payment web layout's four required children, a TextView, a ScrollView, a ProgressBar
 * and a BridgeWebView from the jsbridge library, to public final fields under a LinearLayout root.
 * Both inflate overloads end in bind. bind checks debug_info, debug_view, progress_bar and webview
 * in that order and returns a binding only when all four are present; otherwise it throws, naming
 * the first missing id.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aldoapps.jsbridge.BridgeWebView;
import com.belsalin.lshm.R;

public final class ActivityPayWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView debugInfo;

  @NonNull
  public final ScrollView debugView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The lookup for R.id.webview is assigned to this type, so a view under that id that is not a
   * BridgeWebView fails with ClassCastException in bind rather than with the missing-view
   * exception.
   */
  @NonNull
  public final BridgeWebView webview;

  private ActivityPayWebBinding(@NonNull LinearLayout rootView, @NonNull TextView debugInfo,
      @NonNull ScrollView debugView, @NonNull ProgressBar progressBar,
      @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.debugInfo = debugInfo;
    this.debugView = debugView;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; when attachToParent is true, it must be
    // non-null for addView below.
    View root = inflater.inflate(R.layout.activity_pay_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayWebBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, break out with its id.
    int id;
    // If debug_info is found but debug_view is absent, the break leaves id equal to
    // R.id.debug_view, and the progress bar and web view are never looked up.
    missingId: {
      id = R.id.debug_info;
      TextView debugInfo = ViewBindings.findChildViewById(rootView, id);
      if (debugInfo == null) {
        break missingId;
      }

      id = R.id.debug_view;
      ScrollView debugView = ViewBindings.findChildViewById(rootView, id);
      if (debugView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, matching the type getRoot declares.
      return new ActivityPayWebBinding((LinearLayout) rootView, debugInfo, debugView, progressBar,
          webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
