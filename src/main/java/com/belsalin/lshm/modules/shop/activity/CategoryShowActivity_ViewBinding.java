/*
 * Binds the category display screen's TabLayout and ViewPager after the parent binding sets its
 * own views, then nulls both fields once the parent's unbind has run. Both views are required, so
 * a layout without either id makes construction throw.
 */
package com.belsalin.lshm.modules.shop.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class CategoryShowActivity_ViewBinding<T extends CategoryShowActivity> extends BaseActivity_ViewBinding<T> {
  public CategoryShowActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = finder.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
  }

  @Override public void unbind() {
    CategoryShowActivity target = this.target;

    super.unbind();

    target.tabLayout = null;
    target.viewPage = null;
  }
}
