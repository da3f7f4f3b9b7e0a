/*
 * Creates the view binding for a MessageFragment by constructing a MessageFragment_ViewBinding
 * with the given target, finder and source.
 */
package com.belsalin.lshm.modules.messagecenter.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageFragment_ViewBinder implements ViewBinder<MessageFragment> {
  @Override
  public Unbinder bind(Finder finder, MessageFragment target, Object source) {
    return new MessageFragment_ViewBinding<>(target, finder, source);
  }
}
