/*
 * Binds a TabLayout and a ViewPager into a MyBillActivity after the base class binding, and nulls
 * both on unbind once the base class unbind has run.
 */
package com.belsalin.lshm.modules.bill.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class MyBillActivity_ViewBinding<T extends MyBillActivity> extends BaseActivity_ViewBinding<T> {
  public MyBillActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Both lookups fail with an error naming the field if the id is missing or the view has
    // another type.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tabLayout = null;
    target.viewPager = null;
  }
}
