/*
 * Binds a DialogDateTime's tab layout, title and view pager into its fields. It also hooks two
 * buttons: the quxiao view calls quxiaoOnClick and the confirm view calls quedingOnClick, both
 * debounced. Neither button is stored on the dialog, so only this binding holds them, and unbind
 * uses those references to detach the listeners before dropping them.
 */
package com.belsalin.lshm.widget.dialog;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;

public class DialogDateTime_ViewBinding<T extends DialogDateTime> implements Unbinder {
  protected T target;

  private View quxiaoView;

  private View confirmView;

  public DialogDateTime_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.tabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.titleTv = finder.findRequiredViewAsType(source, R.id.title, "field 'titleTv'", TextView.class);
    target.viewpager = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    View view;
    // This binding is for the method only: the view is looked up but not cast or assigned to the
    // dialog, so no type check applies.
    view = finder.findRequiredView(source, R.id.quxiao, "method 'quxiaoOnClick'");
    quxiaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quxiaoOnClick(v);
      }
    });
    // The confirm id is wired to quedingOnClick, so a click here calls quedingOnClick.
    view = finder.findRequiredView(source, R.id.confirm, "method 'quedingOnClick'");
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quedingOnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tabLayout = null;
    target.titleTv = null;
    target.viewpager = null;

    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
