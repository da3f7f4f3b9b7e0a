/*
 * Binds AudioListActivity's RecyclerView at R.id.rv_audio to mAudioRecyclerView once the base
 * binding has run. unbind calls the base unbind first and then nulls that single field; no
 * listeners are involved.
 */
package com.belsalin.lshm.modules.repair.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class AudioListActivity_ViewBinding<T extends AudioListActivity> extends BaseActivity_ViewBinding<T> {
  public AudioListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mAudioRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_audio, "field 'mAudioRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AudioListActivity target = (AudioListActivity) this.target;

    super.unbind();

    target.mAudioRecyclerView = null;
  }
}
