/*
 * After the base binding runs, looks up the exam list by id, failing if it is missing or is not a
 * RecyclerView; unbind lets the base unbind first, then clears the field through a saved target
 * reference.
 */
package com.belsalin.lshm.modules.study.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class KaoShiActivity_ViewBinding<T extends KaoShiActivity> extends BaseActivity_ViewBinding<T> {
  public KaoShiActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.lvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", RecyclerView.class);
  }

  @Override public void unbind() {
    T target = this.target;

    super.unbind();

    target.lvList = null;
  }
}
