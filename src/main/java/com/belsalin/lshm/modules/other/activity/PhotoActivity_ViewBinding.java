/*
 * Binds PhotoActivity's photoViewPager and numberTv fields to their layout views after the base
 * bindings, and each lookup throws if its id is missing or has another type. unbind runs the
 * parent's unbind first and then clears both fields.
 */
package com.belsalin.lshm.modules.other.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.photoBrowse.PhotoViewPager;

public class PhotoActivity_ViewBinding<T extends PhotoActivity> extends BaseActivity_ViewBinding<T> {
  public PhotoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.photoViewPager = finder.findRequiredViewAsType(source, R.id.photoViewPager, "field 'photoViewPager'", PhotoViewPager.class);
    target.numberTv = finder.findRequiredViewAsType(source, R.id.numberTv, "field 'numberTv'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;

    super.unbind();

    target.photoViewPager = null;
    target.numberTv = null;
  }
}
