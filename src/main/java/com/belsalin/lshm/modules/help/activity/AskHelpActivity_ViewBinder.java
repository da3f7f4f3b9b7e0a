/*
 * Entry point that binds an AskHelpActivity by constructing its AskHelpActivity_ViewBinding and
 * returning it as the Unbinder.
 */
package com.belsalin.lshm.modules.help.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AskHelpActivity_ViewBinder implements ViewBinder<AskHelpActivity> {
  @Override
  public Unbinder bind(Finder finder, AskHelpActivity target, Object source) {
    return new AskHelpActivity_ViewBinding<>(target, finder, source);
  }
}
