/*
 * Binds the welcome screen's image and tips views onto the activity after the base class's
 * bindings run, and sets them back to null on unbind.
 */
package com.belsalin.lshm.modules.login.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> extends BaseActivity_ViewBinding<T> {
  public WelcomeActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The quoted field name labels the error raised when the view is missing or has the wrong
    // type.
    target.imageView = finder.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.tipsView = finder.findRequiredViewAsType(source, R.id.view_tips, "field 'tipsView'", LinearLayout.class);
  }

  @Override public void unbind() {
    // Captured before the base unbind runs.
    T target = this.target;

    super.unbind();

    target.imageView = null;
    target.tipsView = null;
  }
}
