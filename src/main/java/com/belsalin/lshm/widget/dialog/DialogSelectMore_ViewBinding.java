/*
 * Binds the three text options of a DialogSelectMore (two items and a cancel) to dialog fields and
 * routes every debounced click to the single onClick with the tapped view. unbind nulls the three
 * fields, detaches all three listeners through the saved views and then drops the target, so a
 * second call throws.
 */
package com.belsalin.lshm.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;

public class DialogSelectMore_ViewBinding<T extends DialogSelectMore> implements Unbinder {
  protected T target;

  /**
   * item1View, item2View and cancelView mirror the dialog's fields so the listeners can be removed
   * after those fields are cleared.
   */
  private View item1View;

  private View item2View;

  private View cancelView;

  public DialogSelectMore_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Lookups run in order, so if item1 is missing, the method throws before item2 or cancel are
    // looked up.
    view = finder.findRequiredView(source, R.id.dialog_select_item1, "field 'tv_item1' and method 'onClick'");
    target.tv_item1 = finder.castView(view, R.id.dialog_select_item1, "field 'tv_item1'", TextView.class);
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_select_item2, "field 'tv_item2' and method 'onClick'");
    target.tv_item2 = finder.castView(view, R.id.dialog_select_item2, "field 'tv_item2'", TextView.class);
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.dialog_select_cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.dialog_select_cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_item1 = null;
    target.tv_item2 = null;
    target.cancel = null;

    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    this.target = null;
  }
}
