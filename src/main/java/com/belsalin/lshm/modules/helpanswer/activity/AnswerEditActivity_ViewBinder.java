/*
 * Adapts AnswerEditActivity to ButterKnife's ViewBinder interface; bind builds an
 * AnswerEditActivity_ViewBinding, which does the lookups and is returned as the Unbinder.
 */
package com.belsalin.lshm.modules.helpanswer.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AnswerEditActivity_ViewBinder implements ViewBinder<AnswerEditActivity> {
  @Override
  public Unbinder bind(Finder finder, AnswerEditActivity target, Object source) {
    return new AnswerEditActivity_ViewBinding<>(target, finder, source);
  }
}
