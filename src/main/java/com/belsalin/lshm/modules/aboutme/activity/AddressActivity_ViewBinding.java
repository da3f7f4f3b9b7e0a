/*
 * Connects the commit view of an AddressActivity to the activity's no-argument onClick, on top of
 * the list bindings that BaseListActivity_ViewBinding sets up. No view is stored on the activity.
 * The only state is the commit view, which this binding keeps so that unbind can detach the
 * listener after the base teardown has run.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity_ViewBinding;

public class AddressActivity_ViewBinding<T extends AddressActivity> extends BaseListActivity_ViewBinding<T> {
  private View view2131296520;

  public AddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredView throws if the layout has no commit view, so a broken layout fails at bind
    // time rather than on the first tap.
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    super.unbind();
    // Detaching the listener first means the view no longer holds the anonymous listener, which in
    // turn holds target.
    view2131296520.setOnClickListener(null);
    view2131296520 = null;

  }
}
