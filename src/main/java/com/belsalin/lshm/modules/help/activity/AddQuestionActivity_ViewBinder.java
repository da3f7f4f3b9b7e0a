/*
 * Entry point that binds an AddQuestionActivity by constructing its
 * AddQuestionActivity_ViewBinding and returning it as the Unbinder.
 */
package com.belsalin.lshm.modules.help.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AddQuestionActivity_ViewBinder implements ViewBinder<AddQuestionActivity> {
  @Override
  public Unbinder bind(Finder finder, AddQuestionActivity target, Object source) {
    return new AddQuestionActivity_ViewBinding<>(target, finder, source);
  }
}
