/*
 * Butter Knife ViewBinder for DialogComment: bind returns a new DialogComment_ViewBinding, which
 * acts as the Unbinder.
 */
package com.belsalin.lshm.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogComment_ViewBinder implements ViewBinder<DialogComment> {
  @Override public Unbinder bind(Finder finder, DialogComment target, Object source) {
    return new DialogComment_ViewBinding<>(target, finder, source);
  }
}
