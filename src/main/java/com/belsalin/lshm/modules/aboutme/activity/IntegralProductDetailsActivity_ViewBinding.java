/*
 * Binds an IntegralProductDetailsActivity. A WebView, an ImageView, two TextViews and a ScrollView
 * are stored on the activity, and taps on the commit view go to onClick(View). Commit is not
 * stored on the activity and is only held by this binding for its listener, so any View type is
 * accepted there. unbind nulls the five fields after the base teardown, then detaches the commit
 * listener.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class IntegralProductDetailsActivity_ViewBinding<T extends IntegralProductDetailsActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296520;

  public IntegralProductDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // picture is looked up by R.id.iv_picture, while title and integral use ids that match their
    // field names.
    target.picture = finder.findRequiredViewAsType(source, R.id.iv_picture, "field 'picture'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.integral = finder.findRequiredViewAsType(source, R.id.integral, "field 'integral'", TextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Found only to attach the listener, so there is no castView and no type check.
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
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
    // Captured before super.unbind() so the five fields below are nulled on the bound activity.
    T target = this.target;
    super.unbind();
    target.webView = null;
    target.picture = null;
    target.title = null;
    target.integral = null;
    target.scrollView = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;

  }
}
