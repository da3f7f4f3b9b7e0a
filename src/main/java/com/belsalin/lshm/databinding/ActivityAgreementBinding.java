/*
 * Binds the activity_agreement layout: an AppBarLayout with a SupperToolBar, a QR-code image, two
 * LinearLayout containers, four text views and a WebView held in the field switchRoot. inflate
 * inflates the layout without attaching it and passes the root to bind. bind checks the ten ids in
 * declaration order and builds the binding only if all ten are found. The root must be a
 * LinearLayout, which getRoot later returns.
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

import com.google.android.material.appbar.AppBarLayout;
import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout llAboutContainer;

  @NonNull
  public final LinearLayout llWebviewContainer;

  @NonNull
  public final TextView privacyPolicy;

  /**
   * The field is named switchRoot, as in ActivityAddressBinding, but here it is typed WebView, so
   * code using the field name must expect this type.
   */
  @NonNull
  public final WebView switchRoot;

  @NonNull
  public final SupperToolBar toolbar;

  @NonNull
  public final TextView tvCheckUpdate;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView userAgreement;

  /**
   * Private, so every instance comes from bind with all eleven arguments non-null.
   */
  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView ivQrCode,
      @NonNull LinearLayout llAboutContainer, @NonNull LinearLayout llWebviewContainer,
      @NonNull TextView privacyPolicy, @NonNull WebView switchRoot, @NonNull SupperToolBar toolbar,
      @NonNull TextView tvCheckUpdate, @NonNull TextView tvVersion,
      @NonNull TextView userAgreement) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.ivQrCode = ivQrCode;
    this.llAboutContainer = llAboutContainer;
    this.llWebviewContainer = llWebviewContainer;
    this.privacyPolicy = privacyPolicy;
    this.switchRoot = switchRoot;
    this.toolbar = toolbar;
    this.tvCheckUpdate = tvCheckUpdate;
    this.tvVersion = tvVersion;
    this.userAgreement = userAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the agreement layout's root instead of the parent,
    // so bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run appbarLayout first and user_agreement last; if iv_qr_code and tv_version are
    // both absent, the message names iv_qr_code, and the lookups after it are skipped.
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.ll_about_container;
      LinearLayout llAboutContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAboutContainer == null) {
        break missingId;
      }

      id = R.id.ll_webview_container;
      LinearLayout llWebviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWebviewContainer == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      TextView privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // findChildViewById returns the found view under the type of the local variable, so a view
      // with this id that is not a WebView causes a ClassCastException here rather than the
      // missing-id message.
      id = R.id.switchRoot;
      WebView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      id = R.id.toolbar;
      SupperToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_check_update;
      TextView tvCheckUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.user_agreement;
      TextView userAgreement = ViewBindings.findChildViewById(rootView, id);
      if (userAgreement == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only when the inflated or supplied root is a
      // LinearLayout.
      return new ActivityAgreementBinding((LinearLayout) rootView, appbarLayout, ivQrCode,
          llAboutContainer, llWebviewContainer, privacyPolicy, switchRoot, toolbar, tvCheckUpdate,
          tvVersion, userAgreement);
    }
    // getResourceName turns the int id back into its resource name, so the message shows a
    // readable id such as privacy_policy instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
