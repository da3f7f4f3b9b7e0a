/*
 * Binds PickupCodeDialog's three text views and QR-code image, and connects clicks on the close
 * icon to target.onViewClicked. The constructor sets up the lookups and the listener once. unbind
 * nulls the four fields, detaches the close listener and clears target, and it throws if called
 * again.
 */
package com.belsalin.lshm.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;

public class PickupCodeDialog_ViewBinding<T extends PickupCodeDialog> implements Unbinder {
  protected T target;

  private View ivCloseView;

  public PickupCodeDialog_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mTvTotal = finder.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mTvLast = finder.findRequiredViewAsType(source, R.id.tv_last, "field 'mTvLast'", TextView.class);
    target.mTvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
    target.mIvQRCode = finder.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQRCode'", ImageView.class);
    // The close icon is the only view with a listener and has no target field, so ivCloseView is
    // the only reference unbind can use to detach that listener.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    ivCloseView = view;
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

    target.mTvTotal = null;
    target.mTvLast = null;
    target.mTvCode = null;
    target.mIvQRCode = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;

    this.target = null;
  }
}
