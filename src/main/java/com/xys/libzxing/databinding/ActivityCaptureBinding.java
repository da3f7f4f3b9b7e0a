/*
 * Binds the views of the activity_capture layout into typed fields so callers can reach them
 * without looking up ids themselves. Inflation turns the layout resource into a view tree and
 * passes its root to bind. Bind looks up each required child by resource id and builds one holder
 * with final fields. Callers either inflate through this class or pass an already inflated root to
 * bind. Either way, a missing child ends binding with an exception that names the absent id.
 */
package com.xys.libzxing.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.xys.libzxing.R;

/**
 * Holds one final reference per bound view; instances come only from bind, because the constructor
 * is private.
 */
public final class ActivityCaptureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final RelativeLayout captureContainer;

  @NonNull
  public final RelativeLayout captureCropView;

  @NonNull
  public final ImageView captureMaskBottom;

  @NonNull
  public final ImageView captureMaskLeft;

  @NonNull
  public final ImageView captureMaskRight;

  @NonNull
  public final ImageView captureMaskTop;

  @NonNull
  public final SurfaceView capturePreview;

  @NonNull
  public final ImageView captureScanLine;

  @NonNull
  public final ImageButton ibEdit;

  @NonNull
  public final ImageButton ibFlashlight;

  @NonNull
  public final LinearLayout llEditContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView tvFlashlightText;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final View vDivide;

  /**
   * Stores the views exactly as bind found them, with no checks of its own; bind has already
   * confirmed that every one is non-null before calling.
   */
  private ActivityCaptureBinding(@NonNull RelativeLayout rootView, @NonNull Button btnBack,
      @NonNull RelativeLayout captureContainer, @NonNull RelativeLayout captureCropView,
      @NonNull ImageView captureMaskBottom, @NonNull ImageView captureMaskLeft,
      @NonNull ImageView captureMaskRight, @NonNull ImageView captureMaskTop,
      @NonNull SurfaceView capturePreview, @NonNull ImageView captureScanLine,
      @NonNull ImageButton ibEdit, @NonNull ImageButton ibFlashlight,
      @NonNull LinearLayout llEditContainer, @NonNull RelativeLayout rootLayout,
      @NonNull TextView tvFlashlightText, @NonNull TextView tvNote, @NonNull TextView tvOk,
      @NonNull View vDivide) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.captureContainer = captureContainer;
    this.captureCropView = captureCropView;
    this.captureMaskBottom = captureMaskBottom;
    this.captureMaskLeft = captureMaskLeft;
    this.captureMaskRight = captureMaskRight;
    this.captureMaskTop = captureMaskTop;
    this.capturePreview = capturePreview;
    this.captureScanLine = captureScanLine;
    this.ibEdit = ibEdit;
    this.ibFlashlight = ibFlashlight;
    this.llEditContainer = llEditContainer;
    this.rootLayout = rootLayout;
    this.tvFlashlightText = tvFlashlightText;
    this.tvNote = tvNote;
    this.tvOk = tvOk;
    this.vDivide = vDivide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that is also exposed as rootLayout, since bind passes the root view
    // in for both.
    return rootView;
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the view handed to
    // bind is the layout's own root and not the parent. When attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the resource id of
    // the lookup that failed.
    int id;
    // Every lookup breaks out of this block on its first null result. Only when all lookups
    // succeed does the block return, so reaching the code after it always means a required view
    // was missing.
    missingId: {
      id = R.id.btn_back;
      // Searches the views below rootView for the id and returns null when none matches, which
      // sends control to the failure path.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.capture_container;
      RelativeLayout captureContainer = ViewBindings.findChildViewById(rootView, id);
      if (captureContainer == null) {
        break missingId;
      }

      id = R.id.capture_crop_view;
      RelativeLayout captureCropView = ViewBindings.findChildViewById(rootView, id);
      if (captureCropView == null) {
        break missingId;
      }

      id = R.id.capture_mask_bottom;
      ImageView captureMaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskBottom == null) {
        break missingId;
      }

      id = R.id.capture_mask_left;
      ImageView captureMaskLeft = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskLeft == null) {
        break missingId;
      }

      id = R.id.capture_mask_right;
      ImageView captureMaskRight = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskRight == null) {
        break missingId;
      }

      id = R.id.capture_mask_top;
      ImageView captureMaskTop = ViewBindings.findChildViewById(rootView, id);
      if (captureMaskTop == null) {
        break missingId;
      }

      id = R.id.capture_preview;
      SurfaceView capturePreview = ViewBindings.findChildViewById(rootView, id);
      if (capturePreview == null) {
        break missingId;
      }

      id = R.id.capture_scan_line;
      ImageView captureScanLine = ViewBindings.findChildViewById(rootView, id);
      if (captureScanLine == null) {
        break missingId;
      }

      id = R.id.ib_edit;
      ImageButton ibEdit = ViewBindings.findChildViewById(rootView, id);
      if (ibEdit == null) {
        break missingId;
      }

      id = R.id.ib_flashlight;
      ImageButton ibFlashlight = ViewBindings.findChildViewById(rootView, id);
      if (ibFlashlight == null) {
        break missingId;
      }

      id = R.id.ll_edit_container;
      LinearLayout llEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (llEditContainer == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout fails here
      // with ClassCastException instead of going through the missing-id path.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_flashlight_text;
      TextView tvFlashlightText = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashlightText == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.v_divide;
      View vDivide = ViewBindings.findChildViewById(rootView, id);
      if (vDivide == null) {
        break missingId;
      }

      return new ActivityCaptureBinding((RelativeLayout) rootView, btnBack, captureContainer,
          captureCropView, captureMaskBottom, captureMaskLeft, captureMaskRight, captureMaskTop,
          capturePreview, captureScanLine, ibEdit, ibFlashlight, llEditContainer, rootLayout,
          tvFlashlightText, tvNote, tvOk, vDivide);
    }
    // Turns the failed id into its full resource name, so a missing tv_ok produces a message
    // ending in a name of the form package:id/tv_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
