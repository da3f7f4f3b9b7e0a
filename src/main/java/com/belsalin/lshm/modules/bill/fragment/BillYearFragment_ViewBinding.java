/*
 * Fills BillYearFragment's five view fields from the layout, and clears them again in unbind.
 */
package com.belsalin.lshm.modules.bill.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.github.mikephil.charting.charts.BarChart;
import com.belsalin.lshm.R;

public class BillYearFragment_ViewBinding<T extends BillYearFragment> implements Unbinder {
  protected T target;

  public BillYearFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup needs the view to exist with the given id and type; the quoted field name
    // appears in the error when it does not.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSum = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvSum'", TextView.class);
    target.chart = finder.findRequiredViewAsType(source, R.id.chart, "field 'chart'", BarChart.class);
    target.tvMenu = finder.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.tvNum = null;
    target.tvSum = null;
    target.chart = null;
    target.tvMenu = null;

    this.target = null;
  }
}
