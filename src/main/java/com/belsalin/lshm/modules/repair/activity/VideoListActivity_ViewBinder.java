/*
 * Builds the video list screen's view binding; the binding it returns is the Unbinder the caller
 * keeps to release the views.
 */
package com.belsalin.lshm.modules.repair.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoListActivity_ViewBinder implements ViewBinder<VideoListActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoListActivity target, Object source) {
    return new VideoListActivity_ViewBinding<>(target, finder, source);
  }
}
