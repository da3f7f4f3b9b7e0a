/*
 * Butter Knife entry point for AudioListActivity: bind returns a new AudioListActivity_ViewBinding
 * made from the finder, activity and source.
 */
package com.belsalin.lshm.modules.repair.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AudioListActivity_ViewBinder implements ViewBinder<AudioListActivity> {
  @Override
  public Unbinder bind(Finder finder, AudioListActivity target, Object source) {
    return new AudioListActivity_ViewBinding<>(target, finder, source);
  }
}
