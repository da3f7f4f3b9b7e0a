/*
 * Binds seventeen view fields of a CVACommodityDetailActivity and sends clicks on four of them to
 * its single onViewClicked handler: the shopping-cart row, add-goods, pay and share. Each
 * clickable view is also saved in a private field of this binding. In unbind(), the base unbind
 * runs first, then every activity field is set to null, and only then are the four listeners
 * detached through the saved views.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.PriceTypefaceTextView;
import com.belsalin.lshm.widget.button.FlatButton;

public class CVACommodityDetailActivity_ViewBinding<T extends CVACommodityDetailActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the view found for ll_shoppingCart so its listener can still be cleared after unbind()
   * has already nulled the activity's own mLlShoppingCart field.
   */
  private View llShoppingCartView;
  private View tvAddGoodsView;
  private View tvPayView;
  private View fbShareView;

  public CVACommodityDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRootRelativeLayout = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootRelativeLayout'", RelativeLayout.class);
    target.mRlRootView = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'mRlRootView'", RelativeLayout.class);
    target.mIvPicture = finder.findRequiredViewAsType(source, R.id.iv_picture, "field 'mIvPicture'", ImageView.class);
    target.mTvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    // tvYJ is declared as the app's PriceTypefaceTextView, so the layout element with id yuanJia
    // must be that class or a subclass, or binding throws.
    target.tvYJ = finder.findRequiredViewAsType(source, R.id.yuanJia, "field 'tvYJ'", PriceTypefaceTextView.class);
    target.mTvStagingFree = finder.findRequiredViewAsType(source, R.id.tv_staging_free, "field 'mTvStagingFree'", TextView.class);
    target.mTvStocok = finder.findRequiredViewAsType(source, R.id.tv_stock, "field 'mTvStocok'", TextView.class);
    target.mLlGoodsDetail = finder.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'mLlGoodsDetail'", LinearLayout.class);
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    target.mIvShoppingCart = finder.findRequiredViewAsType(source, R.id.iv_shoppingcart, "field 'mIvShoppingCart'", ImageView.class);
    target.mTvGoodsNum = finder.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mTvGoodsNum'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding. findRequiredView fetches the view
    // once, castView checks its type for the field, and that same instance gets the listener.
    view = finder.findRequiredView(source, R.id.ll_shoppingCart, "field 'mLlShoppingCart' and method 'onViewClicked'");
    target.mLlShoppingCart = finder.castView(view, R.id.ll_shoppingCart, "field 'mLlShoppingCart'", LinearLayout.class);
    llShoppingCartView = view;
    // A debouncing listener drops a click that arrives before the previous click's reset has run
    // on the main thread. Because that state is shared by all such listeners, a fast double tap,
    // or near-simultaneous taps on two of these views, reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add_goods, "field 'mTvAddGoods' and method 'onViewClicked'");
    target.mTvAddGoods = finder.castView(view, R.id.tv_add_goods, "field 'mTvAddGoods'", TextView.class);
    tvAddGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_pay, "field 'mTvPay' and method 'onViewClicked'");
    target.mTvPay = finder.castView(view, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_shop gets a field only; no listener is attached to it here.
    target.mLlShop = finder.findRequiredViewAsType(source, R.id.ll_shop, "field 'mLlShop'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.fb_share, "field 'mFbShare' and method 'onViewClicked'");
    target.mFbShare = finder.castView(view, R.id.fb_share, "field 'mFbShare'", FlatButton.class);
    fbShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is read into a local before super.unbind(), so the clearing below uses the activity
    // reference whatever the base unbind does to this.target.
    T target = this.target;
    super.unbind();
    target.mRootRelativeLayout = null;
    target.mRlRootView = null;
    target.mIvPicture = null;
    target.mTvTitle = null;
    target.mTvPrice = null;
    target.tvYJ = null;
    target.mTvStagingFree = null;
    target.mTvStocok = null;
    target.mLlGoodsDetail = null;
    target.mWebView = null;
    target.mIvShoppingCart = null;
    target.mTvGoodsNum = null;
    target.mLlShoppingCart = null;
    target.mTvAddGoods = null;
    target.mTvPay = null;
    target.mLlShop = null;
    target.mFbShare = null;

    // Listeners are removed through the saved views because the activity fields were nulled above.
    // Do not call unbind() twice, since these saved views are null once this block has run.
    llShoppingCartView.setOnClickListener(null);
    llShoppingCartView = null;
    tvAddGoodsView.setOnClickListener(null);
    tvAddGoodsView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    fbShareView.setOnClickListener(null);
    fbShareView = null;
  }
}
