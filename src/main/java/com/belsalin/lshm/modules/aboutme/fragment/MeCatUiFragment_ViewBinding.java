/*
 * Attaches a MeCatUiFragment to its layout: the constructor looks each id up in source and stores
 * the view in the fragment's field. Four of those views also get a debouncing click listener that
 * forwards to the fragment's onViewClicked, and they are kept here so unbind can detach the
 * listeners. Call unbind once, after construction; it nulls every bound field and listener and
 * then marks the binding cleared.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeCatUiFragment_ViewBinding<T extends MeCatUiFragment> implements Unbinder {
  protected T target;

  /**
   * Views that carry a click listener, kept only so unbind can remove it; each anonymous listener
   * captures target, so a listener left in place keeps the fragment reachable from the view.
   */
  private View scanClickView;

  private View notLoginClickView;

  private View settingClickView;

  private View portraitClickView;

  public MeCatUiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // head is bound as a plain View, with no type check and no listener.
    target.mHead = finder.findRequiredView(source, R.id.head, "field 'mHead'");
    View view;
    // One lookup feeds both the typed field and the listener: castView checks that the view is an
    // ImageView, and the description string names the field and method in the failure message.
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
    target.mIvScan = finder.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    scanClickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick; all four
    // listeners call the same onViewClicked, so the view argument is the only thing that tells
    // them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_not_login, "field 'mTvNotLogin' and method 'onViewClicked'");
    target.mTvNotLogin = finder.castView(view, R.id.tv_not_login, "field 'mTvNotLogin'", TextView.class);
    notLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_setting, "field 'mIvSetting' and method 'onViewClicked'");
    target.mIvSetting = finder.castView(view, R.id.iv_setting, "field 'mIvSetting'", ImageView.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.portrait, "field 'mPortrait' and method 'onViewClicked'");
    target.mPortrait = finder.castView(view, R.id.portrait, "field 'mPortrait'", CircleImageView.class);
    portraitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound by id and checked type only, with no listener, so unbind just
    // nulls them.
    target.mTvNotLoginContent = finder.findRequiredViewAsType(source, R.id.tv_not_login_content, "field 'mTvNotLoginContent'", TextView.class);
    target.mLlUserInfo = finder.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    target.mTvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvCustomerCode = finder.findRequiredViewAsType(source, R.id.tv_customer_code, "field 'mTvCustomerCode'", TextView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.tagPointOrder = finder.findRequiredViewAsType(source, R.id.tag_point_order, "field 'tagPointOrder'", ImageView.class);
    target.tagPointCoupon = finder.findRequiredViewAsType(source, R.id.tag_point_coupon, "field 'tagPointCoupon'", ImageView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.btnOrder = finder.findRequiredViewAsType(source, R.id.btn_order, "field 'btnOrder'", RelativeLayout.class);
    target.btnCoupon = finder.findRequiredViewAsType(source, R.id.btn_coupon, "field 'btnCoupon'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The last step of this method nulls target, so a second call throws here instead of running
    // the null-outs again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHead = null;
    target.mIvScan = null;
    target.mTvNotLogin = null;
    target.mIvSetting = null;
    target.mPortrait = null;
    target.mTvNotLoginContent = null;
    target.mLlUserInfo = null;
    target.mTvUserName = null;
    target.mTvCustomerCode = null;
    target.mTvPhone = null;
    target.tagPointOrder = null;
    target.tagPointCoupon = null;
    target.mRecyclerView = null;
    target.btnOrder = null;
    target.btnCoupon = null;

    // Each listener is removed before its holder is nulled; the reverse order would call
    // setOnClickListener on null.
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    notLoginClickView.setOnClickListener(null);
    notLoginClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    portraitClickView.setOnClickListener(null);
    portraitClickView = null;

    // Cleared last, so the check at the top rejects any later unbind.
    this.target = null;
  }
}
