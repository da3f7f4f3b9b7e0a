/*
 * Fills OldDeviceDetailsActivity's eight display fields from its layout after
 * BaseActivity_ViewBinding binds its views, and nulls them in unbind. No click listeners are
 * attached, so unbind has no views of its own to detach.
 */
package com.belsalin.lshm.modules.usedequipment.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class OldDeviceDetailsActivity_ViewBinding<T extends OldDeviceDetailsActivity> extends BaseActivity_ViewBinding<T> {
  public OldDeviceDetailsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup throws with the quoted field name if the id is absent from source or the view
    // has another class. Every one of these ids must therefore exist in the layout.
    target.ivImg = finder.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMum = finder.findRequiredViewAsType(source, R.id.tv_mum, "field 'tvMum'", TextView.class);
    target.tvHour = finder.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvRecycler = finder.findRequiredViewAsType(source, R.id.rv_recycler, "field 'rvRecycler'", RecyclerView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields below are cleared on the target held at entry.
    T target = this.target;
    super.unbind();

    target.ivImg = null;
    target.tvName = null;
    target.tvMum = null;
    target.tvHour = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.rvRecycler = null;
    target.tvMoney = null;
  }
}
