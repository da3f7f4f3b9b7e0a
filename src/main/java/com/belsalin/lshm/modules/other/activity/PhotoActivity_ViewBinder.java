/*
 * Creates a PhotoActivity_ViewBinding, whose constructor binds the target's views at once; the
 * returned Unbinder later releases them.
 */
package com.belsalin.lshm.modules.other.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PhotoActivity_ViewBinder implements ViewBinder<PhotoActivity> {
  @Override
  public Unbinder bind(Finder finder, PhotoActivity target, Object source) {
    return new PhotoActivity_ViewBinding<>(target, finder, source);
  }
}
