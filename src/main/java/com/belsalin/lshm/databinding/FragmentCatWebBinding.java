/*
 * Binds the fragment_cat_web layout, a LinearLayout root holding a SupperToolBar and a
 * BridgeWebView, to public final fields. The inflate overloads create the tree, and bind resolves
 * toolbar_cat and then webview. The constructor runs only when both are present.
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

import com.aldoapps.jsbridge.BridgeWebView;
import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;

public final class FragmentCatWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SupperToolBar toolbarCat;

  @NonNull
  public final BridgeWebView webview;

  /**
   * Reached only from bind, after both views have been confirmed non-null.
   */
  private FragmentCatWebBinding(@NonNull LinearLayout rootView, @NonNull SupperToolBar toolbarCat,
      @NonNull BridgeWebView webview) {
    this.rootView = rootView;
    this.toolbarCat = toolbarCat;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done separately below so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_cat_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the view found under an id is not of the declared field type, the assignment that follows
   * the lookup throws ClassCastException.
   */
  @NonNull
  public static FragmentCatWebBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.toolbar_cat;
      SupperToolBar toolbarCat = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCat == null) {
        break missingId;
      }

      id = R.id.webview;
      BridgeWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // This return is reached only when neither lookup broke out of the block.
      return new FragmentCatWebBinding((LinearLayout) rootView, toolbarCat, webview);
    }
    // id names toolbar_cat or webview, whichever lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
