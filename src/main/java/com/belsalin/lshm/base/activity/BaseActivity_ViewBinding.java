package com.belsalin.lshm.base.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;

/**
 * ButterKnife 8 binding of BaseActivity: the optional toolbar. Nothing calls ButterKnife.bind; the
 * screen bindings that extend this only have to compile.
 */
public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  protected T target;

  public BaseActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mToolbar = finder.findOptionalViewAsType(source, R.id.toolbar, "field 'mToolbar'", SupperToolBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mToolbar = null;

    this.target = null;
  }
}
