/*
 * Attaches a MeFragment to its layout: each id is looked up in source and stored in the matching
 * fragment field. Eight of the views (scan, not-login, setting, portrait and the four order rows)
 * also get a debouncing listener that calls the fragment's onViewClicked. Those eight are kept
 * here so unbind can detach them. Call unbind once, after construction; it nulls sixteen fragment
 * fields, removes the eight listeners and then marks the binding cleared.
 */
package com.belsalin.lshm.modules.aboutme.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * Set by the constructor and nulled as unbind's last step; a null value means the binding is
   * released, which unbind checks first.
   */
  protected T target;

  /**
   * Each of the eight holder fields keeps a view whose listener captures target; unbind uses them
   * to remove the listeners, which breaks the reference from the view back to the fragment.
   */
  private View scanClickView;

  private View notLoginClickView;

  private View settingClickView;

  private View portraitClickView;

  private View shoppingOrderClickView;

  private View shareOrderClickView;

  private View depositOrderClickView;

  private View offlineOrderClickView;

  public MeFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // head is bound untyped, as a plain View, so any kind of view with that id is accepted.
    target.mHead = finder.findRequiredView(source, R.id.head, "field 'mHead'");
    View view;
    // findRequiredView followed by castView lets one lookup feed both the typed field and the
    // listener; the description string names the field and method when the id is missing or has
    // the wrong type.
    view = finder.findRequiredView(source, R.id.iv_scan, "field 'mIvScan' and method 'onViewClicked'");
    target.mIvScan = finder.castView(view, R.id.iv_scan, "field 'mIvScan'", ImageView.class);
    scanClickView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, then doClick passes the clicked
    // view on; the same onViewClicked serves all eight clickable views, so the view argument is
    // what distinguishes them.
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
    // Display-only views: bound by id and checked type, with no listener, so unbind only nulls
    // them.
    target.mTvNotLoginContent = finder.findRequiredViewAsType(source, R.id.tv_not_login_content, "field 'mTvNotLoginContent'", TextView.class);
    target.mLlUserInfo = finder.findRequiredViewAsType(source, R.id.ll_user_info, "field 'mLlUserInfo'", LinearLayout.class);
    target.mTvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mTvCustomerCode = finder.findRequiredViewAsType(source, R.id.tv_customer_code, "field 'mTvCustomerCode'", TextView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mScrollView = finder.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    // The order rows follow the same find, cast, remember, listen pattern as the header buttons;
    // the remembered view is what unbind later detaches.
    view = finder.findRequiredView(source, R.id.ll_shopping_order, "field 'mLlShoppingOrder' and method 'onViewClicked'");
    target.mLlShoppingOrder = finder.castView(view, R.id.ll_shopping_order, "field 'mLlShoppingOrder'", LinearLayout.class);
    shoppingOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_share_order, "field 'mLlShareOrder' and method 'onViewClicked'");
    target.mLlShareOrder = finder.castView(view, R.id.ll_share_order, "field 'mLlShareOrder'", LinearLayout.class);
    shareOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_deposit_order, "field 'mLlDepositOrder' and method 'onViewClicked'");
    target.mLlDepositOrder = finder.castView(view, R.id.ll_deposit_order, "field 'mLlDepositOrder'", LinearLayout.class);
    depositOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_offline_order, "field 'mLlOfflineOrder' and method 'onViewClicked'");
    target.mLlOfflineOrder = finder.castView(view, R.id.ll_offline_order, "field 'mLlOfflineOrder'", LinearLayout.class);
    offlineOrderClickView = view;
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
    // The last step nulls target, so calling unbind twice throws here rather than touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling these fields drops the fragment's references to its views, so the fragment no longer
    // holds them after unbind.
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
    target.mRecyclerView = null;
    target.mScrollView = null;
    target.mLlShoppingOrder = null;
    target.mLlShareOrder = null;
    target.mLlDepositOrder = null;
    target.mLlOfflineOrder = null;

    // Each listener is removed before its holder is nulled; the opposite order would dereference
    // null. Removing the listener also drops the view's reference to the fragment.
    scanClickView.setOnClickListener(null);
    scanClickView = null;
    notLoginClickView.setOnClickListener(null);
    notLoginClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    portraitClickView.setOnClickListener(null);
    portraitClickView = null;
    shoppingOrderClickView.setOnClickListener(null);
    shoppingOrderClickView = null;
    shareOrderClickView.setOnClickListener(null);
    shareOrderClickView = null;
    depositOrderClickView.setOnClickListener(null);
    depositOrderClickView = null;
    offlineOrderClickView.setOnClickListener(null);
    offlineOrderClickView = null;

    // Cleared last; this is the value the check at the top reads.
    this.target = null;
  }
}
