/*
 * bind wraps the result screen in a KaoShiAHintctivity_ViewBinding, which is also the Unbinder
 * that later releases its views.
 */
package com.belsalin.lshm.modules.study.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class KaoShiAHintctivity_ViewBinder implements ViewBinder<KaoShiAHintctivity> {
  @Override
  public Unbinder bind(Finder finder, KaoShiAHintctivity target, Object source) {
    return new KaoShiAHintctivity_ViewBinding<>(target, finder, source);
  }
}
