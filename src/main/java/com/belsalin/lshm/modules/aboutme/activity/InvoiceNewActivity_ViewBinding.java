/*
 * Binds the invoice form of an InvoiceNewActivity. Six TextInputEditText fields (name, number,
 * address, phone, bank name and bank number) and the commit FlatButton are stored on the activity,
 * and taps on commit go to onClick(View). unbind runs the base teardown, nulls all seven fields,
 * and then detaches the commit listener through the view this binding keeps.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import com.google.android.material.textfield.TextInputEditText;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.button.FlatButton;

public class InvoiceNewActivity_ViewBinding<T extends InvoiceNewActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296520;

  public InvoiceNewActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Each lookup throws on a missing id or a view that is not a TextInputEditText, and fields
    // after a failed lookup stay unset.
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextInputEditText.class);
    target.etNumber = finder.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", TextInputEditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", TextInputEditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextInputEditText.class);
    // These ids are camel case (et_bankName, et_bankNumber), unlike the others, and must match the
    // layout exactly.
    target.etBankName = finder.findRequiredViewAsType(source, R.id.et_bankName, "field 'etBankName'", TextInputEditText.class);
    target.etBankNumber = finder.findRequiredViewAsType(source, R.id.et_bankNumber, "field 'etBankNumber'", TextInputEditText.class);
    // castView throws unless commit is a FlatButton. The raw view is also kept for the listener.
    target.commit = finder.castView(view = finder.findRequiredView(source, R.id.commit, "field 'commit' and method 'onClick'"), R.id.commit, "field 'commit'", FlatButton.class);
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
    // Captured before super.unbind() so all seven fields are nulled on the bound activity.
    T target = this.target;
    super.unbind();
    target.etName = null;
    target.etNumber = null;
    target.etAddress = null;
    target.etPhone = null;
    target.etBankName = null;
    target.etBankNumber = null;
    target.commit = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;

  }
}
