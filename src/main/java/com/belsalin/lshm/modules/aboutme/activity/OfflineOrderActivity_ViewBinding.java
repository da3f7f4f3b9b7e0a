/*
 * Binds the mTabLayout and mViewPage fields of OfflineOrderActivity to the views with ids
 * tabLayout and viewPage, after the base binding, and nulls both in unbind. The field names differ
 * from the ids, so the quoted labels use the field names for error messages.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class OfflineOrderActivity_ViewBinding<T extends OfflineOrderActivity> extends BaseActivity_ViewBinding<T> {

  public OfflineOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPage = finder.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the two fields can be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.mTabLayout = null;
    target.mViewPage = null;
  }
}
