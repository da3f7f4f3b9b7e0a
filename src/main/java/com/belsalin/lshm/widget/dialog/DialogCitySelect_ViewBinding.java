/*
 * Binds a DialogCitySelect to its layout: three LoopView wheels, a selection label, and cancel and
 * affirm text views fill the dialog's fields. Both buttons send debounced clicks to the same
 * onClick, which must tell them apart by the view it receives. unbind clears all six fields and
 * detaches both listeners, and it throws if called a second time.
 */
package com.belsalin.lshm.widget.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.wheelview3d.LoopView;

public class DialogCitySelect_ViewBinding<T extends DialogCitySelect> implements Unbinder {
  protected T target;

  private View cancelView;

  private View affirmView;

  public DialogCitySelect_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so the error for a missing view
    // mentions both uses.
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel' and method 'onClick'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.selectName = finder.findRequiredViewAsType(source, R.id.selectName, "field 'selectName'", TextView.class);
    view = finder.findRequiredView(source, R.id.affirm, "field 'affirm' and method 'onClick'");
    target.affirm = finder.castView(view, R.id.affirm, "field 'affirm'", TextView.class);
    affirmView = view;
    // This is the same handler as cancel; v is the affirm view here, so onClick can branch on its
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.province = finder.findRequiredViewAsType(source, R.id.province, "field 'province'", LoopView.class);
    target.city = finder.findRequiredViewAsType(source, R.id.city, "field 'city'", LoopView.class);
    target.county = finder.findRequiredViewAsType(source, R.id.county, "field 'county'", LoopView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cancel = null;
    target.selectName = null;
    target.affirm = null;
    target.province = null;
    target.city = null;
    target.county = null;

    // Listeners are detached through the saved views, since target.cancel and target.affirm were
    // nulled just above.
    cancelView.setOnClickListener(null);
    cancelView = null;
    affirmView.setOnClickListener(null);
    affirmView = null;

    this.target = null;
  }
}
