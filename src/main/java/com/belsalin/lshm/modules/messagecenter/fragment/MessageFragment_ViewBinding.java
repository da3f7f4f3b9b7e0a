/*
 * Holds its own target reference and binds the toolbar, the head view and the list onto a
 * MessageFragment, then clears them on unbind. Unlike the activity bindings it has no base class,
 * so it does its own cleared-state bookkeeping: once unbind has run, the target is null and a
 * second call fails.
 */
package com.belsalin.lshm.modules.messagecenter.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;

public class MessageFragment_ViewBinding<T extends MessageFragment> implements Unbinder {
  protected T target;

  public MessageFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", SupperToolBar.class);
    // The head view is bound as a plain View with no cast, so any view type with this id is
    // accepted.
    target.mHeadView = finder.findRequiredView(source, R.id.head, "field 'mHeadView'");
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call reaches here with target already null and throws rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;
    target.mHeadView = null;
    target.mRecyclerView = null;

    // Dropping the reference marks the binding as used up and stops it holding the fragment.
    this.target = null;
  }
}
