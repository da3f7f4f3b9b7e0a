/*
 * Looks up HoseFragment's tab RecyclerView, ViewPager and prefix label in source, stores the first
 * two on the fragment, and sends prefix clicks to onViewClicked. The constructor does all of the
 * binding. unbind reverses it once by clearing the fragment's fields and the listener. A second
 * call throws because target is then null.
 */
package com.belsalin.lshm.modules.shop.fragment;

import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;

public class HoseFragment_ViewBinding<T extends HoseFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener; the fragment has no field for this view.
   */
  private View tvPrefixView;

  public HoseFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTabRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mTabRecyclerView'", RecyclerView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.tv_prefix, "method 'onViewClicked'");
    tvPrefixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabRecyclerView = null;
    target.mViewPager = null;

    tvPrefixView.setOnClickListener(null);
    tvPrefixView = null;

    this.target = null;
  }
}
