/*
 * Binds the address form of an AddressNewActivity. It stores four EditText fields, a Switch and a
 * FlatButton on the activity. Both the province field and the commit button send taps to the same
 * onClick(View), so the activity has to tell the two apart by the View it receives. unbind runs
 * the base teardown, nulls every stored field, and then detaches both listeners.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.button.FlatButton;

public class AddressNewActivity_ViewBinding<T extends AddressNewActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can remove the listener from the province view.
   */
  private View view2131297017;

  private View view2131296520;

  public AddressNewActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // One lookup both fills mProvinceEditText and leaves the raw view in view for the listener.
    // castView throws if the province view is not an EditText.
    target.mProvinceEditText = finder.castView(view = finder.findRequiredView(source, R.id.province, "field 'mProvinceEditText' and method 'onClick'"), R.id.province, "field 'mProvinceEditText'", EditText.class);
    view2131297017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mAddressEditText = finder.findRequiredViewAsType(source, R.id.address, "field 'mAddressEditText'", EditText.class);
    target.mNameEditText = finder.findRequiredViewAsType(source, R.id.name, "field 'mNameEditText'", EditText.class);
    target.mPhoneEditText = finder.findRequiredViewAsType(source, R.id.phone, "field 'mPhoneEditText'", EditText.class);
    target.mSwitchDefaultAddress = finder.findRequiredViewAsType(source, R.id.switch_default_address, "field 'mSwitchDefaultAddress'", Switch.class);
    // This reuses the local view variable. The province view is already kept in its own field, so
    // overwriting view here loses nothing.
    target.mCommitButton = finder.castView(view = finder.findRequiredView(source, R.id.commit, "field 'mCommitButton' and method 'onClick'"), R.id.commit, "field 'mCommitButton'", FlatButton.class);
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read before super.unbind(), so the nulling below works on the same activity
    // whatever the base teardown does to this.target.
    T target = this.target;
    super.unbind();
    target.mProvinceEditText = null;
    target.mAddressEditText = null;
    target.mNameEditText = null;
    target.mPhoneEditText = null;
    target.mSwitchDefaultAddress = null;
    target.mCommitButton = null;
    // Both listeners are removed through this binding's own fields, so this step does not depend
    // on the activity fields that were nulled above.
    view2131297017.setOnClickListener(null);
    view2131297017 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;

  }
}
