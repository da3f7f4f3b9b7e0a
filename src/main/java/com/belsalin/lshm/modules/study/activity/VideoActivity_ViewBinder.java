/*
 * bind wraps the video screen in a VideoActivity_ViewBinding, which is also the Unbinder that
 * later releases its player view.
 */
package com.belsalin.lshm.modules.study.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoActivity_ViewBinder implements ViewBinder<VideoActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoActivity target, Object source) {
    return new VideoActivity_ViewBinding<>(target, finder, source);
  }
}
