/*
 * Wires the views of AnswerEditActivity's layout into the activity's fields and later releases
 * them. The constructor first lets BaseActivity_ViewBinding bind its own fields, then finds each
 * view by resource id in source and casts it to the field's type. unbind reverses this by clearing
 * the same fields. Any field added to the activity needs a matching line in both the constructor
 * and unbind; otherwise it stays null, or it keeps a stale view after unbinding.
 */
package com.belsalin.lshm.modules.helpanswer.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;
import com.belsalin.lshm.widget.media.MusicPlayView;
import com.belsalin.lshm.widget.media.VideoPlayView;

/**
 * The type parameter T lets a subclass of AnswerEditActivity reuse this binding under its own
 * type.
 */
public class AnswerEditActivity_ViewBinding<T extends AnswerEditActivity> extends BaseActivity_ViewBinding<T> {
  public AnswerEditActivity_ViewBinding(T target, Finder finder, Object source) {
    // Runs first, so the fields owned by the base binding are set before the ones below.
    super(target, finder, source);

    // Each lookup is required. If source holds no view with the id, or the view is not of the
    // given class, ButterKnife throws IllegalStateException, and the quoted string names the field
    // in that message. The binding must therefore run only after a layout containing all these ids
    // has been set.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // This is a second RecyclerView, separate from recyclerView above, so the two ids must stay
    // distinct.
    target.askPicInfo = finder.findRequiredViewAsType(source, R.id.ask_pic_info, "field 'askPicInfo'", RecyclerView.class);
    target.mLlAnswerSource = finder.findRequiredViewAsType(source, R.id.ll_answer_source, "field 'mLlAnswerSource'", LinearLayout.class);
    target.mTvAnswerSource = finder.findRequiredViewAsType(source, R.id.tv_answer_source, "field 'mTvAnswerSource'", TextView.class);
    target.tvAnswerContent = finder.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
    target.tvAnswerType = finder.findRequiredViewAsType(source, R.id.tv_answer_type, "field 'tvAnswerType'", TextView.class);
    target.tvDeviceInfo = finder.findRequiredViewAsType(source, R.id.tv_device_info, "field 'tvDeviceInfo'", TextView.class);
    target.layoutInfoDevice = finder.findRequiredViewAsType(source, R.id.layout_info_device, "field 'layoutInfoDevice'", LinearLayout.class);
    target.layoutDeviceHours = finder.findRequiredViewAsType(source, R.id.layout_device_hours, "field 'layoutDeviceHours'", LinearLayout.class);
    target.layoutISBn = finder.findRequiredViewAsType(source, R.id.layout_is_bn, "field 'layoutISBn'", LinearLayout.class);
    target.layoutISTj = finder.findRequiredViewAsType(source, R.id.layout_is_tj, "field 'layoutISTj'", LinearLayout.class);
    target.tvDeviceHours = finder.findRequiredViewAsType(source, R.id.tv_device_hours, "field 'tvDeviceHours'", TextView.class);
    target.tvIsExpiration = finder.findRequiredViewAsType(source, R.id.tv_is_expiration, "field 'tvIsExpiration'", TextView.class);
    target.tvIsStop = finder.findRequiredViewAsType(source, R.id.tv_is_stop, "field 'tvIsStop'", TextView.class);
    // The field name differs from its id: etReplyContent is bound from et_content, so renaming
    // that layout id means editing this line.
    target.etReplyContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etReplyContent'", EditText.class);
    target.layoutAskPics = finder.findRequiredViewAsType(source, R.id.layout_ask_pics, "field 'layoutAskPics'", LinearLayout.class);
    target.layoutAskVideo = finder.findRequiredViewAsType(source, R.id.layout_ask_video, "field 'layoutAskVideo'", LinearLayout.class);
    target.layoutAskAudio = finder.findRequiredViewAsType(source, R.id.layout_ask_audio, "field 'layoutAskAudio'", LinearLayout.class);
    // The ask_-prefixed player views are different instances from musicPlayView and videoPlayView
    // further down, and each is looked up by its own id.
    target.askVideoPlayView = finder.findRequiredViewAsType(source, R.id.ask_videoPlayView, "field 'askVideoPlayView'", VideoPlayView.class);
    target.askMusicPlayView = finder.findRequiredViewAsType(source, R.id.ask_musicPlayView, "field 'askMusicPlayView'", MusicPlayView.class);
    target.LayoutAskRichInfo = finder.findRequiredViewAsType(source, R.id.layout_ask_rich_info, "field 'LayoutAskRichInfo'", LinearLayout.class);
    target.viewAllRichInfo = finder.findRequiredViewAsType(source, R.id.btn_view_all_rich_info, "field 'viewAllRichInfo'", TextView.class);
    target.mAudioContainer = finder.findRequiredViewAsType(source, R.id.rl_audio_container, "field 'mAudioContainer'", RelativeLayout.class);
    target.addVoice = finder.findRequiredViewAsType(source, R.id.addVoice, "field 'addVoice'", TextView.class);
    target.musicPlayView = finder.findRequiredViewAsType(source, R.id.musicPlayView, "field 'musicPlayView'", MusicPlayView.class);
    target.pictureSelect = finder.findRequiredViewAsType(source, R.id.pictureSelect, "field 'pictureSelect'", TextView.class);
    target.pictureGridView = finder.findRequiredViewAsType(source, R.id.pictureGridView, "field 'pictureGridView'", SuperGridLayout.class);
    target.mVideoContainer = finder.findRequiredViewAsType(source, R.id.rl_video_container, "field 'mVideoContainer'", RelativeLayout.class);
    target.addVideo = finder.findRequiredViewAsType(source, R.id.addVideo, "field 'addVideo'", TextView.class);
    target.videoPlayView = finder.findRequiredViewAsType(source, R.id.videoPlayView, "field 'videoPlayView'", VideoPlayView.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind(), so the clearing below goes through a local reference and does
    // not rely on this.target after the base binding has released it.
    T target = this.target;
    super.unbind();

    // Setting each field to null drops the activity's references to its views, so code running
    // after unbind sees null rather than a detached view.
    target.recyclerView = null;
    target.askPicInfo = null;
    target.mLlAnswerSource = null;
    target.mTvAnswerSource = null;
    target.tvAnswerContent = null;
    target.tvAnswerType = null;
    target.tvDeviceInfo = null;
    target.layoutInfoDevice = null;
    target.layoutDeviceHours = null;
    target.layoutISBn = null;
    target.layoutISTj = null;
    target.tvDeviceHours = null;
    target.tvIsExpiration = null;
    target.tvIsStop = null;
    target.etReplyContent = null;
    target.layoutAskPics = null;
    target.layoutAskVideo = null;
    target.layoutAskAudio = null;
    target.askVideoPlayView = null;
    target.askMusicPlayView = null;
    target.LayoutAskRichInfo = null;
    target.viewAllRichInfo = null;
    target.mAudioContainer = null;
    target.addVoice = null;
    target.musicPlayView = null;
    target.pictureSelect = null;
    target.pictureGridView = null;
    target.mVideoContainer = null;
    target.addVideo = null;
    target.videoPlayView = null;
  }
}
