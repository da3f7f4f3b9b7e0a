/*
 * Gives a DepositOrderActivity its TabLayout and ViewPager references once the base bindings are
 * done, and nulls them again in unbind after the base teardown. The binding attaches no click
 * handling, so unbind has no listener to remove.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class DepositOrderActivity_ViewBinding<T extends DepositOrderActivity> extends BaseActivity_ViewBinding<T> {
  public DepositOrderActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Lookups run in order, and the first missing or mistyped view throws before any later field
    // is set.
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPage = finder.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Captured ahead of super.unbind() so the nulling targets the same activity.
    T target = this.target;
    super.unbind();
    target.mTabLayout = null;
    target.mViewPage = null;
  }
}
