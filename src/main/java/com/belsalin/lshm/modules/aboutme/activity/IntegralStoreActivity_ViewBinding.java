/*
 * Stores the TabLayout and ViewPager of an IntegralStoreActivity on the fields tabLayout and
 * viewPage, after the base bindings. unbind clears both after the base teardown. No listener is
 * attached, so nothing else needs undoing.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class IntegralStoreActivity_ViewBinding<T extends IntegralStoreActivity> extends BaseActivity_ViewBinding<T> {
  public IntegralStoreActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // If the tabLayout lookup throws, viewPage is never assigned, because lookups run in order.
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = finder.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Read ahead of super.unbind() so both fields are cleared on the bound activity.
    T target = this.target;
    super.unbind();
    target.tabLayout = null;
    target.viewPage = null;
  }
}
