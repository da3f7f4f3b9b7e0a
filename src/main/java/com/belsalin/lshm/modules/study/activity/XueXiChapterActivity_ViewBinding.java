/*
 * Binds and unbinds the views of a XueXiChapterActivity: the constructor runs the base binding,
 * then looks up R.id.switchRoot as a SuperRecyclerView into superRecyclerView, and unbind nulls it
 * after the base unbind.
 */
package com.belsalin.lshm.modules.study.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public class XueXiChapterActivity_ViewBinding<T extends XueXiChapterActivity> extends BaseActivity_ViewBinding<T> {
  public XueXiChapterActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The view is required; the description string names the field in the error raised when it is
    // absent.
    target.superRecyclerView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'superRecyclerView'", SuperRecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.superRecyclerView = null;
  }
}
