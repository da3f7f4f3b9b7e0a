/*
 * Binds the repair form layout to a holder with typed, final references to its root LinearLayout
 * and nineteen child views, among them seven EditText fields, four AnimCheckBox views, picture and
 * video widgets and a FlatButton. Inflation and binding meet in bind, which runs all nineteen
 * lookups in a fixed order before the private constructor runs, so callers can read any field
 * without null checks.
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
import com.belsalin.lshm.widget.button.FlatButton;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;
import com.belsalin.lshm.widget.media.VideoPlayView;

public final class ActivityRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addVideo;

  @NonNull
  public final TextView addVoice;

  @NonNull
  public final EditText address;

  /**
   * The four AnimCheckBox fields are independent views; nothing in this holder links the yes and
   * no boxes of a pair, so any rule between them lives outside this class.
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
  public final FlatButton commit;

  @NonNull
  public final EditText etAllTime;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final EditText malfunction;

  @NonNull
  public final EditText meDevice;

  @NonNull
  public final SuperGridLayout pictureGridView;

  @NonNull
  public final TextView pictureSelect;

  @NonNull
  public final EditText province;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  @NonNull
  public final EditText time;

  @NonNull
  public final VideoPlayView videoPlayView;

  /**
   * Only bind calls this constructor, after every argument has passed its null check; the
   * parameter order must match the argument list in bind.
   */
  private ActivityRepairBinding(@NonNull LinearLayout rootView, @NonNull TextView addVideo,
      @NonNull TextView addVoice, @NonNull EditText address, @NonNull AnimCheckBox checkDlpNo,
      @NonNull AnimCheckBox checkDlpYes, @NonNull AnimCheckBox checkShutdownNo,
      @NonNull AnimCheckBox checkShutdownYes, @NonNull FlatButton commit,
      @NonNull EditText etAllTime, @NonNull EditText etContent, @NonNull ImageView ivVideoDelete,
      @NonNull EditText malfunction, @NonNull EditText meDevice,
      @NonNull SuperGridLayout pictureGridView, @NonNull TextView pictureSelect,
      @NonNull EditText province, @NonNull RelativeLayout rlVideoContainer, @NonNull EditText time,
      @NonNull VideoPlayView videoPlayView) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.addVoice = addVoice;
    this.address = address;
    this.checkDlpNo = checkDlpNo;
    this.checkDlpYes = checkDlpYes;
    this.checkShutdownNo = checkShutdownNo;
    this.checkShutdownYes = checkShutdownYes;
    this.commit = commit;
    this.etAllTime = etAllTime;
    this.etContent = etContent;
    this.ivVideoDelete = ivVideoDelete;
    this.malfunction = malfunction;
    this.meDevice = meDevice;
    this.pictureGridView = pictureGridView;
    this.pictureSelect = pictureSelect;
    this.province = province;
    this.rlVideoContainer = rlVideoContainer;
    this.time = time;
    this.videoPlayView = videoPlayView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: null parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from the
    // parent without adding the view, so the inflater returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_repair, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the error path below with id still holding that lookup's ID.
    // For example, if the layout lacked commit, the first seven lookups succeed, id becomes
    // R.id.commit, the null check breaks, and the message names commit while the later eleven
    // lookups never run.
    missingId: {
      id = R.id.addVideo;
      // ViewBindings.findChildViewById searches below rootView and returns null rather than
      // throwing when no child has the ID.
      TextView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.addVoice;
      TextView addVoice = ViewBindings.findChildViewById(rootView, id);
      if (addVoice == null) {
        break missingId;
      }

      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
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

      id = R.id.commit;
      FlatButton commit = ViewBindings.findChildViewById(rootView, id);
      if (commit == null) {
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

      id = R.id.iv_video_delete;
      ImageView ivVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDelete == null) {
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

      id = R.id.province;
      EditText province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      id = R.id.time;
      EditText time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.videoPlayView;
      VideoPlayView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here, after all nineteen lookups have passed.
      return new ActivityRepairBinding((LinearLayout) rootView, addVideo, addVoice, address,
          checkDlpNo, checkDlpYes, checkShutdownNo, checkShutdownYes, commit, etAllTime, etContent,
          ivVideoDelete, malfunction, meDevice, pictureGridView, pictureSelect, province,
          rlVideoContainer, time, videoPlayView);
    }
    // Reached only through a break; getResourceName maps the failing ID back to its name, and an
    // ID unknown to the resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout without a required view fail at binding time rather than at the
    // first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
