/*
 * Binds SearchFragment's goods RecyclerView and its SmartRefreshLayout from source in the
 * constructor, and unbind nulls both fields. No listeners are set, so unbind only clears fields.
 * Calling it a second time throws IllegalStateException because target is already null.
 */
package com.belsalin.lshm.modules.shop.fragment;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SearchFragment_ViewBinding<T extends SearchFragment> implements Unbinder {
  protected T target;

  public SearchFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mRvGoods = finder.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
    // The refresh layout is looked up under R.id.switchRoot, so renaming that id in the layout
    // breaks this lookup.
    target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvGoods = null;
    target.mRefreshLayout = null;

    this.target = null;
  }
}
