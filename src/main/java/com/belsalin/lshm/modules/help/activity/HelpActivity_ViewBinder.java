/*
 * Entry point that binds a HelpActivity by constructing its HelpActivity_ViewBinding and returning
 * it as the Unbinder.
 */
package com.belsalin.lshm.modules.help.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpActivity_ViewBinder implements ViewBinder<HelpActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpActivity target, Object source) {
    return new HelpActivity_ViewBinding<>(target, finder, source);
  }
}
