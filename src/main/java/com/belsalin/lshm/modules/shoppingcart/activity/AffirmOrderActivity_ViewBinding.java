/*
 * Binds AffirmOrderActivity's order form on top of the base activity bindings: the constructor
 * lets BaseActivity_ViewBinding bind first, then finds fourteen views in source and stores them on
 * the activity. Four of them (the service, address and time fields and the commit label) also get
 * a debouncing click listener. Each of these listeners calls the activity's single onClick with
 * the clicked view, so onClick must tell them apart by that view. unbind runs the parent's unbind,
 * then clears the same fields and detaches the four listeners.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class AffirmOrderActivity_ViewBinding<T extends AffirmOrderActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Raw references to the four clickable views, held only so unbind can remove their listeners.
   */
  private View selectServiceView;

  private View selectAddressView;

  private View selectTimeView;

  private View commitView;

  public AffirmOrderActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Each clickable view is found once as a plain View and then cast for the activity field.
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView fails if the view is not a TextInputEditText.
    view = finder.findRequiredView(source, R.id.select_service, "field 'selectService' and method 'onClick'");
    target.selectService = finder.castView(view, R.id.select_service, "field 'selectService'", TextInputEditText.class);
    selectServiceView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a fast double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.logo = finder.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.grade = finder.findRequiredViewAsType(source, R.id.grade, "field 'grade'", TextView.class);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // The field price is bound to R.id.tv_price, not to an id named price.
    target.price = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'price'", TextView.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.fax = finder.findRequiredViewAsType(source, R.id.fax, "field 'fax'", TextView.class);
    target.address = finder.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = finder.findRequiredView(source, R.id.select_address, "field 'selectAddress' and method 'onClick'");
    target.selectAddress = finder.castView(view, R.id.select_address, "field 'selectAddress'", TextInputEditText.class);
    selectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.select_time, "field 'selectTime' and method 'onClick'");
    target.selectTime = finder.castView(view, R.id.select_time, "field 'selectTime'", TextInputEditText.class);
    selectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.describe = finder.findRequiredViewAsType(source, R.id.describe, "field 'describe'", TextInputEditText.class);
    target.subPrice = finder.findRequiredViewAsType(source, R.id.subPrice, "field 'subPrice'", TextView.class);
    view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'", TextView.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.serviceProvider = finder.findRequiredViewAsType(source, R.id.serviceProvider, "field 'serviceProvider'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind(), so the field clearing below still has
    // it if the parent's unbind clears this.target.
    T target = this.target;
    super.unbind();

    target.selectService = null;
    target.logo = null;
    target.grade = null;
    target.name = null;
    target.price = null;
    target.phone = null;
    target.fax = null;
    target.address = null;
    target.selectAddress = null;
    target.selectTime = null;
    target.describe = null;
    target.subPrice = null;
    target.commit = null;
    target.serviceProvider = null;

    // Detaching the listeners drops the anonymous classes that hold target, so the views no longer
    // keep the activity reachable.
    selectServiceView.setOnClickListener(null);
    selectServiceView = null;
    selectAddressView.setOnClickListener(null);
    selectAddressView = null;
    selectTimeView.setOnClickListener(null);
    selectTimeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
