/*
 * Wires AlarmInfoActivity's views when constructed and releases them in unbind. The constructor
 * looks up the recycler, the machine-number text and the shop button by id, and fails if any of
 * them is absent. It routes button clicks to onViewClicked through a debouncing listener, and
 * unbind reverses each step.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public class AlarmInfoActivity_ViewBinding<T extends AlarmInfoActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Keeps the shop button separately so that unbind can detach its listener after the target's
   * field has been cleared.
   */
  private View btnGoShopClickView;

  public AlarmInfoActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.superRecyclerView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'superRecyclerView'", SuperRecyclerView.class);
    target.mTvMachineNum = finder.findRequiredViewAsType(source, R.id.tv_machine_num, "field 'mTvMachineNum'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.btn_go_shop, "field 'mBtnGoShop' and method 'onViewClicked'");
    target.mBtnGoShop = finder.castView(view, R.id.btn_go_shop, "field 'mBtnGoShop'", Button.class);
    btnGoShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before super.unbind() so its fields can still be cleared
    // even if the base call resets this.target.
    T target = this.target;
    super.unbind();

    target.superRecyclerView = null;
    target.mTvMachineNum = null;
    target.mBtnGoShop = null;

    // The listener is removed from the view itself, so the view no longer calls back into the
    // activity.
    btnGoShopClickView.setOnClickListener(null);
    btnGoShopClickView = null;
  }
}
