/*
 * Finds the goods detail screen's views in the given source, including a WebView, price and stock
 * texts, the quantity and classify selectors and a countdown, and stores them in the activity's
 * fields. The constructor runs the parent binding first, and unbind runs the parent's unbind
 * before nulling every field set here. All twenty-two lookups are required, so the layout must
 * hold each id with a view of the stated type or binding throws.
 */
package com.belsalin.lshm.modules.shop.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import cn.iwgang.countdownview.CountdownView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.CustomClassifySelectView;
import com.belsalin.lshm.widget.NumberSelect;

public class GoodsDetailActivity_ViewBinding<T extends GoodsDetailActivity> extends BaseActivity_ViewBinding<T> {
  public GoodsDetailActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);

    // The root RelativeLayout is bound like any other required view, so the layout's top container
    // must carry the id rl_root.
    target.mRootRelativeLayout = finder.findRequiredViewAsType(source, R.id.rl_root, "field 'mRootRelativeLayout'", RelativeLayout.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.picture = finder.findRequiredViewAsType(source, R.id.iv_picture, "field 'picture'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.shear = finder.findRequiredViewAsType(source, R.id.shear, "field 'shear'", TextView.class);
    // The current price comes from tv_price, while the original price on the next line comes from
    // the id yuanJia. The field names and ids differ, so the ids in the layout are what decide
    // which TextView each field gets.
    target.mCurrentPriceTextView = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'mCurrentPriceTextView'", TextView.class);
    target.mOriginalPriceTextView = finder.findRequiredViewAsType(source, R.id.yuanJia, "field 'mOriginalPriceTextView'", TextView.class);
    // NumberSelect and CustomClassifySelectView are the app's own widgets. The cast checks only
    // that each view is of that class, not how it is set up.
    target.mNumberSelect = finder.findRequiredViewAsType(source, R.id.numberSelect, "field 'mNumberSelect'", NumberSelect.class);
    target.classifySelect = finder.findRequiredViewAsType(source, R.id.classifySelect, "field 'classifySelect'", CustomClassifySelectView.class);
    target.mGoodsNumTextView = finder.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mGoodsNumTextView'", TextView.class);
    target.mAddGoodsTextView = finder.findRequiredViewAsType(source, R.id.tv_add_goods, "field 'mAddGoodsTextView'", TextView.class);
    target.mShoppingCartImageView = finder.findRequiredViewAsType(source, R.id.iv_shoppingcart, "field 'mShoppingCartImageView'", ImageView.class);
    target.mShoppingCartLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_shoppingCart, "field 'mShoppingCartLinearLayout'", LinearLayout.class);
    target.mGoodsDetailLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_goods_detail, "field 'mGoodsDetailLinearLayout'", LinearLayout.class);
    target.mClassifyLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_classify, "field 'mClassifyLinearLayout'", LinearLayout.class);
    target.mPayTextView = finder.findRequiredViewAsType(source, R.id.tv_pay, "field 'mPayTextView'", TextView.class);
    target.mTvStagingFree = finder.findRequiredViewAsType(source, R.id.tv_staging_free, "field 'mTvStagingFree'", TextView.class);
    // CountdownView comes from a third-party library, and its wrapper LinearLayout is bound
    // separately on the next line, so the activity can show or hide the whole countdown row apart
    // from the timer view itself.
    target.mCountdownView = finder.findRequiredViewAsType(source, R.id.countdownView, "field 'mCountdownView'", CountdownView.class);
    target.mLlCountdownView = finder.findRequiredViewAsType(source, R.id.ll_countdownView, "field 'mLlCountdownView'", LinearLayout.class);
    target.mTvBargainTip = finder.findRequiredViewAsType(source, R.id.tv_bargain_tip, "field 'mTvBargainTip'", TextView.class);
    target.mRlBargain = finder.findRequiredViewAsType(source, R.id.rl_bargain, "field 'mRlBargain'", RelativeLayout.class);
    // The stock count field is filled from the id tv_pknum.
    target.mStockNumTextView = finder.findRequiredViewAsType(source, R.id.tv_pknum, "field 'mStockNumTextView'", TextView.class);
  }

  @Override public void unbind() {
    // The target is read into a local before super.unbind(), so the nulling below still reaches
    // the activity if the parent clears its own reference.
    GoodsDetailActivity target = this.target;

    super.unbind();

    // Once these fields are null, the activity holds none of these views, the WebView included;
    // activity code that runs after unbind must not use them.
    target.mRootRelativeLayout = null;
    target.webView = null;
    target.picture = null;
    target.title = null;
    target.shear = null;
    target.mCurrentPriceTextView = null;
    target.mOriginalPriceTextView = null;
    target.mNumberSelect = null;
    target.classifySelect = null;
    target.mGoodsNumTextView = null;
    target.mAddGoodsTextView = null;
    target.mShoppingCartImageView = null;
    target.mShoppingCartLinearLayout = null;
    target.mGoodsDetailLinearLayout = null;
    target.mClassifyLinearLayout = null;
    target.mPayTextView = null;
    target.mTvStagingFree = null;
    target.mCountdownView = null;
    target.mLlCountdownView = null;
    target.mTvBargainTip = null;
    target.mRlBargain = null;
    target.mStockNumTextView = null;
  }
}
