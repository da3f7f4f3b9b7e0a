/*
 * Fills the seven view fields of an EditAuthorizationActivity from the given source and nulls them
 * again on unbind. The base class binding runs first in the constructor, and the base class unbind
 * runs before the fields here are cleared.
 */
package com.belsalin.lshm.modules.authorization.activity;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class EditAuthorizationActivity_ViewBinding<T extends EditAuthorizationActivity> extends BaseActivity_ViewBinding<T> {
  public EditAuthorizationActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each lookup fails with an error naming the field if the id is missing from the source or its
    // view has another type, so the layout must hold all seven.
    target.layoutRoles = finder.findRequiredViewAsType(source, R.id.layout_roles, "field 'layoutRoles'", RelativeLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTimeSpace = finder.findRequiredViewAsType(source, R.id.tv_time_space, "field 'tvTimeSpace'", TextView.class);
    target.tvDevices = finder.findRequiredViewAsType(source, R.id.tv_device, "field 'tvDevices'", TextView.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the nulling below does not depend on this.target after
    // super.unbind() has run.
    T target = this.target;
    super.unbind();

    target.layoutRoles = null;
    target.tvName = null;
    target.tvTimeSpace = null;
    target.tvDevices = null;
    target.etName = null;
    target.etPhone = null;
    target.tvPhone = null;
  }
}
