/*
 * Connects RepairActivity's repair form to the activity: device, malfunction, time, province and
 * address fields, two yes/no checkbox pairs, a content field, the picture grid, the audio and
 * video containers and players, and the commit button. The constructor runs the base binding, then
 * looks up each view in source. Ten of those views also get a debouncing click listener that
 * forwards to the one target.onClick, and those ten are kept in private fields. unbind reverses
 * this by nulling every activity field and then removing each stored listener.
 */
package com.belsalin.lshm.modules.repair.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.button.FlatButton;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;
import com.belsalin.lshm.widget.media.MusicPlayView;
import com.belsalin.lshm.widget.media.VideoPlayView;

public class RepairActivity_ViewBinding<T extends RepairActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each private View field keeps one clickable view so that unbind can detach its listener. They
   * are assigned in the constructor and set to null in unbind.
   */
  private View view2131296942;

  private View view2131296905;

  private View view2131297270;

  private View view2131297017;

  private View view2131296990;

  private View view2131296337;

  private View view2131296336;

  private View view2131296520;

  private View view2131296702;

  private View view2131296741;

  /**
   * target is final because the anonymous listeners capture it. Every lookup is required, so a
   * layout that lacks any of these ids, or holds a different widget type under one, stops binding
   * at that point.
   */
  public RepairActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // view is reused for each clickable lookup. It is fetched once, cast for the activity field,
    // stored for unbind and given its listener, so the field and the listener share the same
    // instance.
    View view;
    view = finder.findRequiredView(source, R.id.meDevice, "field 'mDeviceEditText' and method 'onClick'");
    target.mDeviceEditText = finder.castView(view, R.id.meDevice, "field 'mDeviceEditText'", EditText.class);
    view2131296942 = view;
    // All clickable views forward to the one onClick, so the activity must tell them apart by the
    // clicked view's id. The debouncing listener filters rapid repeat taps before they arrive.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.malfunction, "field 'mMalfunctionEditText' and method 'onClick'");
    target.mMalfunctionEditText = finder.castView(view, R.id.malfunction, "field 'mMalfunctionEditText'", EditText.class);
    view2131296905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.time, "field 'mTimeEditText' and method 'onClick'");
    target.mTimeEditText = finder.castView(view, R.id.time, "field 'mTimeEditText'", EditText.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The address field is bound as a field only and gets no click listener, unlike the device,
    // malfunction, time and province fields around it.
    target.mAddressEditText = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddressEditText'", EditText.class);
    view = finder.findRequiredView(source, R.id.province, "field 'mProvinceEditText' and method 'onClick'");
    target.mProvinceEditText = finder.castView(view, R.id.province, "field 'mProvinceEditText'", EditText.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The total-time field, both checkbox pairs and the content field are also field-only
    // bindings, with nothing to detach in unbind.
    target.mAllTimeEditText = finder.findRequiredViewAsType(source, R.id.et_all_time, "field 'mAllTimeEditText'", EditText.class);
    target.mCheckDlpYesAnimCheckBox = finder.findRequiredViewAsType(source, R.id.check_dlp_yes, "field 'mCheckDlpYesAnimCheckBox'", AnimCheckBox.class);
    target.mCheckDlpNoAnimCheckBox = finder.findRequiredViewAsType(source, R.id.check_dlp_no, "field 'mCheckDlpNoAnimCheckBox'", AnimCheckBox.class);
    target.mCheckShutdownYesAnimCheckBox = finder.findRequiredViewAsType(source, R.id.check_shutdown_yes, "field 'mCheckShutdownYesAnimCheckBox'", AnimCheckBox.class);
    target.mCheckShutdownNoAnimCheckBox = finder.findRequiredViewAsType(source, R.id.check_shutdown_no, "field 'mCheckShutdownNoAnimCheckBox'", AnimCheckBox.class);
    target.mContentEditText = finder.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEditText'", EditText.class);
    view = finder.findRequiredView(source, R.id.pictureSelect, "field 'pictureSelect' and method 'onClick'");
    target.pictureSelect = finder.castView(view, R.id.pictureSelect, "field 'pictureSelect'", TextView.class);
    view2131296990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.pictureGridView = finder.findRequiredViewAsType(source, R.id.pictureGridView, "field 'pictureGridView'", SuperGridLayout.class);
    target.mAudioContainer = finder.findRequiredViewAsType(source, R.id.rl_audio_container, "field 'mAudioContainer'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.addVoice, "field 'addVoice' and method 'onClick'");
    target.addVoice = finder.castView(view, R.id.addVoice, "field 'addVoice'", TextView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.musicPlayView = finder.findRequiredViewAsType(source, R.id.musicPlayView, "field 'musicPlayView'", MusicPlayView.class);
    target.mVideoContainer = finder.findRequiredViewAsType(source, R.id.rl_video_container, "field 'mVideoContainer'", RelativeLayout.class);
    view = finder.findRequiredView(source, R.id.addVideo, "field 'addVideo' and method 'onClick'");
    target.addVideo = finder.castView(view, R.id.addVideo, "field 'addVideo'", TextView.class);
    view2131296336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.videoPlayView = finder.findRequiredViewAsType(source, R.id.videoPlayView, "field 'videoPlayView'", VideoPlayView.class);
    view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'", FlatButton.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two delete icons are bound for clicks only, with no activity field, so the stored View
    // is their only reference in this class.
    view = finder.findRequiredView(source, R.id.iv_audio_delete, "method 'onClick'");
    view2131296702 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_video_delete, "method 'onClick'");
    view2131296741 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Runs the base unbind first, then clears the activity's fields, then detaches the ten listeners
   * so the views stop referencing the activity. It must run only once per binding, because a
   * second call would invoke setOnClickListener on the nulled fields.
   */
  @Override
  public void unbind() {
    RepairActivity target = (RepairActivity) this.target;

    super.unbind();

    target.mDeviceEditText = null;
    target.mMalfunctionEditText = null;
    target.mTimeEditText = null;
    target.mAddressEditText = null;
    target.mProvinceEditText = null;
    target.mAllTimeEditText = null;
    target.mCheckDlpYesAnimCheckBox = null;
    target.mCheckDlpNoAnimCheckBox = null;
    target.mCheckShutdownYesAnimCheckBox = null;
    target.mCheckShutdownNoAnimCheckBox = null;
    target.mContentEditText = null;
    target.pictureSelect = null;
    target.pictureGridView = null;
    target.mAudioContainer = null;
    target.addVoice = null;
    target.musicPlayView = null;
    target.mVideoContainer = null;
    target.addVideo = null;
    target.videoPlayView = null;
    target.commit = null;

    // Each listener is removed before its field is nulled. Doing the two steps the other way round
    // would lose the reference needed to detach it.
    view2131296942.setOnClickListener(null);
    view2131296942 = null;
    view2131296905.setOnClickListener(null);
    view2131296905 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131296990.setOnClickListener(null);
    view2131296990 = null;
    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296336.setOnClickListener(null);
    view2131296336 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296702.setOnClickListener(null);
    view2131296702 = null;
    view2131296741.setOnClickListener(null);
    view2131296741 = null;
  }
}
