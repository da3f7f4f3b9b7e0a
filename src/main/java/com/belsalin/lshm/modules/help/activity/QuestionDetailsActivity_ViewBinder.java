/*
 * Entry point that binds a QuestionDetailsActivity by constructing its
 * QuestionDetailsActivity_ViewBinding and returning it as the Unbinder.
 */
package com.belsalin.lshm.modules.help.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionDetailsActivity_ViewBinder implements ViewBinder<QuestionDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, QuestionDetailsActivity target, Object source) {
    return new QuestionDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
