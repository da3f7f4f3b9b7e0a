/*
 * Holds typed references to the 31 views of the answer-edit layout plus its LinearLayout root.
 * Both inflate overloads create the layout and hand its root to bind. bind resolves every id in a
 * fixed order and calls the private constructor only when all are found, so an instance exists
 * only with every view present. A missing id stops bind with a NullPointerException naming that
 * id, and the root must be a LinearLayout because bind casts it. All fields are final and set
 * once, so the binding keeps no changing state of its own.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;
import com.belsalin.lshm.widget.media.MusicPlayView;
import com.belsalin.lshm.widget.media.VideoPlayView;

/**
 * Implements ViewBinding so code written against that interface can reach the root through getRoot
 * without knowing this concrete layout.
 */
public final class ActivityAnswerEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addVideo;

  @NonNull
  public final TextView addVoice;

  @NonNull
  public final MusicPlayView askMusicPlayView;

  /**
   * One of two RecyclerViews in the layout: this one is bound to R.id.ask_pic_info and the other
   * to R.id.recyclerView, so choose by id when wiring adapters.
   */
  @NonNull
  public final RecyclerView askPicInfo;

  /**
   * One of two VideoPlayView instances: this one maps to R.id.ask_videoPlayView, while
   * videoPlayView below maps to R.id.videoPlayView.
   */
  @NonNull
  public final VideoPlayView askVideoPlayView;

  @NonNull
  public final TextView btnViewAllRichInfo;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivVideoDelete;

  @NonNull
  public final LinearLayout layoutAskAudio;

  @NonNull
  public final LinearLayout layoutAskPics;

  @NonNull
  public final LinearLayout layoutAskRichInfo;

  @NonNull
  public final LinearLayout layoutAskVideo;

  @NonNull
  public final LinearLayout layoutDeviceHours;

  @NonNull
  public final LinearLayout layoutInfoDevice;

  @NonNull
  public final LinearLayout layoutIsBn;

  @NonNull
  public final LinearLayout layoutIsTj;

  @NonNull
  public final LinearLayout llAnswerSource;

  @NonNull
  public final SuperGridLayout pictureGridView;

  @NonNull
  public final TextView pictureSelect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlVideoContainer;

  /**
   * Typed as plain View, so only View methods are available without a cast; it is still required,
   * and bind fails if R.id.tag is absent.
   */
  @NonNull
  public final View tag;

  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerSource;

  @NonNull
  public final TextView tvAnswerType;

  @NonNull
  public final TextView tvDeviceHours;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvIsExpiration;

  @NonNull
  public final TextView tvIsStop;

  @NonNull
  public final VideoPlayView videoPlayView;

  private ActivityAnswerEditBinding(@NonNull LinearLayout rootView, @NonNull TextView addVideo,
      @NonNull TextView addVoice, @NonNull MusicPlayView askMusicPlayView,
      @NonNull RecyclerView askPicInfo, @NonNull VideoPlayView askVideoPlayView,
      @NonNull TextView btnViewAllRichInfo, @NonNull EditText etContent,
      @NonNull ImageView ivPicture, @NonNull ImageView ivVideoDelete,
      @NonNull LinearLayout layoutAskAudio, @NonNull LinearLayout layoutAskPics,
      @NonNull LinearLayout layoutAskRichInfo, @NonNull LinearLayout layoutAskVideo,
      @NonNull LinearLayout layoutDeviceHours, @NonNull LinearLayout layoutInfoDevice,
      @NonNull LinearLayout layoutIsBn, @NonNull LinearLayout layoutIsTj,
      @NonNull LinearLayout llAnswerSource, @NonNull SuperGridLayout pictureGridView,
      @NonNull TextView pictureSelect, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlVideoContainer, @NonNull View tag,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvAnswerSource,
      @NonNull TextView tvAnswerType, @NonNull TextView tvDeviceHours,
      @NonNull TextView tvDeviceInfo, @NonNull TextView tvIsExpiration, @NonNull TextView tvIsStop,
      @NonNull VideoPlayView videoPlayView) {
    this.rootView = rootView;
    this.addVideo = addVideo;
    this.addVoice = addVoice;
    this.askMusicPlayView = askMusicPlayView;
    this.askPicInfo = askPicInfo;
    this.askVideoPlayView = askVideoPlayView;
    this.btnViewAllRichInfo = btnViewAllRichInfo;
    this.etContent = etContent;
    this.ivPicture = ivPicture;
    this.ivVideoDelete = ivVideoDelete;
    this.layoutAskAudio = layoutAskAudio;
    this.layoutAskPics = layoutAskPics;
    this.layoutAskRichInfo = layoutAskRichInfo;
    this.layoutAskVideo = layoutAskVideo;
    this.layoutDeviceHours = layoutDeviceHours;
    this.layoutInfoDevice = layoutInfoDevice;
    this.layoutIsBn = layoutIsBn;
    this.layoutIsTj = layoutIsTj;
    this.llAnswerSource = llAnswerSource;
    this.pictureGridView = pictureGridView;
    this.pictureSelect = pictureSelect;
    this.recyclerView = recyclerView;
    this.rlVideoContainer = rlVideoContainer;
    this.tag = tag;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerSource = tvAnswerSource;
    this.tvAnswerType = tvAnswerType;
    this.tvDeviceHours = tvDeviceHours;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvIsExpiration = tvIsExpiration;
    this.tvIsStop = tvIsStop;
    this.videoPlayView = videoPlayView;
  }

  /**
   * Returns the same view object that bind received, already cast to LinearLayout there.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so LayoutInflater has no parent to build layout params from and ignores
   * the root's layout_* attributes; use the three-argument form when a parent exists.
   */
  @NonNull
  public static ActivityAnswerEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, even when attachToParent is true, so the parent still supplies
    // layout params and root stays the inflated view; inflate with attachToRoot true would return
    // the parent instead, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.activity_answer_edit, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view still throws even though root is already inside
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, as long as it is a LinearLayout whose subtree holds
   * all 31 ids; otherwise it throws NullPointerException for a missing id or ClassCastException at
   * the cast.
   */
  @NonNull
  public static ActivityAnswerEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The only successful exit from the labeled block is the return at its end; any break skips
    // that return and lands on the error path below.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that failed.
      // Example: if both addVoice and tvIsStop were absent, the checks stop at addVoice and only
      // that id is reported.
      id = R.id.addVideo;
      TextView addVideo = ViewBindings.findChildViewById(rootView, id);
      if (addVideo == null) {
        break missingId;
      }

      id = R.id.addVoice;
      TextView addVoice = ViewBindings.findChildViewById(rootView, id);
      if (addVoice == null) {
        break missingId;
      }

      // The layout id ask_musicPlayView differs from the field name askMusicPlayView; the lookup
      // uses the layout id, so renaming that id in the layout means changing this line.
      id = R.id.ask_musicPlayView;
      MusicPlayView askMusicPlayView = ViewBindings.findChildViewById(rootView, id);
      if (askMusicPlayView == null) {
        break missingId;
      }

      id = R.id.ask_pic_info;
      RecyclerView askPicInfo = ViewBindings.findChildViewById(rootView, id);
      if (askPicInfo == null) {
        break missingId;
      }

      id = R.id.ask_videoPlayView;
      VideoPlayView askVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (askVideoPlayView == null) {
        break missingId;
      }

      id = R.id.btn_view_all_rich_info;
      TextView btnViewAllRichInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnViewAllRichInfo == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.iv_video_delete;
      ImageView ivVideoDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDelete == null) {
        break missingId;
      }

      id = R.id.layout_ask_audio;
      LinearLayout layoutAskAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskAudio == null) {
        break missingId;
      }

      id = R.id.layout_ask_pics;
      LinearLayout layoutAskPics = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskPics == null) {
        break missingId;
      }

      id = R.id.layout_ask_rich_info;
      LinearLayout layoutAskRichInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskRichInfo == null) {
        break missingId;
      }

      id = R.id.layout_ask_video;
      LinearLayout layoutAskVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskVideo == null) {
        break missingId;
      }

      id = R.id.layout_device_hours;
      LinearLayout layoutDeviceHours = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceHours == null) {
        break missingId;
      }

      id = R.id.layout_info_device;
      LinearLayout layoutInfoDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoDevice == null) {
        break missingId;
      }

      id = R.id.layout_is_bn;
      LinearLayout layoutIsBn = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsBn == null) {
        break missingId;
      }

      id = R.id.layout_is_tj;
      LinearLayout layoutIsTj = ViewBindings.findChildViewById(rootView, id);
      if (layoutIsTj == null) {
        break missingId;
      }

      id = R.id.ll_answer_source;
      LinearLayout llAnswerSource = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerSource == null) {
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_video_container;
      RelativeLayout rlVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlVideoContainer == null) {
        break missingId;
      }

      // Looked up as a plain View, so a view of any type carrying this id satisfies the check.
      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_answer_content;
      TextView tvAnswerContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerContent == null) {
        break missingId;
      }

      id = R.id.tv_answer_source;
      TextView tvAnswerSource = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerSource == null) {
        break missingId;
      }

      id = R.id.tv_answer_type;
      TextView tvAnswerType = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerType == null) {
        break missingId;
      }

      id = R.id.tv_device_hours;
      TextView tvDeviceHours = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceHours == null) {
        break missingId;
      }

      id = R.id.tv_device_info;
      TextView tvDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_is_expiration;
      TextView tvIsExpiration = ViewBindings.findChildViewById(rootView, id);
      if (tvIsExpiration == null) {
        break missingId;
      }

      id = R.id.tv_is_stop;
      TextView tvIsStop = ViewBindings.findChildViewById(rootView, id);
      if (tvIsStop == null) {
        break missingId;
      }

      // Last lookup; reaching the statement after this check means all 31 views were non-null.
      id = R.id.videoPlayView;
      VideoPlayView videoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after every lookup succeeded, so a root of
      // another type passes all the checks and then fails with ClassCastException.
      return new ActivityAnswerEditBinding((LinearLayout) rootView, addVideo, addVoice,
          askMusicPlayView, askPicInfo, askVideoPlayView, btnViewAllRichInfo, etContent, ivPicture,
          ivVideoDelete, layoutAskAudio, layoutAskPics, layoutAskRichInfo, layoutAskVideo,
          layoutDeviceHours, layoutInfoDevice, layoutIsBn, layoutIsTj, llAnswerSource,
          pictureGridView, pictureSelect, recyclerView, rlVideoContainer, tag, tvAnswerContent,
          tvAnswerSource, tvAnswerType, tvDeviceHours, tvDeviceInfo, tvIsExpiration, tvIsStop,
          videoPlayView);
    }
    // getResourceName gives the package:type/entry form, so a missing addVideo is reported with a
    // name ending in id/addVideo, which points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
