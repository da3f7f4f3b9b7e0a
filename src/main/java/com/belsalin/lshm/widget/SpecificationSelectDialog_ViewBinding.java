/*
 * Binds SpecificationSelectDialog's picture, price and stock views, its two
 * CustomClassifySelectView selectors and four clickable controls, and all four controls call
 * target.onViewClicked. The constructor resolves the ids in order through the Finder and stores
 * the typed views in the target. unbind nulls all nine fields, detaches the four listeners held in
 * this binding and clears target, so the dialog must call it at most once.
 */
package com.belsalin.lshm.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public class SpecificationSelectDialog_ViewBinding<T extends SpecificationSelectDialog> implements Unbinder {
  protected T target;

  /**
   * These views are kept only so their listeners can be detached. They duplicate the target's
   * close, decrease, increase and confirm fields, which unbind nulls first.
   */
  private View ivCloseView;

  private View btnDecreaseView;

  private View btnIncreaseView;

  private View fbSureView;

  public SpecificationSelectDialog_ViewBinding(final T target, Finder finder, Object source) {
    // The target is stored before any lookup. If a required view is missing, the exception leaves
    // the target with only the fields assigned before the failure.
    this.target = target;

    View view;
    target.mIvPicture = finder.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mTvStock = finder.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStock'", TextView.class);
    view = finder.findRequiredView(source, R.id.iv_close, "field 'mIvClose' and method 'onViewClicked'");
    target.mIvClose = finder.castView(view, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // CustomClassifySelectView needs no import because it is in this package.
    target.mCcsvSpecification = finder.findRequiredViewAsType(source, R.id.ccsv_specification, "field 'mCcsvSpecification'", CustomClassifySelectView.class);
    target.mCcsvMachineNo = finder.findRequiredViewAsType(source, R.id.ccsv_machineNo, "field 'mCcsvMachineNo'", CustomClassifySelectView.class);
    view = finder.findRequiredView(source, R.id.btn_decrease, "field 'mBtnDecrease' and method 'onViewClicked'");
    target.mBtnDecrease = finder.castView(view, R.id.btn_decrease, "field 'mBtnDecrease'", Button.class);
    btnDecreaseView = view;
    // All four listeners call the same handler with the clicked view, so the handler can tell them
    // apart only by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_increase, "field 'mBtnIncrease' and method 'onViewClicked'");
    target.mBtnIncrease = finder.castView(view, R.id.btn_increase, "field 'mBtnIncrease'", Button.class);
    btnIncreaseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fb_sure, "field 'mFbSure' and method 'onViewClicked'");
    target.mFbSure = finder.castView(view, R.id.fb_sure, "field 'mFbSure'", FlatButton.class);
    fbSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, before it reaches the listener views below, which are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvPicture = null;
    target.mTvPrice = null;
    target.mTvStock = null;
    target.mIvClose = null;
    target.mCcsvSpecification = null;
    target.mCcsvMachineNo = null;
    target.mBtnDecrease = null;
    target.mBtnIncrease = null;
    target.mFbSure = null;

    // Removing each listener drops the anonymous class that captured target, so the views no
    // longer reference the dialog.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btnDecreaseView.setOnClickListener(null);
    btnDecreaseView = null;
    btnIncreaseView.setOnClickListener(null);
    btnIncreaseView = null;
    fbSureView.setOnClickListener(null);
    fbSureView = null;

    this.target = null;
  }
}
