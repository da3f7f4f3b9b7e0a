/*
 * Butter Knife entry point for TAWebViewActivity. It returns a new TAWebViewActivity_ViewBinding
 * for the given target and source.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
@SuppressWarnings({ "unchecked", "UnusedParameters" })
public final class TAWebViewActivity_ViewBinder implements ViewBinder<TAWebViewActivity> {
  @Override public Unbinder bind(final Finder finder, final TAWebViewActivity target, Object source) {
    return new TAWebViewActivity_ViewBinding<>(target, finder, source);
  }
}
