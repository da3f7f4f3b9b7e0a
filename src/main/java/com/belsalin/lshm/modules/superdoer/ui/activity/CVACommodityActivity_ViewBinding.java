/*
 * Assigns four views of a CVACommodityActivity from the source: the tab indicator, the pager, and
 * two constraint layouts with the ids cl_not_logged_in and cl_no_equipment. No click handling is
 * set up. unbind() runs the base unbind first and then clears the same four fields.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CVACommodityActivity_ViewBinding<T extends CVACommodityActivity> extends BaseActivity_ViewBinding<T> {
  public CVACommodityActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Every lookup is required: a missing id or a view of another type throws, and the quoted
    // field name appears in the message. The layout must therefore contain all four ids.
    target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mClNotLoggedIn = finder.findRequiredViewAsType(source, R.id.cl_not_logged_in, "field 'mClNotLoggedIn'", ConstraintLayout.class);
    target.mClNoEquipment = finder.findRequiredViewAsType(source, R.id.cl_no_equipment, "field 'mClNoEquipment'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();
    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mClNotLoggedIn = null;
    target.mClNoEquipment = null;
  }
}
