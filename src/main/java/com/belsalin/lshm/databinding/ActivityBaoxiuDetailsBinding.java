/*
 * Gives typed access to the views of the activity_baoxiu_details layout, a LinearLayout root with
 * edit fields, check boxes, a picture grid and music and video views from the app's own widget
 * packages. inflate inflates that layout and passes it to bind, and bind can also take an existing
 * tree. bind looks up each ID in a fixed order and builds the instance only when all are found;
 * otherwise it throws naming the first missing ID. The view references are final and set once by
 * the private constructor.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;
import com.belsalin.lshm.widget.media.MusicPlayView;
import com.belsalin.lshm.widget.media.VideoPlayView;

public final class ActivityBaoxiuDetailsBinding implements ViewBinding {
  /**
   * The root bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four AnimCheckBox fields are independent references; nothing in this binding ties a yes
   * box to its no box.
   */
  @NonNull
  public final AnimCheckBox checkDlpNo;

  @NonNull
  public final AnimCheckBox checkDlpYes;

  @NonNull
  public final AnimCheckBox checkShutdownNo;

  @NonNull
  public final AnimCheckBox checkShutdownYes;

  @NonNull
  public final EditText etAllTime;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout llWx;

  @NonNull
  public final EditText malfunction;

  @NonNull
  public final EditText meDevice;

  /**
   * If the layout puts a different class under one of these IDs, the typed assignment in bind
   * throws ClassCastException rather than reporting a missing view.
   */
  @NonNull
  public final MusicPlayView musicPlayView;

  @NonNull
  public final SuperGridLayout pictureGridView;

  @NonNull
  public final EditText province;

  /**
   * Bound as an EditText here, while the same time ID is a TextView in
   * ActivityBaoYangDetailsBinding; each binding uses its own layout's type.
   */
  @NonNull
  public final EditText time;

  @NonNull
  public final TextView tvWxName;

  @NonNull
  public final TextView tvWxPhone;

  @NonNull
  public final TextView tvWxTime;

  @NonNull
  public final VideoPlayView videoPlayView;

  /**
   * Reachable only from bind, so every argument has already passed its null check.
   */
  private ActivityBaoxiuDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AnimCheckBox checkDlpNo, @NonNull AnimCheckBox checkDlpYes,
      @NonNull AnimCheckBox checkShutdownNo, @NonNull AnimCheckBox checkShutdownYes,
      @NonNull EditText etAllTime, @NonNull EditText etContent, @NonNull LinearLayout llWx,
      @NonNull EditText malfunction, @NonNull EditText meDevice,
      @NonNull MusicPlayView musicPlayView, @NonNull SuperGridLayout pictureGridView,
      @NonNull EditText province, @NonNull EditText time, @NonNull TextView tvWxName,
      @NonNull TextView tvWxPhone, @NonNull TextView tvWxTime,
      @NonNull VideoPlayView videoPlayView) {
    this.rootView = rootView;
    this.checkDlpNo = checkDlpNo;
    this.checkDlpYes = checkDlpYes;
    this.checkShutdownNo = checkShutdownNo;
    this.checkShutdownYes = checkShutdownYes;
    this.etAllTime = etAllTime;
    this.etContent = etContent;
    this.llWx = llWx;
    this.malfunction = malfunction;
    this.meDevice = meDevice;
    this.musicPlayView = musicPlayView;
    this.pictureGridView = pictureGridView;
    this.province = province;
    this.time = time;
    this.tvWxName = tvWxName;
    this.tvWxPhone = tvWxPhone;
    this.tvWxTime = tvWxTime;
    this.videoPlayView = videoPlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaoxiuDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching; the caller must then add getRoot to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaoxiuDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; a non-null parent only lends its layout parameters to the root.
    View root = inflater.inflate(R.layout.activity_baoxiu_details, parent, false);
    // attachToParent true with a null parent fails in addView, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path goes through bind, so an inflated layout missing a required view throws before
    // any binding is returned.
    return bind(root);
  }

  @NonNull
  public static ActivityBaoxiuDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID left in id for the error message.
    int id;
    // Labelled block: a break jumps past the return to the error code after the block, so lookups
    // stop at the first miss.
    missingId: {
      id = R.id.check_dlp_no;
      // Order matters for the message: with check_dlp_no and videoPlayView both absent,
      // check_dlp_no is reported.
      AnimCheckBox checkDlpNo = ViewBindings.findChildViewById(rootView, id);
      if (checkDlpNo == null) {
        break missingId;
      }

      id = R.id.check_dlp_yes;
      AnimCheckBox checkDlpYes = ViewBindings.findChildViewById(rootView, id);
      if (checkDlpYes == null) {
        break missingId;
      }

      id = R.id.check_shutdown_no;
      AnimCheckBox checkShutdownNo = ViewBindings.findChildViewById(rootView, id);
      if (checkShutdownNo == null) {
        break missingId;
      }

      id = R.id.check_shutdown_yes;
      AnimCheckBox checkShutdownYes = ViewBindings.findChildViewById(rootView, id);
      if (checkShutdownYes == null) {
        break missingId;
      }

      id = R.id.et_all_time;
      EditText etAllTime = ViewBindings.findChildViewById(rootView, id);
      if (etAllTime == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout llWx = ViewBindings.findChildViewById(rootView, id);
      if (llWx == null) {
        break missingId;
      }

      id = R.id.malfunction;
      EditText malfunction = ViewBindings.findChildViewById(rootView, id);
      if (malfunction == null) {
        break missingId;
      }

      id = R.id.meDevice;
      EditText meDevice = ViewBindings.findChildViewById(rootView, id);
      if (meDevice == null) {
        break missingId;
      }

      id = R.id.musicPlayView;
      MusicPlayView musicPlayView = ViewBindings.findChildViewById(rootView, id);
      if (musicPlayView == null) {
        break missingId;
      }

      id = R.id.pictureGridView;
      SuperGridLayout pictureGridView = ViewBindings.findChildViewById(rootView, id);
      if (pictureGridView == null) {
        break missingId;
      }

      id = R.id.province;
      EditText province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      // R.id.time is one ID shared across layouts, so which layout produced rootView decides what
      // view this lookup finds.
      id = R.id.time;
      EditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_wx_name;
      TextView tvWxName = ViewBindings.findChildViewById(rootView, id);
      if (tvWxName == null) {
        break missingId;
      }

      id = R.id.tv_wx_phone;
      TextView tvWxPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvWxPhone == null) {
        break missingId;
      }

      id = R.id.tv_wx_time;
      TextView tvWxTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWxTime == null) {
        break missingId;
      }

      id = R.id.videoPlayView;
      VideoPlayView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups pass, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new ActivityBaoxiuDetailsBinding((LinearLayout) rootView, checkDlpNo, checkDlpYes,
          checkShutdownNo, checkShutdownYes, etAllTime, etContent, llWx, malfunction, meDevice,
          musicPlayView, pictureGridView, province, time, tvWxName, tvWxPhone, tvWxTime,
          videoPlayView);
    }
    // Only reached by a break; id still holds the failed lookup's ID, which getResourceName turns
    // into the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, "Missing required view with ID: com.belsalin.lshm:id/check_dlp_no".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
