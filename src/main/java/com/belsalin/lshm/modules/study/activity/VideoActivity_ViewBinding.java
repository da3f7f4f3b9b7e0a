/*
 * After the base binding runs, looks up the video player view by id, failing if it is missing or
 * of another type; unbind lets the base unbind first, then clears the field through a saved target
 * reference.
 */
package com.belsalin.lshm.modules.study.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.media.VideoPlayView;

public class VideoActivity_ViewBinding<T extends VideoActivity> extends BaseActivity_ViewBinding<T> {
  public VideoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.videoPlayView = finder.findRequiredViewAsType(source, R.id.videoPlayView, "field 'videoPlayView'", VideoPlayView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.videoPlayView = null;
  }
}
