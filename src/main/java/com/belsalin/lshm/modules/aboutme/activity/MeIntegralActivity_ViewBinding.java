/*
 * Binds the tabLayout and viewPage fields of MeIntegralActivity to the views with ids tabLayout
 * and viewPage, on top of the base binding, and nulls both in unbind. The lookups fail at once if
 * either view is missing or has the wrong type.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class MeIntegralActivity_ViewBinding<T extends MeIntegralActivity> extends BaseActivity_ViewBinding<T> {

  public MeIntegralActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPage = finder.findRequiredViewAsType(source, R.id.viewPage, "field 'viewPage'", ViewPager.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the two fields can be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.tabLayout = null;
    target.viewPage = null;
  }
}
