/*
 * Binds DataUsedActivity's pager, day and month tabs, and title row, and each must be present with
 * the right type. Both tabs share one click path: a debouncing listener forwards to onClick, which
 * tells them apart by view id. unbind releases the base bindings, nulls the four fields and
 * detaches both tab listeners.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class DataUsedActivity_ViewBinding<T extends DataUsedActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The tab views are kept apart from the target's fields so that unbind can remove their
   * listeners after those fields are nulled.
   */
  private View dayClickView;

  private View monthClickView;

  public DataUsedActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mViewPage = finder.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPage'", ViewPager.class);
    View view;
    view = finder.findRequiredView(source, R.id.day, "field 'mDayTextView' and method 'onClick'");
    target.mDayTextView = finder.castView(view, R.id.day, "field 'mDayTextView'", TextView.class);
    dayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The local view variable is reused for the month tab. Its listener is a separate instance but
    // calls the same onClick.
    view = finder.findRequiredView(source, R.id.month, "field 'mMonthTextView' and method 'onClick'");
    target.mMonthTextView = finder.castView(view, R.id.month, "field 'mMonthTextView'", TextView.class);
    monthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTitleParentLinearLayout = finder.findRequiredViewAsType(source, R.id.titleParent, "field 'mTitleParentLinearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the target's fields can still be cleared after the base
    // releases its own part.
    T target = this.target;
    super.unbind();

    target.mViewPage = null;
    target.mDayTextView = null;
    target.mMonthTextView = null;
    target.mTitleParentLinearLayout = null;

    dayClickView.setOnClickListener(null);
    dayClickView = null;
    monthClickView.setOnClickListener(null);
    monthClickView = null;
  }
}
