/*
 * Finds each annotated view of a DataUsedMonthFragment by id through the Finder, casts it to its
 * field's type and assigns it. It also wires both arrow views to the fragment's onClick. unbind
 * reverses this by clearing every view field and both click listeners. It may run only once,
 * because a second call finds target null and throws.
 */
package com.belsalin.lshm.modules.dataserver.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.belsalin.lshm.R;

public class DataUsedMonthFragment_ViewBinding<T extends DataUsedMonthFragment> implements Unbinder {
  protected T target;

  private View arrowsLeftView;

  private View arrowsRightView;

  /**
   * findRequiredViewAsType fails when an id is missing from source. The quoted field or method
   * name identifies which binding failed in that error.
   */
  public DataUsedMonthFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.chart = finder.findRequiredViewAsType(source, R.id.barChart, "field 'chart'", BarChart.class);
    target.lineChart = finder.findRequiredViewAsType(source, R.id.lineChart, "field 'lineChart'", LineChart.class);
    target.lineChartb = finder.findRequiredViewAsType(source, R.id.lineChartb, "field 'lineChartb'", LineChart.class);
    target.fuelBarChart = finder.findRequiredViewAsType(source, R.id.fuel_barChart, "field 'fuelBarChart'", BarChart.class);
    target.arrowsDate = finder.findRequiredViewAsType(source, R.id.arrowsDate, "field 'arrowsDate'", TextView.class);
    target.runTime = finder.findRequiredViewAsType(source, R.id.runTime, "field 'runTime'", TextView.class);
    target.daiShuBi = finder.findRequiredViewAsType(source, R.id.daiShuBi, "field 'daiShuBi'", TextView.class);
    target.youHao = finder.findRequiredViewAsType(source, R.id.youHao, "field 'youHao'", TextView.class);
    target.PingJunYouHao = finder.findRequiredViewAsType(source, R.id.PingJunYouHao, "field 'PingJunYouHao'", TextView.class);
    target.mRuntimeDateTextView = finder.findRequiredViewAsType(source, R.id.tv_runtime_date, "field 'mRuntimeDateTextView'", TextView.class);
    target.mFuelDateTextView = finder.findRequiredViewAsType(source, R.id.tv_fuel_date, "field 'mFuelDateTextView'", TextView.class);
    target.mNumberTextView = finder.findRequiredViewAsType(source, R.id.number, "field 'mNumberTextView'", TextView.class);
    target.mLlAverFuel = finder.findRequiredViewAsType(source, R.id.ll_aver_fuel, "field 'mLlAverFuel'", LinearLayout.class);
    target.mRlAverFuelTitle = finder.findRequiredViewAsType(source, R.id.rl_aver_fuel_title, "field 'mRlAverFuelTitle'", RelativeLayout.class);
    // The same local holds each arrow view in turn, and a field keeps each one so unbind can
    // detach its listener.
    View view;
    view = finder.findRequiredView(source, R.id.arrowsLeft, "method 'onClick'");
    arrowsLeftView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so rapid taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.arrowsRight, "method 'onClick'");
    arrowsRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target last, so the null check turns a repeated call into an IllegalStateException
   * instead of a NullPointerException on the arrow fields.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chart = null;
    target.lineChart = null;
    target.lineChartb = null;
    target.fuelBarChart = null;
    target.arrowsDate = null;
    target.runTime = null;
    target.daiShuBi = null;
    target.youHao = null;
    target.PingJunYouHao = null;
    target.mRuntimeDateTextView = null;
    target.mFuelDateTextView = null;
    target.mNumberTextView = null;
    target.mLlAverFuel = null;
    target.mRlAverFuelTitle = null;

    // Removes the listeners so the arrow views no longer hold a path back to the fragment.
    arrowsLeftView.setOnClickListener(null);
    arrowsLeftView = null;
    arrowsRightView.setOnClickListener(null);
    arrowsRightView = null;

    this.target = null;
  }
}
