/*
 * Adapts HelpAnswerActivity to ButterKnife's ViewBinder; bind constructs the
 * HelpAnswerActivity_ViewBinding that does the lookups and serves as the Unbinder.
 */
package com.belsalin.lshm.modules.helpanswer.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HelpAnswerActivity_ViewBinder implements ViewBinder<HelpAnswerActivity> {
  @Override
  public Unbinder bind(Finder finder, HelpAnswerActivity target, Object source) {
    return new HelpAnswerActivity_ViewBinding<>(target, finder, source);
  }
}
