/*
 * Adds two things to the bindings from BaseListActivity_ViewBinding: a SingleTitle header stored
 * on an InvoiceActivity, and a floatingActionButton whose taps call the no-argument onClick. Only
 * the header becomes an activity field. The button is held by this binding so that unbind can
 * detach its listener after the base list teardown and after nulling singleTitle.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity_ViewBinding;
import com.belsalin.lshm.widget.SingleTitle;

public class InvoiceActivity_ViewBinding<T extends InvoiceActivity> extends BaseListActivity_ViewBinding<T> {
  private View view2131296645;

  public InvoiceActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.singleTitle = finder.findRequiredViewAsType(source, R.id.singleTitle, "field 'singleTitle'", SingleTitle.class);
    // Not stored on the activity. Its lookup only verifies that the button exists and gives the
    // listener a view to attach to.
    view = finder.findRequiredView(source, R.id.floatingActionButton, "method 'onClick'");
    view2131296645 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    // target is captured before super.unbind() so singleTitle is cleared on the activity that was
    // bound.
    T target = this.target;
    super.unbind();
    target.singleTitle = null;
    view2131296645.setOnClickListener(null);
    view2131296645 = null;

  }
}
