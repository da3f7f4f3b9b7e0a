/*
 * Entry point that binds a HelpDetailsActivity by constructing its HelpDetailsActivity_ViewBinding
 * and returning it as the Unbinder.
 */
package com.belsalin.lshm.modules.help.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpDetailsActivity_ViewBinder implements ViewBinder<HelpDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpDetailsActivity target, Object source) {
    return new HelpDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
