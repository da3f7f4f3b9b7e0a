/*
 * Binds a MagicIndicator, a ViewPager and an empty-state LinearLayout into the activity after the
 * parent binding runs, and nulls all three after the parent's unbind. All three views are
 * required, so the layout must contain each id.
 */
package com.belsalin.lshm.modules.shop.activity;

import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class HoseActivity_ViewBinding<T extends HoseActivity> extends BaseActivity_ViewBinding<T> {
  public HoseActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The empty-state container is required even though it may rarely be visible, so it must exist
    // in every layout this activity inflates.
    target.mLlEmptyView = finder.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mLlEmptyView'", LinearLayout.class);
  }

  @Override public void unbind() {
    HoseActivity target = this.target;

    super.unbind();

    target.mMagicIndicator = null;
    target.mViewPager = null;
    target.mLlEmptyView = null;
  }
}
