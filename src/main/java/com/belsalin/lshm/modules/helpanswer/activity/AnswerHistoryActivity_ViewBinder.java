/*
 * Adapts AnswerHistoryActivity to ButterKnife's ViewBinder; bind constructs the
 * AnswerHistoryActivity_ViewBinding that does the lookups and is returned as the Unbinder.
 */
package com.belsalin.lshm.modules.helpanswer.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnswerHistoryActivity_ViewBinder implements ViewBinder<AnswerHistoryActivity> {
  @Override
  public Unbinder bind(Finder finder, AnswerHistoryActivity target, Object source) {
    return new AnswerHistoryActivity_ViewBinding<>(target, finder, source);
  }
}
