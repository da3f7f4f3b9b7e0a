/*
 * Connects a DialogBaoXiuTime to its layout. Two pickers, a title and two text buttons go into the
 * dialog's fields, and the quxiao and queding views pass debounced clicks to quxiaoOnClick and
 * quedingOnClick. unbind reverses all of this and may run once.
 */
package com.belsalin.lshm.widget.dialog;

import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.wheelview3d.LoopView;

public class DialogBaoXiuTime_ViewBinding<T extends DialogBaoXiuTime> implements Unbinder {
  protected T target;

  /**
   * Kept here so unbind can detach the listener even after the dialog's own quxiaoTv field is
   * nulled.
   */
  private View quxiaoView;

  private View quedingView;

  public DialogBaoXiuTime_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.loopViewHours = finder.findRequiredViewAsType(source, R.id.loopViewHours, "field 'loopViewHours'", LoopView.class);
    target.datepicker = finder.findRequiredViewAsType(source, R.id.datepicker, "field 'datepicker'", DatePicker.class);
    View view;
    // The lookup and the cast are separate steps because the plain View is also needed for the
    // listener and for quxiaoView.
    view = finder.findRequiredView(source, R.id.quxiao, "field 'quxiaoTv' and method 'quxiaoOnClick'");
    target.quxiaoTv = finder.castView(view, R.id.quxiao, "field 'quxiaoTv'", TextView.class);
    quxiaoView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly after one already being
    // handled, so a double tap calls quxiaoOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quxiaoOnClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.queding, "field 'quedingTv' and method 'quedingOnClick'");
    target.quedingTv = finder.castView(view, R.id.queding, "field 'quedingTv'", TextView.class);
    quedingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.quedingOnClick(v);
      }
    });
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loopViewHours = null;
    target.datepicker = null;
    target.quxiaoTv = null;
    target.quedingTv = null;
    target.title = null;

    // Listeners are removed through the saved views, because the target's fields are already null
    // at this point.
    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
    quedingView.setOnClickListener(null);
    quedingView = null;

    this.target = null;
  }
}
