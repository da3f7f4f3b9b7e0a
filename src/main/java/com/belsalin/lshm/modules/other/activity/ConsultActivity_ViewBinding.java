/*
 * Connects a ConsultActivity to its layout. Four views fill activity fields, and the province and
 * commit views send clicks to the activity's onClick. unbind clears those fields and detaches both
 * listeners, and it must run once after construction.
 */
package com.belsalin.lshm.modules.other.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class ConsultActivity_ViewBinding<T extends ConsultActivity> extends BaseActivity_ViewBinding<T> {
  private View provinceView;

  private View commitView;

  public ConsultActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // The province view is both a field and a click target. It is found once, cast to TextView and
    // kept in provinceView so unbind can reach it.
    view = finder.findRequiredView(source, R.id.province, "field 'province' and method 'onClick'");
    target.province = finder.castView(view, R.id.province, "field 'province'", TextView.class);
    provinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phone = finder.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.linkman = finder.findRequiredViewAsType(source, R.id.linkman, "field 'linkman'", EditText.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", EditText.class);
    // commit has no activity field, so onClick tells it apart from province by the view passed in.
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

    target.province = null;
    target.phone = null;
    target.linkman = null;
    target.type = null;

    provinceView.setOnClickListener(null);
    provinceView = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}
