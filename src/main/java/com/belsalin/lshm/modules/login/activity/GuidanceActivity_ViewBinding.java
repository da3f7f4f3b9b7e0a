/*
 * Binds the ViewPager, the LinearLayout named index and the enter TextView of GuidanceActivity
 * once the base binding has run; unbind sets all three fields back to null.
 */
package com.belsalin.lshm.modules.login.activity;

import androidx.viewpager.widget.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class GuidanceActivity_ViewBinding<T extends GuidanceActivity> extends BaseActivity_ViewBinding<T> {
  public GuidanceActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.index = finder.findRequiredViewAsType(source, R.id.index, "field 'index'", LinearLayout.class);
    // All three views are required, so a missing id stops binding at that lookup and the later
    // fields stay unset.
    target.enter = finder.findRequiredViewAsType(source, R.id.enter, "field 'enter'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.viewpager = null;
    target.index = null;
    target.enter = null;
  }
}
