/*
 * Connects a DataUsedDayFragment to its layout: the constructor looks up each bound id in source,
 * stores the views in the fragment's fields, and gives five clickable views a debounced listener
 * that forwards to the fragment's onClick. It keeps those five views itself so that unbind, which
 * may run only once, can detach the listeners and null out every field it set.
 */
package com.belsalin.lshm.modules.dataserver.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;

public class DataUsedDayFragment_ViewBinding<T extends DataUsedDayFragment> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees null and throws.
   */
  protected T target;

  /**
   * These five view fields exist only so unbind can remove the listeners attached in the
   * constructor.
   */
  private View arrowsDateView;

  private View tvTelView;

  private View arrowsLeftView;

  private View arrowsRightView;

  private View tvFwTelView;

  public DataUsedDayFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView fail with the quoted description, and castView checks
    // that the view is a TextView.
    view = finder.findRequiredView(source, R.id.arrowsDate, "field 'mArrowsDateTextView' and method 'onClick'");
    target.mArrowsDateTextView = finder.castView(view, R.id.arrowsDate, "field 'mArrowsDateTextView'", TextView.class);
    arrowsDateView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, then calls doClick
    // with the clicked view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are looked up and cast in one call.
    target.mNumberTextView = finder.findRequiredViewAsType(source, R.id.number, "field 'mNumberTextView'", TextView.class);
    target.mTimeTextView = finder.findRequiredViewAsType(source, R.id.time, "field 'mTimeTextView'", TextView.class);
    target.mAddressTextView = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddressTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tvTel' and method 'onClick'");
    target.tvTel = finder.castView(view, R.id.tv_tel, "field 'tvTel'", TextView.class);
    tvTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mDateTextView = finder.findRequiredViewAsType(source, R.id.tv_date, "field 'mDateTextView'", TextView.class);
    target.mRuntimeTextView = finder.findRequiredViewAsType(source, R.id.tv_runtime, "field 'mRuntimeTextView'", TextView.class);
    target.mFuelTextView = finder.findRequiredViewAsType(source, R.id.tv_fuel, "field 'mFuelTextView'", TextView.class);
    target.mTvAvgFuelName = finder.findRequiredViewAsType(source, R.id.tv_avg_fuel_name, "field 'mTvAvgFuelName'", TextView.class);
    target.mAvgFuelTextView = finder.findRequiredViewAsType(source, R.id.tv_avg_fuel, "field 'mAvgFuelTextView'", TextView.class);
    target.mLlFuel = finder.findRequiredViewAsType(source, R.id.ll_fuel, "field 'mLlFuel'", LinearLayout.class);
    target.mLlAverFuel = finder.findRequiredViewAsType(source, R.id.ll_aver_fuel, "field 'mLlAverFuel'", LinearLayout.class);
    // arrowsLeft, arrowsRight and tv_fw_tel have no field in the fragment; the view is kept here
    // only for unbind.
    view = finder.findRequiredView(source, R.id.arrowsLeft, "method 'onClick'");
    arrowsLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.arrowsRight, "method 'onClick'");
    arrowsRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_fw_tel, "method 'onClick'");
    tvFwTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since this.target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears every field the constructor filled, so the fragment keeps no views after unbinding.
    target.mArrowsDateTextView = null;
    target.mNumberTextView = null;
    target.mTimeTextView = null;
    target.mAddressTextView = null;
    target.tvTel = null;
    target.mDateTextView = null;
    target.mRuntimeTextView = null;
    target.mFuelTextView = null;
    target.mTvAvgFuelName = null;
    target.mAvgFuelTextView = null;
    target.mLlFuel = null;
    target.mLlAverFuel = null;

    // Removing each listener drops the views' references back to the fragment.
    arrowsDateView.setOnClickListener(null);
    arrowsDateView = null;
    tvTelView.setOnClickListener(null);
    tvTelView = null;
    arrowsLeftView.setOnClickListener(null);
    arrowsLeftView = null;
    arrowsRightView.setOnClickListener(null);
    arrowsRightView = null;
    tvFwTelView.setOnClickListener(null);
    tvFwTelView = null;

    this.target = null;
  }
}
