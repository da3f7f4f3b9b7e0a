/*
 * Binds a DialogTimeSelect's left and right LoopView wheels and its cancel and confirm text views,
 * and wires the two text views to quxiaoOnClick and quedingOnClick through debounced listeners.
 * unbind clears the four fields, removes both listeners and drops the target; calling it again
 * throws IllegalStateException.
 */
package com.belsalin.lshm.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.wheelview3d.LoopView;

public class DialogTimeSelect_ViewBinding<T extends DialogTimeSelect> implements Unbinder {
  protected T target;

  private View quxiaoView;

  private View quedingView;

  public DialogTimeSelect_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.loopViewLeft = finder.findRequiredViewAsType(source, R.id.loopViewLeft, "field 'loopViewLeft'", LoopView.class);
    target.loopViewRight = finder.findRequiredViewAsType(source, R.id.loopViewRight, "field 'loopViewRight'", LoopView.class);
    View view;
    // Lookup and cast are split so the same View fills quxiaoTv and is also kept in quxiaoView for
    // removing the listener later.
    view = finder.findRequiredView(source, R.id.quxiao, "field 'quxiaoTv' and method 'quxiaoOnClick'");
    target.quxiaoTv = finder.castView(view, R.id.quxiao, "field 'quxiaoTv'", TextView.class);
    quxiaoView = view;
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
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.loopViewLeft = null;
    target.loopViewRight = null;
    target.quxiaoTv = null;
    target.quedingTv = null;

    // Passing null releases the anonymous listener, which holds the dialog through the captured
    // final target.
    quxiaoView.setOnClickListener(null);
    quxiaoView = null;
    quedingView.setOnClickListener(null);
    quedingView = null;

    this.target = null;
  }
}
