/*
 * Binds the views of the activity_ask_details layout to typed, non-null fields so callers can
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind looks up each of the thirty-three required child ids in a fixed order and
 * builds the binding only when every lookup succeeds. Many fields come as ask/reply counterparts:
 * separate player views, picture lists and container layouts under distinct ids. A binding holds
 * view references and no other state.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.media.MusicPlayView;
import com.belsalin.lshm.widget.media.VideoPlayView;

/**
 * Instances come only from bind, so every binding has passed all thirty-three child lookups; the
 * constructor itself checks nothing.
 */
public final class ActivityAskDetailsBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed as LinearLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ask and reply player views are distinct instances under distinct ids, so anything set on
   * one, such as a source or a listener, does not reach its counterpart.
   */
  @NonNull
  public final MusicPlayView askMusicPlayView;

  /**
   * askPicInfo, replyPicInfo and recyclerView are three separate RecyclerViews, and each needs its
   * own adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView askPicInfo;

  @NonNull
  public final VideoPlayView askVideoPlayView;

  @NonNull
  public final ImageView ivPicture;

  /**
   * The containers are bound as LinearLayout, so if a layout edit turns one of them into another
   * ViewGroup class, bind throws ClassCastException at that lookup rather than the missing-view
   * error.
   */
  @NonNull
  public final LinearLayout layoutAskAudio;

  @NonNull
  public final LinearLayout layoutAskPic;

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

  /**
   * The reply containers mirror the ask containers one for one under their own ids, so each side's
   * visibility is set independently.
   */
  @NonNull
  public final LinearLayout layoutReplyAudio;

  @NonNull
  public final LinearLayout layoutReplyPic;

  @NonNull
  public final LinearLayout layoutReplyRichInfo;

  @NonNull
  public final LinearLayout layoutReplyVideo;

  @NonNull
  public final LinearLayout llAnswerSource;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MusicPlayView replyMusicPlayView;

  @NonNull
  public final RecyclerView replyPicInfo;

  @NonNull
  public final VideoPlayView replyVideoPlayView;

  /**
   * tag and tag2 are typed as plain View, so the lookup's cast accepts any view class under these
   * ids, and only their presence is checked.
   */
  @NonNull
  public final View tag;

  @NonNull
  public final View tag2;

  /**
   * The TextViews are bound by id only; the binding sets no text, and anything shown in them comes
   * from the caller.
   */
  @NonNull
  public final TextView tvAnswerContent;

  @NonNull
  public final TextView tvAnswerSource;

  @NonNull
  public final TextView tvAnswerType;

  @NonNull
  public final TextView tvAskContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDeviceHours;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvIsExpiration;

  @NonNull
  public final TextView tvIsStop;

  @NonNull
  public final TextView tvViewAll;

  private ActivityAskDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull MusicPlayView askMusicPlayView, @NonNull RecyclerView askPicInfo,
      @NonNull VideoPlayView askVideoPlayView, @NonNull ImageView ivPicture,
      @NonNull LinearLayout layoutAskAudio, @NonNull LinearLayout layoutAskPic,
      @NonNull LinearLayout layoutAskRichInfo, @NonNull LinearLayout layoutAskVideo,
      @NonNull LinearLayout layoutDeviceHours, @NonNull LinearLayout layoutInfoDevice,
      @NonNull LinearLayout layoutIsBn, @NonNull LinearLayout layoutIsTj,
      @NonNull LinearLayout layoutReplyAudio, @NonNull LinearLayout layoutReplyPic,
      @NonNull LinearLayout layoutReplyRichInfo, @NonNull LinearLayout layoutReplyVideo,
      @NonNull LinearLayout llAnswerSource, @NonNull RecyclerView recyclerView,
      @NonNull MusicPlayView replyMusicPlayView, @NonNull RecyclerView replyPicInfo,
      @NonNull VideoPlayView replyVideoPlayView, @NonNull View tag, @NonNull View tag2,
      @NonNull TextView tvAnswerContent, @NonNull TextView tvAnswerSource,
      @NonNull TextView tvAnswerType, @NonNull TextView tvAskContent, @NonNull TextView tvClose,
      @NonNull TextView tvDeviceHours, @NonNull TextView tvDeviceInfo,
      @NonNull TextView tvIsExpiration, @NonNull TextView tvIsStop, @NonNull TextView tvViewAll) {
    this.rootView = rootView;
    this.askMusicPlayView = askMusicPlayView;
    this.askPicInfo = askPicInfo;
    this.askVideoPlayView = askVideoPlayView;
    this.ivPicture = ivPicture;
    this.layoutAskAudio = layoutAskAudio;
    this.layoutAskPic = layoutAskPic;
    this.layoutAskRichInfo = layoutAskRichInfo;
    this.layoutAskVideo = layoutAskVideo;
    this.layoutDeviceHours = layoutDeviceHours;
    this.layoutInfoDevice = layoutInfoDevice;
    this.layoutIsBn = layoutIsBn;
    this.layoutIsTj = layoutIsTj;
    this.layoutReplyAudio = layoutReplyAudio;
    this.layoutReplyPic = layoutReplyPic;
    this.layoutReplyRichInfo = layoutReplyRichInfo;
    this.layoutReplyVideo = layoutReplyVideo;
    this.llAnswerSource = llAnswerSource;
    this.recyclerView = recyclerView;
    this.replyMusicPlayView = replyMusicPlayView;
    this.replyPicInfo = replyPicInfo;
    this.replyVideoPlayView = replyVideoPlayView;
    this.tag = tag;
    this.tag2 = tag2;
    this.tvAnswerContent = tvAnswerContent;
    this.tvAnswerSource = tvAnswerSource;
    this.tvAnswerType = tvAnswerType;
    this.tvAskContent = tvAskContent;
    this.tvClose = tvClose;
    this.tvDeviceHours = tvDeviceHours;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvIsExpiration = tvIsExpiration;
    this.tvIsStop = tvIsStop;
    this.tvViewAll = tvViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned View is the layout's own root rather than
    // parent; a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_ask_details, parent, false);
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
  public static ActivityAskDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the shared missing-view error with the failing id.
    int id;
    missingId: {
      id = R.id.ask_musicPlayView;
      // The generic result is cast to the variable's type on assignment, so a view under this id
      // that is not a MusicPlayView throws ClassCastException here instead of breaking out.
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

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.layout_ask_audio;
      LinearLayout layoutAskAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskAudio == null) {
        break missingId;
      }

      id = R.id.layout_ask_pic;
      LinearLayout layoutAskPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutAskPic == null) {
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

      // The reply lookups run after all ask lookups, so when an ask id and its reply counterpart
      // are both absent, the ask id is the one reported.
      id = R.id.layout_reply_audio;
      LinearLayout layoutReplyAudio = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyAudio == null) {
        break missingId;
      }

      id = R.id.layout_reply_pic;
      LinearLayout layoutReplyPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyPic == null) {
        break missingId;
      }

      id = R.id.layout_reply_rich_info;
      LinearLayout layoutReplyRichInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyRichInfo == null) {
        break missingId;
      }

      id = R.id.layout_reply_video;
      LinearLayout layoutReplyVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutReplyVideo == null) {
        break missingId;
      }

      id = R.id.ll_answer_source;
      LinearLayout llAnswerSource = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerSource == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.reply_musicPlayView;
      MusicPlayView replyMusicPlayView = ViewBindings.findChildViewById(rootView, id);
      if (replyMusicPlayView == null) {
        break missingId;
      }

      id = R.id.reply_pic_info;
      RecyclerView replyPicInfo = ViewBindings.findChildViewById(rootView, id);
      if (replyPicInfo == null) {
        break missingId;
      }

      id = R.id.reply_videoPlayView;
      VideoPlayView replyVideoPlayView = ViewBindings.findChildViewById(rootView, id);
      if (replyVideoPlayView == null) {
        break missingId;
      }

      // No cast narrows this result beyond View, so this lookup can only fail by returning null.
      id = R.id.tag;
      View tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tag2;
      View tag2 = ViewBindings.findChildViewById(rootView, id);
      if (tag2 == null) {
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

      id = R.id.tv_ask_content;
      TextView tvAskContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAskContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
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

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, so a root of any other class fails only after all
      // thirty-three lookups succeed, and with ClassCastException rather than the missing-view
      // error.
      return new ActivityAskDetailsBinding((LinearLayout) rootView, askMusicPlayView, askPicInfo,
          askVideoPlayView, ivPicture, layoutAskAudio, layoutAskPic, layoutAskRichInfo,
          layoutAskVideo, layoutDeviceHours, layoutInfoDevice, layoutIsBn, layoutIsTj,
          layoutReplyAudio, layoutReplyPic, layoutReplyRichInfo, layoutReplyVideo, llAnswerSource,
          recyclerView, replyMusicPlayView, replyPicInfo, replyVideoPlayView, tag, tag2,
          tvAnswerContent, tvAnswerSource, tvAnswerType, tvAskContent, tvClose, tvDeviceHours,
          tvDeviceInfo, tvIsExpiration, tvIsStop, tvViewAll);
    }
    // id still holds the first id whose lookup returned null, because each step assigns it before
    // searching. For example, if both ask_pic_info and tv_close are absent, only ask_pic_info is
    // reported, by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // A single missing id aborts the whole binding, and no partially filled object is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
