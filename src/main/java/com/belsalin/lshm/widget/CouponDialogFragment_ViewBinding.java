/*
 * Binds CouponDialogFragment's cancel icon, recycler view and confirm button, and sends clicks on
 * the icon and the button to target.onViewClicked. The constructor fills the target's fields
 * through the Finder. unbind nulls them, removes both listeners and clears target, after which any
 * further unbind throws.
 */
package com.belsalin.lshm.widget;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public class CouponDialogFragment_ViewBinding<T extends CouponDialogFragment> implements Unbinder {
  protected T target;

  private View ivCancelView;

  private View fbSureView;

  public CouponDialogFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.iv_cancel, "field 'mIvCancel' and method 'onViewClicked'");
    target.mIvCancel = finder.castView(view, R.id.iv_cancel, "field 'mIvCancel'", ImageView.class);
    ivCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The recycler view is bound as a field only. No listener is attached to it, so unbind has no
    // listener to detach for it.
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.fb_sure, "field 'mFbSure' and method 'onViewClicked'");
    target.mFbSure = finder.castView(view, R.id.fb_sure, "field 'mFbSure'", FlatButton.class);
    fbSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvCancel = null;
    target.mRecyclerView = null;
    target.mFbSure = null;

    // Listeners are removed after the fields are nulled. The order does not matter, because this
    // binding holds its own references to the clickable views.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    fbSureView.setOnClickListener(null);
    fbSureView = null;

    this.target = null;
  }
}
