/*
 * Binds four views of a ChanPinActivity on top of the list-activity bindings and wires both filter
 * containers to the activity's onClick. The two clickable views are also kept in private fields,
 * so unbind can detach their listeners after nulling the activity's fields.
 */
package com.belsalin.lshm.modules.other.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity_ViewBinding;
import com.belsalin.lshm.widget.SingleTitle;

public class ChanPinActivity_ViewBinding<T extends ChanPinActivity> extends BaseListActivity_ViewBinding<T> {
  private View canShuView;

  private View xingHaoView;

  public ChanPinActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.singleTitle = finder.findRequiredViewAsType(source, R.id.singleTitle, "field 'singleTitle'", SingleTitle.class);
    target.classify = finder.findRequiredViewAsType(source, R.id.classify, "field 'classify'", RecyclerView.class);
    View view;
    // The same found view serves both the field, after a cast to LinearLayout, and the click
    // listener, so one lookup covers both.
    view = finder.findRequiredView(source, R.id.canShu, "field 'canShu' and method 'onClick'");
    target.canShu = finder.castView(view, R.id.canShu, "field 'canShu'", LinearLayout.class);
    canShuView = view;
    // Butter Knife's debouncing listener drops rapid repeat clicks before passing the click on to
    // target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.xingHao, "field 'xingHao' and method 'onClick'");
    target.xingHao = finder.castView(view, R.id.xingHao, "field 'xingHao'", LinearLayout.class);
    xingHaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is captured before the base unbind, so the four fields below can still be
    // cleared.
    T target = this.target;

    super.unbind();

    target.singleTitle = null;
    target.classify = null;
    target.canShu = null;
    target.xingHao = null;

    // Removing the listeners releases the anonymous classes that hold the target. Then the stored
    // views are dropped.
    canShuView.setOnClickListener(null);
    canShuView = null;
    xingHaoView.setOnClickListener(null);
    xingHaoView = null;
  }
}
