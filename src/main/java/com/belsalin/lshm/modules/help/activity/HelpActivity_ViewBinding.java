/*
 * Binds the three text inputs of the help form to a HelpActivity. Clicks on the type field and on
 * the commit button both go to the same target.onClick, which must tell them apart by the view it
 * receives.
 */
package com.belsalin.lshm.modules.help.activity;

import com.google.android.material.textfield.TextInputEditText;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class HelpActivity_ViewBinding<T extends HelpActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept so unbind can remove the click listeners; the commit view has no target field of its own.
   */
  private View typeView;
  private View commitView;

  public HelpActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextInputEditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.type, "field 'type' and method 'onClick'");
    target.type = finder.castView(view, R.id.type, "field 'type'", TextInputEditText.class);
    typeView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a rapid double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.content = finder.findRequiredViewAsType(source, R.id.content, "field 'content'", TextInputEditText.class);
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    super.unbind();

    target.title = null;
    target.type = null;
    target.content = null;

    // Listeners are removed through the saved views, because the target's fields were already
    // nulled above.
    typeView.setOnClickListener(null);
    typeView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
