/*
 * Adds the shopping cart ImageView to the views set by BaseListActivity_ViewBinding, which the
 * constructor runs first, and clears that field after the parent's unbind.
 */
package com.belsalin.lshm.modules.shop.activity;

import android.widget.ImageView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity_ViewBinding;

public class ShopActivity_ViewBinding<T extends ShopActivity> extends BaseListActivity_ViewBinding<T> {
  public ShopActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.btnShoppingCar = finder.findRequiredViewAsType(source, R.id.btn_shopping_cart, "field 'btnShoppingCar'", ImageView.class);
  }

  @Override public void unbind() {
    ShopActivity target = this.target;

    super.unbind();

    target.btnShoppingCar = null;
  }
}
