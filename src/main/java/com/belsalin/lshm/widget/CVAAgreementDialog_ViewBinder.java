/*
 * Provides ButterKnife's ViewBinder for CVAAgreementDialog. bind passes the finder, target and
 * source to a new CVAAgreementDialog_ViewBinding, whose constructor does all the wiring.
 */
package com.belsalin.lshm.widget;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CVAAgreementDialog_ViewBinder implements ViewBinder<CVAAgreementDialog> {
  @Override
  public Unbinder bind(Finder finder, CVAAgreementDialog target, Object source) {
    return new CVAAgreementDialog_ViewBinding<>(target, finder, source);
  }
}
