/*
 * Binds the alias editor of a DeviceAliasActivity. A TextView, a TextInputEditText and the commit
 * FlatButton are stored on the activity, and taps on commit call onViewClicked with no arguments.
 * unbind clears all three fields after the base teardown and then detaches the listener. It uses
 * the binding's own copy of the button view, which is unaffected by nulling mCommit.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import com.google.android.material.textfield.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.button.FlatButton;

public class DeviceAliasActivity_ViewBinding<T extends DeviceAliasActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296520;

  public DeviceAliasActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mTvDeviceNo = finder.findRequiredViewAsType(source, R.id.tv_device_no, "field 'mTvDeviceNo'", TextView.class);
    target.mTietAlias = finder.findRequiredViewAsType(source, R.id.tiet_alias, "field 'mTietAlias'", TextInputEditText.class);
    // castView throws if the commit view is not a FlatButton. The same view is kept for the click
    // listener.
    target.mCommit = finder.castView(view = finder.findRequiredView(source, R.id.commit, "field 'mCommit' and method 'onViewClicked'"), R.id.commit, "field 'mCommit'", FlatButton.class);
    view2131296520 = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables, so the alias is
    // submitted once per quick burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind() so the clearing below applies to the bound activity.
    T target = this.target;
    super.unbind();
    target.mTvDeviceNo = null;
    target.mTietAlias = null;
    target.mCommit = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;

  }
}
