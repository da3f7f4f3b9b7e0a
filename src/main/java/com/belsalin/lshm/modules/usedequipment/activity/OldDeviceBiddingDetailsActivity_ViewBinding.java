/*
 * Binds OldDeviceBiddingDetailsActivity's commit view and its click handling on top of
 * BaseListActivity_ViewBinding, and undoes both in unbind.
 */
package com.belsalin.lshm.modules.usedequipment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity_ViewBinding;

public class OldDeviceBiddingDetailsActivity_ViewBinding<T extends OldDeviceBiddingDetailsActivity> extends BaseListActivity_ViewBinding<T> {
  private View view2131296520;

  public OldDeviceBiddingDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // One lookup serves both the field and the listener. castView checks that this same view is a
    // TextView, and the raw view is kept for unbind.
    view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'", TextView.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed, because target.onClick here takes no argument.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.commit = null;

    view2131296520.setOnClickListener(null);
    view2131296520 = null;
  }
}
