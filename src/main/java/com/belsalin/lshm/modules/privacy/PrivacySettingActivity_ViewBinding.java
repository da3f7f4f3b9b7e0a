/*
 * Binds PrivacySettingActivity's permission list, the RecyclerView at R.id.rv_permission_list, to
 * its recyclerView field once the base binding has run. unbind calls the base unbind first and
 * then nulls that field.
 */
package com.belsalin.lshm.modules.privacy;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class PrivacySettingActivity_ViewBinding<T extends PrivacySettingActivity> extends BaseActivity_ViewBinding<T> {
  public PrivacySettingActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.rv_permission_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PrivacySettingActivity target = (PrivacySettingActivity) this.target;

    super.unbind();

    target.recyclerView = null;
  }
}
