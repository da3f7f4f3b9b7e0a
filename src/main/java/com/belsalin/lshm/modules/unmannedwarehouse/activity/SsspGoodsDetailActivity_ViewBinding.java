/*
 * Binds SsspGoodsDetailActivity's views. After the base binding runs, the constructor looks up
 * eighteen views by id and stores each one, cast to its declared type, in a field of the target.
 * unbind sets those same eighteen fields back to null. No click listeners are attached, so this
 * class keeps no views of its own.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.NumberSelect;

public class SsspGoodsDetailActivity_ViewBinding<T extends SsspGoodsDetailActivity>
        extends BaseActivity_ViewBinding<T> {
    /**
     * Lookups run in order. A required id missing from source, or bound to a view of another type,
     * fails the binding at that line, and fields assigned before it stay set.
     */
    public SsspGoodsDetailActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mRootRelativeLayout = finder.findRequiredViewAsType(
                source, R.id.rl_root, "field 'mRootRelativeLayout'", RelativeLayout.class);
        target.picture = finder.findRequiredViewAsType(
                source, R.id.iv_picture, "field 'picture'", ImageView.class);
        target.title = finder.findRequiredViewAsType(
                source, R.id.title, "field 'title'", TextView.class);
        target.mCurrentPriceTextView = finder.findRequiredViewAsType(
                source, R.id.tv_price, "field 'mCurrentPriceTextView'", TextView.class);
        // The id yuanJia backs mOriginalPriceTextView. Field and id names differ, so search by id
        // when changing the layout.
        target.mOriginalPriceTextView = finder.findRequiredViewAsType(
                source, R.id.yuanJia, "field 'mOriginalPriceTextView'", TextView.class);
        // NumberSelect is the app's own widget, so the layout must declare that class under
        // numberSelect for the cast to succeed.
        target.mNumberSelect = finder.findRequiredViewAsType(
                source, R.id.numberSelect, "field 'mNumberSelect'", NumberSelect.class);
        target.mGoodsNumTextView = finder.findRequiredViewAsType(
                source, R.id.tv_goods_num, "field 'mGoodsNumTextView'", TextView.class);
        target.mAddGoodsTextView = finder.findRequiredViewAsType(
                source, R.id.tv_add_goods, "field 'mAddGoodsTextView'", TextView.class);
        target.mShoppingCartImageView = finder.findRequiredViewAsType(
                source, R.id.iv_shoppingcart, "field 'mShoppingCartImageView'", ImageView.class);
        target.mShoppingCartLinearLayout = finder.findRequiredViewAsType(
                source, R.id.ll_shoppingCart, "field 'mShoppingCartLinearLayout'", LinearLayout.class);
        target.mPayTextView = finder.findRequiredViewAsType(
                source, R.id.tv_pay, "field 'mPayTextView'", TextView.class);
        target.mTvStagingFree = finder.findRequiredViewAsType(
                source, R.id.tv_staging_free, "field 'mTvStagingFree'", TextView.class);
        // The id tv_pknum backs mStockNumTextView.
        target.mStockNumTextView = finder.findRequiredViewAsType(
                source, R.id.tv_pknum, "field 'mStockNumTextView'", TextView.class);
        // The id tv_name backs mTvSsspName.
        target.mTvSsspName = finder.findRequiredViewAsType(
                source, R.id.tv_name, "field 'mTvSsspName'", TextView.class);
        target.mTvLocation = finder.findRequiredViewAsType(
                source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mTvChoose = finder.findRequiredViewAsType(
                source, R.id.tv_choose, "field 'mTvChoose'", TextView.class);
        target.mLlGoodsDetail = finder.findRequiredViewAsType(
                source, R.id.ll_goods_detail, "field 'mLlGoodsDetail'", LinearLayout.class);

        target.webView = finder.findRequiredViewAsType(
                source, R.id.webView, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, which may clear this.target.
        T target = this.target;

        super.unbind();

        // After unbind every one of these fields is null, so any later use of them in the activity
        // throws NullPointerException.
        target.mRootRelativeLayout = null;
        target.picture = null;
        target.title = null;
        target.mCurrentPriceTextView = null;
        target.mOriginalPriceTextView = null;
        target.mNumberSelect = null;
        target.mGoodsNumTextView = null;
        target.mAddGoodsTextView = null;
        target.mShoppingCartImageView = null;
        target.mShoppingCartLinearLayout = null;
        target.mPayTextView = null;
        target.mTvStagingFree = null;
        target.mStockNumTextView = null;
        target.mTvSsspName = null;
        target.mTvLocation = null;
        target.mTvChoose = null;
        target.mLlGoodsDetail = null;

        // Clearing the field does not destroy the WebView. Any teardown of it is left to the
        // activity.
        target.webView = null;
    }
}
