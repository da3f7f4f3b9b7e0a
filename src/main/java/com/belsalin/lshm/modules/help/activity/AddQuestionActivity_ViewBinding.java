/*
 * Looks up the views of the question-entry screen in the given source and assigns them to fields
 * of the target AddQuestionActivity, then clears those fields on unbind. The constructor runs the
 * BaseActivity_ViewBinding constructor first, so base-class views are bound before these. unbind
 * reads target into a local before calling super.unbind(), and all nulling below uses that local.
 */
package com.belsalin.lshm.modules.help.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;
import com.belsalin.lshm.widget.media.MusicPlayView;
import com.belsalin.lshm.widget.media.VideoPlayView;

public class AddQuestionActivity_ViewBinding<T extends AddQuestionActivity> extends BaseActivity_ViewBinding<T> {
  public AddQuestionActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType fails when the id is missing from the layout or the view has a
    // different class; the quoted field name is what that error message reports.
    target.listProblemTypes = finder.findRequiredViewAsType(source, R.id.list_problem_types, "field 'listProblemTypes'", RecyclerView.class);
    target.listProblemDevice = finder.findRequiredViewAsType(source, R.id.list_problem_device, "field 'listProblemDevice'", RecyclerView.class);
    // The yes/no AnimCheckBox pairs for the two questions are bound as four independent fields;
    // nothing here links the two boxes of a pair, so keeping them exclusive is the activity's job.
    target.mCheckDlpYesAnimCheckBox = finder.findRequiredViewAsType(source, R.id.check_dlp_yes, "field 'mCheckDlpYesAnimCheckBox'", AnimCheckBox.class);
    target.mCheckDlpNoAnimCheckBox = finder.findRequiredViewAsType(source, R.id.check_dlp_no, "field 'mCheckDlpNoAnimCheckBox'", AnimCheckBox.class);
    target.mCheckShutdownYesAnimCheckBox = finder.findRequiredViewAsType(source, R.id.check_shutdown_yes, "field 'mCheckShutdownYesAnimCheckBox'", AnimCheckBox.class);
    target.mCheckShutdownNoAnimCheckBox = finder.findRequiredViewAsType(source, R.id.check_shutdown_no, "field 'mCheckShutdownNoAnimCheckBox'", AnimCheckBox.class);
    target.ivSelectPromType = finder.findRequiredViewAsType(source, R.id.iv_select_prom_type, "field 'ivSelectPromType'", ImageView.class);
    target.ivSelectDevice = finder.findRequiredViewAsType(source, R.id.iv_select_device, "field 'ivSelectDevice'", ImageView.class);
    target.tvPromContent = finder.findRequiredViewAsType(source, R.id.tv_prom_content, "field 'tvPromContent'", TextView.class);
    target.tvDeviceSn = finder.findRequiredViewAsType(source, R.id.tv_device_sn, "field 'tvDeviceSn'", TextView.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.etHours = finder.findRequiredViewAsType(source, R.id.et_hours, "field 'etHours'", EditText.class);
    // The audio, picture and video sections each bind a container or trigger view separately from
    // its player or grid view.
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
    T target = this.target;
    super.unbind();

    // Nulling each field lets the activity drop its view references after unbind; every field
    // added to the constructor needs a matching line here.
    target.listProblemTypes = null;
    target.listProblemDevice = null;
    target.mCheckDlpYesAnimCheckBox = null;
    target.mCheckDlpNoAnimCheckBox = null;
    target.mCheckShutdownYesAnimCheckBox = null;
    target.mCheckShutdownNoAnimCheckBox = null;
    target.ivSelectPromType = null;
    target.ivSelectDevice = null;
    target.tvPromContent = null;
    target.tvDeviceSn = null;
    target.etContent = null;
    target.etHours = null;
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
