/*
 * Adds one view to the base list binding: the constructor lets the parent bind first, then looks
 * up sumIntegral as a TextView, and unbind releases the parent's bindings before clearing it.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.fragment.BaseListFragment_ViewBinding;

public class IntegralFragment_ViewBinding<T extends IntegralFragment> extends BaseListFragment_ViewBinding<T> {
  public IntegralFragment_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    target.sumIntegral = finder.findRequiredViewAsType(source, R.id.sumIntegral, "field 'sumIntegral'", TextView.class);
  }

  @Override
  public void unbind() {
    // Kept in a local before super.unbind() so the fragment is still reachable even if the parent
    // clears the shared field.
    T target = this.target;

    super.unbind();

    target.sumIntegral = null;
  }
}
