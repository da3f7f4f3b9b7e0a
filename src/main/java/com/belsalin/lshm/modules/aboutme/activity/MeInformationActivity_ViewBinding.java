/*
 * Binds the name and phone TextInputLayouts of MeInformationActivity and sends clicks on the
 * commit view to the activity's onClick. The commit view is kept in commitView so unbind can
 * detach its listener, as well as null the two fields.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import com.google.android.material.textfield.TextInputLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class MeInformationActivity_ViewBinding<T extends MeInformationActivity> extends BaseActivity_ViewBinding<T> {
  private View commitView;

  public MeInformationActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    target.name = finder.findRequiredViewAsType(source, R.id.name, "field 'name'", TextInputLayout.class);
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextInputLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitView = view;
    // DebouncingOnClickListener ignores further taps until the main thread re-enables it, so a
    // rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.name = null;
    target.phone = null;

    // The listener is removed before the reference is dropped, because the anonymous listener
    // holds the activity and would keep it reachable through the view.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
