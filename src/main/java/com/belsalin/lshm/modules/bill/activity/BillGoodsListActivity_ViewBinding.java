/*
 * Binds three TextViews and a RecyclerView into a BillGoodsListActivity after the base class
 * binding, and nulls all four on unbind once the base class unbind has run.
 */
package com.belsalin.lshm.modules.bill.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class BillGoodsListActivity_ViewBinding<T extends BillGoodsListActivity> extends BaseActivity_ViewBinding<T> {
  public BillGoodsListActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The tvSum field is read from R.id.tv_sum_money, and each lookup fails with an error naming
    // its field if the id is missing or has another view type.
    target.tvSum = finder.findRequiredViewAsType(source, R.id.tv_sum_money, "field 'tvSum'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.tvSum = null;
    target.tvName = null;
    target.tvTime = null;
    target.mRecyclerView = null;
  }
}
