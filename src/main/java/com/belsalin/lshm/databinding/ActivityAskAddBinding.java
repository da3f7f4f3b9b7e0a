/*
 * Binds the views of the activity_ask_add layout to typed, non-null fields so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up every required child id in a fixed order and calls the private
 * constructor only after all of them are found. bind can also be called directly on a tree
 * inflated elsewhere. A binding holds view references and no other state, so its fields keep
 * pointing at the tree it was built from.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.MyRecyclerView;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;
import com.belsalin.lshm.widget.media.VideoPlayView;

/**
 * Instances come only from bind, so every binding has passed all nineteen child lookups; the
 * constructor itself checks nothing.
 */
public final class ActivityAskAddBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addVideo;

  @NonNull
  public final TextView addVoice;

  /**
   * The four AnimCheckBox fields come in No/Yes pairs, but the binding only holds them and does
   * nothing to keep either pair mutually exclusive.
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
  public final EditText etContent;

  @NonNull
  public final EditText etHours;

  @NonNull
  public final ImageView ivSelectDevice;

  @NonNull
  public final ImageView ivSelectPromType;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final MyRecyclerView listProblemDevice;

  @NonNull
  public final MyRecyclerView listProblemTypes;

  @NonNull
  public final SuperGridLayout pictureGridView;

  @NonNull
  public final TextView pictureSelect;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvPromContent;

  @NonNull
  public final VideoPlayView videoPlayView;

  private ActivityAskAddBinding(@NonNull LinearLayout rootView, @NonNull TextView addVideo,
      @NonNull TextView addVoice, @NonNull AnimCheckBox checkDlpNo,
      @NonNull AnimCheckBox checkDlpYes, @NonNull AnimCheckBox checkShutdownNo,
      @NonNull AnimCheckBox checkShutdownYes, @NonNull EditText etContent,
      @NonNull EditText etHours, @NonNull ImageView ivSelectDevice,
      @NonNull ImageView ivSelectPromType, @NonNull ImageView ivVideoDelete,
      @NonNull MyRecyclerView listProblemDevice, @NonNull MyRecyclerView listProblemTypes,
      @NonNull SuperGridLayout pictureGridView, @NonNull TextView pictureSelect,
      @NonNull RelativeLayout rlVideoContainer, @NonNull TextView tvDeviceSn,
      @NonNull TextView tvPromContent, @NonNull VideoPlayView videoPlayView) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.addVoice = addVoice;
    this.checkDlpNo = checkDlpNo;
    this.checkDlpYes = checkDlpYes;
    this.checkShutdownNo = checkShutdownNo;
    this.checkShutdownYes = checkShutdownYes;
    this.etContent = etContent;
    this.etHours = etHours;
    this.ivSelectDevice = ivSelectDevice;
    this.ivSelectPromType = ivSelectPromType;
    this.ivVideoDelete = ivVideoDelete;
    this.listProblemDevice = listProblemDevice;
    this.listProblemTypes = listProblemTypes;
    this.pictureGridView = pictureGridView;
    this.pictureSelect = pictureSelect;
    this.rlVideoContainer = rlVideoContainer;
    this.tvDeviceSn = tvDeviceSn;
    this.tvPromContent = tvPromContent;
    this.videoPlayView = videoPlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_ask_add, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly; with
    // a null parent this throws before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing the new tree is already
    // attached to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityAskAddBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared missing-view error with the failing id.
    int id;
    missingId: {
      id = R.id.addVideo;
      // The generic result is cast to the variable's type on assignment, so a view found under
      // this id but of another class throws ClassCastException here instead of breaking out.
      TextView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.addVoice;
      TextView addVoice = ViewBindings.findChildViewById(rootView, id);
      if (addVoice == null) {
        break missingId;
      }

      id = R.id.check_dlp_no;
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

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_hours;
      EditText etHours = ViewBindings.findChildViewById(rootView, id);
      if (etHours == null) {
        break missingId;
      }

      id = R.id.iv_select_device;
      ImageView ivSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectDevice == null) {
        break missingId;
      }

      id = R.id.iv_select_prom_type;
      ImageView ivSelectPromType = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectPromType == null) {
        break missingId;
      }

      id = R.id.iv_video_delete;
      ImageView ivVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDelete == null) {
        break missingId;
      }

      id = R.id.list_problem_device;
      MyRecyclerView listProblemDevice = ViewBindings.findChildViewById(rootView, id);
      if (listProblemDevice == null) {
        break missingId;
      }

      id = R.id.list_problem_types;
      MyRecyclerView listProblemTypes = ViewBindings.findChildViewById(rootView, id);
      if (listProblemTypes == null) {
        break missingId;
      }

      id = R.id.pictureGridView;
      SuperGridLayout pictureGridView = ViewBindings.findChildViewById(rootView, id);
      if (pictureGridView == null) {
        break missingId;
      }

      id = R.id.pictureSelect;
      TextView pictureSelect = ViewBindings.findChildViewById(rootView, id);
      if (pictureSelect == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_prom_content;
      TextView tvPromContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromContent == null) {
        break missingId;
      }

      id = R.id.videoPlayView;
      VideoPlayView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of any other class fails only after all
      // nineteen lookups succeed, and with ClassCastException rather than the missing-view error.
      return new ActivityAskAddBinding((LinearLayout) rootView, addVideo, addVoice, checkDlpNo,
          checkDlpYes, checkShutdownNo, checkShutdownYes, etContent, etHours, ivSelectDevice,
          ivSelectPromType, ivVideoDelete, listProblemDevice, listProblemTypes, pictureGridView,
          pictureSelect, rlVideoContainer, tvDeviceSn, tvPromContent, videoPlayView);
    }
    // id still holds the first id whose lookup returned null, because each step assigns it before
    // searching. For example, if both check_dlp_yes and tv_device_sn are absent, only
    // check_dlp_yes is reported, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing id aborts the whole binding, and no partially filled object is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
