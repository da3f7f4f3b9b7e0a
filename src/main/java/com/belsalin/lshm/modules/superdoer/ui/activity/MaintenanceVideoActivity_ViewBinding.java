/*
 * Fills four fields of a MaintenanceVideoActivity from the source after the base bindings: a tab
 * indicator, a pager, and the constraint layouts with ids cl_no_equipment and cl_not_logged_in. No
 * listeners are attached. unbind() calls the base unbind and then sets each of the four fields
 * back to null.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MaintenanceVideoActivity_ViewBinding<T extends MaintenanceVideoActivity> extends BaseActivity_ViewBinding<T> {
  public MaintenanceVideoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each required lookup throws if its id is missing or the view is not the expected class, so
    // the layout must provide all four ids.
    target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mClNoEquipment = finder.findRequiredViewAsType(source, R.id.cl_no_equipment, "field 'mClNoEquipment'", ConstraintLayout.class);
    target.mClNotLoggedIn = finder.findRequiredViewAsType(source, R.id.cl_not_logged_in, "field 'mClNotLoggedIn'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mClNoEquipment = null;
    target.mClNotLoggedIn = null;
  }
}
