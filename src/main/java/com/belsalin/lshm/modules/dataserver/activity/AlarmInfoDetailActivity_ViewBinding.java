/*
 * Binds AlarmInfoDetailActivity's recycler and shop button, and fails fast if either id is
 * missing. Debounced button clicks are forwarded to onViewClicked. unbind clears both fields and
 * detaches the listener.
 */
package com.belsalin.lshm.modules.dataserver.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public class AlarmInfoDetailActivity_ViewBinding<T extends AlarmInfoDetailActivity> extends BaseActivity_ViewBinding<T> {
  private View btnGoShopClickView;

  public AlarmInfoDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.superRecyclerView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'superRecyclerView'", SuperRecyclerView.class);
    View view;
    // One lookup serves both the field cast and the click listener. The description string names
    // both so the error is clear when the view is absent.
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
    // Read before super.unbind() so the target's fields can be cleared afterwards.
    T target = this.target;
    super.unbind();

    target.superRecyclerView = null;
    target.mBtnGoShop = null;

    btnGoShopClickView.setOnClickListener(null);
    btnGoShopClickView = null;
  }
}
