/*
 * Butter Knife ViewBinder for DialogBaoXiuTime: bind returns a new DialogBaoXiuTime_ViewBinding,
 * which acts as the Unbinder.
 */
package com.belsalin.lshm.widget.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class DialogBaoXiuTime_ViewBinder implements ViewBinder<DialogBaoXiuTime> {
  @Override public Unbinder bind(Finder finder, DialogBaoXiuTime target, Object source) {
    return new DialogBaoXiuTime_ViewBinding<>(target, finder, source);
  }
}
