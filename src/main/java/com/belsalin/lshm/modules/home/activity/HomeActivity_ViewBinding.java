/*
 * Binds HomeActivity's bottom navigation bar, its home ViewPager and a BridgeWebView held as
 * preloadView, after the base binding has bound its fields. unbind lets the base binding unbind
 * first, then sets all three fields to null.
 */
package com.belsalin.lshm.modules.home.activity;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.aldoapps.jsbridge.BridgeWebView;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class HomeActivity_ViewBinding<T extends HomeActivity> extends BaseActivity_ViewBinding<T> {
  public HomeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mBottomNavigation = finder.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'mBottomNavigation'", AHBottomNavigation.class);
    target.mHomeViewPager = finder.findRequiredViewAsType(source, R.id.vp_home, "field 'mHomeViewPager'", ViewPager.class);
    // Like the two lookups above, this one throws IllegalStateException if preload_view is absent
    // from the layout or is not a BridgeWebView.
    target.preloadView = finder.findRequiredViewAsType(source, R.id.preload_view, "field 'preloadView'", BridgeWebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.mBottomNavigation = null;
    target.mHomeViewPager = null;
    target.preloadView = null;
  }
}
