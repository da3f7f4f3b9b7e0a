/*
 * Finds the repair detail screen's views in the given source and stores them in the activity's
 * seventeen fields, then sets those fields back to null on unbind. The constructor runs the parent
 * binding first, so the base views are bound before these. Every lookup is required, so the layout
 * used as source must hold each listed id with a view of the stated type.
 */
package com.belsalin.lshm.modules.repair.activity;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.AnimCheckBox;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;
import com.belsalin.lshm.widget.media.MusicPlayView;
import com.belsalin.lshm.widget.media.VideoPlayView;

public class RepairDetailActivity_ViewBinding<T extends RepairDetailActivity> extends BaseActivity_ViewBinding<T> {
  public RepairDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // findRequiredViewAsType throws an IllegalStateException quoting this description when the id
    // is absent or the view has another type. A layout mismatch therefore fails during binding
    // rather than as a later NullPointerException.
    target.meDevice = finder.findRequiredViewAsType(source, R.id.meDevice, "field 'meDevice'", EditText.class);
    target.malfunction = finder.findRequiredViewAsType(source, R.id.malfunction, "field 'malfunction'", EditText.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", EditText.class);
    target.province = finder.findRequiredViewAsType(source, R.id.province, "field 'province'", EditText.class);
    target.etAllTime = finder.findRequiredViewAsType(source, R.id.et_all_time, "field 'etAllTime'", EditText.class);
    // The yes and no check boxes for each question are bound as separate AnimCheckBox fields, and
    // nothing here links them, so any pairing between them is left to the activity.
    target.checkDlpYes = finder.findRequiredViewAsType(source, R.id.check_dlp_yes, "field 'checkDlpYes'", AnimCheckBox.class);
    target.checkDlpNo = finder.findRequiredViewAsType(source, R.id.check_dlp_no, "field 'checkDlpNo'", AnimCheckBox.class);
    target.checkShutdownYes = finder.findRequiredViewAsType(source, R.id.check_shutdown_yes, "field 'checkShutdownYes'", AnimCheckBox.class);
    target.checkShutdownNo = finder.findRequiredViewAsType(source, R.id.check_shutdown_no, "field 'checkShutdownNo'", AnimCheckBox.class);
    target.etContent = finder.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.musicPlayView = finder.findRequiredViewAsType(source, R.id.musicPlayView, "field 'musicPlayView'", MusicPlayView.class);
    target.videoPlayView = finder.findRequiredViewAsType(source, R.id.videoPlayView, "field 'videoPlayView'", VideoPlayView.class);
    target.tvWxName = finder.findRequiredViewAsType(source, R.id.tv_wx_name, "field 'tvWxName'", TextView.class);
    target.tvWxTime = finder.findRequiredViewAsType(source, R.id.tv_wx_time, "field 'tvWxTime'", TextView.class);
    target.llWx = finder.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.pictureGridView = finder.findRequiredViewAsType(source, R.id.pictureGridView, "field 'pictureGridView'", SuperGridLayout.class);
    target.tvWxPhone = finder.findRequiredViewAsType(source, R.id.tv_wx_phone, "field 'tvWxPhone'", TextView.class);
  }

  @Override public void unbind() {
    // The target is read into a local before super.unbind(), so the nulling below still reaches
    // the activity if the parent clears its own reference.
    RepairDetailActivity target = this.target;

    super.unbind();

    // Dropping each view reference means the activity no longer holds the views once unbound. Any
    // code that reads these fields after unbind gets null.
    target.meDevice = null;
    target.malfunction = null;
    target.time = null;
    target.province = null;
    target.etAllTime = null;
    target.checkDlpYes = null;
    target.checkDlpNo = null;
    target.checkShutdownYes = null;
    target.checkShutdownNo = null;
    target.etContent = null;
    target.musicPlayView = null;
    target.videoPlayView = null;
    target.tvWxName = null;
    target.tvWxTime = null;
    target.llWx = null;
    target.pictureGridView = null;
    target.tvWxPhone = null;
  }
}
