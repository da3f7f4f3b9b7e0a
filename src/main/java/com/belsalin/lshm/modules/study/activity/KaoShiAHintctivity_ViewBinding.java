/*
 * After the base binding runs, fills the result screen's pass, score and hint fields from the
 * source view by id, failing if any id is missing or is not a TextView; unbind reverses this.
 */
package com.belsalin.lshm.modules.study.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class KaoShiAHintctivity_ViewBinding<T extends KaoShiAHintctivity> extends BaseActivity_ViewBinding<T> {
  public KaoShiAHintctivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.pass = finder.findRequiredViewAsType(source, R.id.pass, "field 'pass'", TextView.class);
    target.tvScore = finder.findRequiredViewAsType(source, R.id.score, "field 'tvScore'", TextView.class);
    target.hint = finder.findRequiredViewAsType(source, R.id.hint, "field 'hint'", TextView.class);
  }

  @Override public void unbind() {
    // Read before super.unbind() so the three fields can still be cleared even if the base call
    // resets this.target.
    T target = this.target;

    super.unbind();

    target.pass = null;
    target.tvScore = null;
    target.hint = null;
  }
}
