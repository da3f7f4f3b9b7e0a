/*
 * Assigns the views of the question-details screen to fields of a QuestionDetailsActivity and
 * nulls them on unbind. The views form groups: the question's text, pictures, video and audio; the
 * answer's text, source and type; reply pictures, video and audio; device details; and the close,
 * chat and view-all controls. No click listeners are attached here, so any handling of btnClose,
 * btnChat or tvViewAll has to be set up by the activity.
 */
package com.belsalin.lshm.modules.help.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.media.MusicPlayView;
import com.belsalin.lshm.widget.media.VideoPlayView;

public class QuestionDetailsActivity_ViewBinding<T extends QuestionDetailsActivity> extends BaseActivity_ViewBinding<T> {
  public QuestionDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Three RecyclerViews are bound from different ids: recyclerView, askPicInfo from
    // ask_pic_info, and rvReplyPic from reply_pic_info further down.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.askPicInfo = finder.findRequiredViewAsType(source, R.id.ask_pic_info, "field 'askPicInfo'", RecyclerView.class);
    target.tvAnswerContent = finder.findRequiredViewAsType(source, R.id.tv_answer_content, "field 'tvAnswerContent'", TextView.class);
    target.mLlAnswerSource = finder.findRequiredViewAsType(source, R.id.ll_answer_source, "field 'mLlAnswerSource'", LinearLayout.class);
    target.mTvAnswerSource = finder.findRequiredViewAsType(source, R.id.tv_answer_source, "field 'mTvAnswerSource'", TextView.class);
    target.tvAnswerType = finder.findRequiredViewAsType(source, R.id.tv_answer_type, "field 'tvAnswerType'", TextView.class);
    target.tvAskContent = finder.findRequiredViewAsType(source, R.id.tv_ask_content, "field 'tvAskContent'", TextView.class);
    target.tvDeviceInfo = finder.findRequiredViewAsType(source, R.id.tv_device_info, "field 'tvDeviceInfo'", TextView.class);
    target.tvDeviceHours = finder.findRequiredViewAsType(source, R.id.tv_device_hours, "field 'tvDeviceHours'", TextView.class);
    target.tvIsExpiration = finder.findRequiredViewAsType(source, R.id.tv_is_expiration, "field 'tvIsExpiration'", TextView.class);
    target.tvIsStop = finder.findRequiredViewAsType(source, R.id.tv_is_stop, "field 'tvIsStop'", TextView.class);
    target.layoutAskPics = finder.findRequiredViewAsType(source, R.id.layout_ask_pic, "field 'layoutAskPics'", LinearLayout.class);
    // Each ask and reply media section binds its LinearLayout container and its player view as
    // separate fields.
    target.askVideoPlayView = finder.findRequiredViewAsType(source, R.id.ask_videoPlayView, "field 'askVideoPlayView'", VideoPlayView.class);
    target.layoutAskVideo = finder.findRequiredViewAsType(source, R.id.layout_ask_video, "field 'layoutAskVideo'", LinearLayout.class);
    target.layoutAskAudio = finder.findRequiredViewAsType(source, R.id.layout_ask_audio, "field 'layoutAskAudio'", LinearLayout.class);
    target.askMusicPlayView = finder.findRequiredViewAsType(source, R.id.ask_musicPlayView, "field 'askMusicPlayView'", MusicPlayView.class);
    target.layoutReplyPic = finder.findRequiredViewAsType(source, R.id.layout_reply_pic, "field 'layoutReplyPic'", LinearLayout.class);
    target.rvReplyPic = finder.findRequiredViewAsType(source, R.id.reply_pic_info, "field 'rvReplyPic'", RecyclerView.class);
    target.layoutReplyVideo = finder.findRequiredViewAsType(source, R.id.layout_reply_video, "field 'layoutReplyVideo'", LinearLayout.class);
    target.replyVideoPlayView = finder.findRequiredViewAsType(source, R.id.reply_videoPlayView, "field 'replyVideoPlayView'", VideoPlayView.class);
    target.layoutReplyAudio = finder.findRequiredViewAsType(source, R.id.layout_reply_audio, "field 'layoutReplyAudio'", LinearLayout.class);
    target.replyMusicPlayView = finder.findRequiredViewAsType(source, R.id.reply_musicPlayView, "field 'replyMusicPlayView'", MusicPlayView.class);
    // Field names differ from their ids here: btnClose is the TextView tv_close and btnChat is the
    // ImageView iv_picture, so a search of the layout by field name will not find them.
    target.btnClose = finder.findRequiredViewAsType(source, R.id.tv_close, "field 'btnClose'", TextView.class);
    target.btnChat = finder.findRequiredViewAsType(source, R.id.iv_picture, "field 'btnChat'", ImageView.class);
    target.layoutInfoDevice = finder.findRequiredViewAsType(source, R.id.layout_info_device, "field 'layoutInfoDevice'", LinearLayout.class);
    target.layoutDeviceHours = finder.findRequiredViewAsType(source, R.id.layout_device_hours, "field 'layoutDeviceHours'", LinearLayout.class);
    // layoutISBn and layoutISTj map to layout_is_bn and layout_is_tj; the quoted field names in
    // these calls are what a missing-view error reports.
    target.layoutISBn = finder.findRequiredViewAsType(source, R.id.layout_is_bn, "field 'layoutISBn'", LinearLayout.class);
    target.layoutISTj = finder.findRequiredViewAsType(source, R.id.layout_is_tj, "field 'layoutISTj'", LinearLayout.class);
    target.tvViewAll = finder.findRequiredViewAsType(source, R.id.tv_view_all, "field 'tvViewAll'", TextView.class);
    // layoutAskAllInfo comes from layout_ask_rich_info, another place where the field name and the
    // id diverge.
    target.layoutAskAllInfo = finder.findRequiredViewAsType(source, R.id.layout_ask_rich_info, "field 'layoutAskAllInfo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    // Every field set in the constructor is cleared here in the same order; when views are added
    // or removed, the two lists must be changed together.
    target.recyclerView = null;
    target.askPicInfo = null;
    target.tvAnswerContent = null;
    target.mLlAnswerSource = null;
    target.mTvAnswerSource = null;
    target.tvAnswerType = null;
    target.tvAskContent = null;
    target.tvDeviceInfo = null;
    target.tvDeviceHours = null;
    target.tvIsExpiration = null;
    target.tvIsStop = null;
    target.layoutAskPics = null;
    target.askVideoPlayView = null;
    target.layoutAskVideo = null;
    target.layoutAskAudio = null;
    target.askMusicPlayView = null;
    target.layoutReplyPic = null;
    target.rvReplyPic = null;
    target.layoutReplyVideo = null;
    target.replyVideoPlayView = null;
    target.layoutReplyAudio = null;
    target.replyMusicPlayView = null;
    target.btnClose = null;
    target.btnChat = null;
    target.layoutInfoDevice = null;
    target.layoutDeviceHours = null;
    target.layoutISBn = null;
    target.layoutISTj = null;
    target.tvViewAll = null;
    target.layoutAskAllInfo = null;
  }
}
