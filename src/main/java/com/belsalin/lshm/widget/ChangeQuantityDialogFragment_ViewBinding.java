/*
 * Binds ChangeQuantityDialogFragment's title, amount field, four buttons and button row from the
 * inflated layout, and sends every button click to target.onViewClicked. The constructor resolves
 * each id through the Finder and casts it to the field's type. unbind reverses this by nulling the
 * seven target fields and detaching the four listeners. The fragment should unbind exactly once,
 * because a second call finds target null and throws.
 */
package com.belsalin.lshm.widget;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;

public class ChangeQuantityDialogFragment_ViewBinding<T extends ChangeQuantityDialogFragment> implements Unbinder {
  protected T target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners after it
   * nulls the target's fields.
   */
  private View btnDecreaseView;

  private View btnIncreaseView;

  private View btnCancelView;

  private View btnDetermineView;

  public ChangeQuantityDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    // findRequiredView followed by castView separates the lookup from the cast, so the same view
    // can get both the field and the listener. A view of another type fails the cast, with a
    // message that names the field.
    view = finder.findRequiredView(source, R.id.btn_decrease, "field 'mBtnDecrease' and method 'onViewClicked'");
    target.mBtnDecrease = finder.castView(view, R.id.btn_decrease, "field 'mBtnDecrease'", Button.class);
    btnDecreaseView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before its re-enable, posted to
    // the main thread, runs, so a fast double tap counts as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtAmount = finder.findRequiredViewAsType(source, R.id.et_amount, "field 'mEtAmount'", EditText.class);
    // The resource id btn_Increase is spelled with a capital I, so renaming the layout id means
    // changing this R reference as well.
    view = finder.findRequiredView(source, R.id.btn_Increase, "field 'mBtnIncrease' and method 'onViewClicked'");
    target.mBtnIncrease = finder.castView(view, R.id.btn_Increase, "field 'mBtnIncrease'", Button.class);
    btnIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'mBtnCancel' and method 'onViewClicked'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cancel, "field 'mBtnCancel'", Button.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_determine, "field 'mBtnDetermine' and method 'onViewClicked'");
    target.mBtnDetermine = finder.castView(view, R.id.btn_determine, "field 'mBtnDetermine'", Button.class);
    btnDetermineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlBtn = finder.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run. This check throws IllegalStateException instead
    // of letting a second call fail on btnDecreaseView, which is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mBtnDecrease = null;
    target.mEtAmount = null;
    target.mBtnIncrease = null;
    target.mBtnCancel = null;
    target.mBtnDetermine = null;
    target.mLlBtn = null;

    btnDecreaseView.setOnClickListener(null);
    btnDecreaseView = null;
    btnIncreaseView.setOnClickListener(null);
    btnIncreaseView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnDetermineView.setOnClickListener(null);
    btnDetermineView = null;

    this.target = null;
  }
}
