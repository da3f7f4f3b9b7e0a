/*
 * Binds the required RecyclerView with id rv_video into the video list activity after the parent
 * binding runs, and sets that field back to null after the parent's unbind.
 */
package com.belsalin.lshm.modules.repair.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class VideoListActivity_ViewBinding<T extends VideoListActivity> extends BaseActivity_ViewBinding<T> {
  public VideoListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mVideoRecyclerView = finder.findRequiredViewAsType(source, R.id.rv_video, "field 'mVideoRecyclerView'", RecyclerView.class);
  }

  @Override public void unbind() {
    VideoListActivity target = this.target;

    super.unbind();

    target.mVideoRecyclerView = null;
  }
}
