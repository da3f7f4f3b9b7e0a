/*
 * Creates the view binding for a TypeMessageActivity by constructing a
 * TypeMessageActivity_ViewBinding for the given target, finder and source.
 */
package com.belsalin.lshm.modules.messagecenter.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TypeMessageActivity_ViewBinder implements ViewBinder<TypeMessageActivity> {
  @Override
  public Unbinder bind(Finder finder, TypeMessageActivity target, Object source) {
    return new TypeMessageActivity_ViewBinding<>(target, finder, source);
  }
}
