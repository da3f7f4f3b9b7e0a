/*
 * Binds the activity_sssp_goods_detail layout: a RelativeLayout root whose children include a
 * CountdownView, an ImageView, a NumberSelect, price text views, a WebView and two included views.
 * bind walks the IDs in a fixed order and keeps the current one in id, so the first missing view
 * is named in the thrown NullPointerException. It hands the two included views to
 * ItemAddShoppingCartBinding.bind and WidgetToobarBinding.bind at the point each is found. The
 * inflate overloads only inflate, and optionally attach, before delegating to bind.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.iwgang.countdownview.CountdownView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.NumberSelect;
import com.belsalin.lshm.widget.PriceTypefaceTextView;

public final class ActivitySsspGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CountdownView countdownView;

  /**
   * A nested binding built from the view with ID il_botton, rather than the view itself.
   */
  @NonNull
  public final ItemAddShoppingCartBinding ilBotton;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llCountdownView;

  @NonNull
  public final LinearLayout llGoodsDetail;

  @NonNull
  public final NumberSelect numberSelect;

  @NonNull
  public final RelativeLayout rlBargain;

  /**
   * Same object as rootView: bind assigns the root here rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ScrollView switchRoot;

  @NonNull
  public final TextView title;

  /**
   * Nested binding over the view with ID toolbar, built by WidgetToobarBinding.bind.
   */
  @NonNull
  public final WidgetToobarBinding toolbar;

  @NonNull
  public final TextView tvBargainTip;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PriceTypefaceTextView tvPknum;

  @NonNull
  public final PriceTypefaceTextView tvPrice;

  @NonNull
  public final TextView tvStagingFree;

  @NonNull
  public final WebView webView;

  @NonNull
  public final PriceTypefaceTextView yuanJia;

  /**
   * Takes the views in the same order bind finds them; the two binding-typed parameters are the
   * nested holders, not views.
   */
  private ActivitySsspGoodsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull CountdownView countdownView, @NonNull ItemAddShoppingCartBinding ilBotton,
      @NonNull ImageView ivPicture, @NonNull LinearLayout llCountdownView,
      @NonNull LinearLayout llGoodsDetail, @NonNull NumberSelect numberSelect,
      @NonNull RelativeLayout rlBargain, @NonNull RelativeLayout rlRoot,
      @NonNull ScrollView switchRoot, @NonNull TextView title, @NonNull WidgetToobarBinding toolbar,
      @NonNull TextView tvBargainTip, @NonNull TextView tvChoose, @NonNull TextView tvLocation,
      @NonNull TextView tvName, @NonNull PriceTypefaceTextView tvPknum,
      @NonNull PriceTypefaceTextView tvPrice, @NonNull TextView tvStagingFree,
      @NonNull WebView webView, @NonNull PriceTypefaceTextView yuanJia) {
    this.rootView = rootView;
    this.countdownView = countdownView;
    this.ilBotton = ilBotton;
    this.ivPicture = ivPicture;
    this.llCountdownView = llCountdownView;
    this.llGoodsDetail = llGoodsDetail;
    this.numberSelect = numberSelect;
    this.rlBargain = rlBargain;
    this.rlRoot = rlRoot;
    this.switchRoot = switchRoot;
    this.title = title;
    this.toolbar = toolbar;
    this.tvBargainTip = tvBargainTip;
    this.tvChoose = tvChoose;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
    this.tvPknum = tvPknum;
    this.tvPrice = tvPrice;
    this.tvStagingFree = tvStagingFree;
    this.webView = webView;
    this.yuanJia = yuanJia;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySsspGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySsspGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the root is never added twice. When attaching is
    // requested, parent.addView below does it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sssp_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySsspGoodsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookups run in the fixed order below, which decides which ID is reported when several
      // are absent.
      id = R.id.countdownView;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      id = R.id.il_botton;
      // Looked up as a plain View since only its nested binding is stored; a null result still
      // takes the missing-ID path.
      View ilBotton = ViewBindings.findChildViewById(rootView, id);
      if (ilBotton == null) {
        break missingId;
      }
      // The nested holder is built here, before the remaining lookups; if a later view is missing,
      // this nested binding is discarded along with everything else.
      ItemAddShoppingCartBinding binding_ilBotton = ItemAddShoppingCartBinding.bind(ilBotton);

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_countdownView;
      LinearLayout llCountdownView = ViewBindings.findChildViewById(rootView, id);
      if (llCountdownView == null) {
        break missingId;
      }

      id = R.id.ll_goods_detail;
      LinearLayout llGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDetail == null) {
        break missingId;
      }

      id = R.id.numberSelect;
      NumberSelect numberSelect = ViewBindings.findChildViewById(rootView, id);
      if (numberSelect == null) {
        break missingId;
      }

      id = R.id.rl_bargain;
      RelativeLayout rlBargain = ViewBindings.findChildViewById(rootView, id);
      if (rlBargain == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, since findChildViewById searches only the
      // root's children; rlRoot therefore always equals rootView.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.switchRoot;
      ScrollView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with il_botton, the constructor receives the nested binding, not the raw view.
      WidgetToobarBinding binding_toolbar = WidgetToobarBinding.bind(toolbar);

      id = R.id.tv_bargain_tip;
      TextView tvBargainTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainTip == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pknum;
      PriceTypefaceTextView tvPknum = ViewBindings.findChildViewById(rootView, id);
      if (tvPknum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      PriceTypefaceTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_staging_free;
      TextView tvStagingFree = ViewBindings.findChildViewById(rootView, id);
      if (tvStagingFree == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.yuanJia;
      PriceTypefaceTextView yuanJia = ViewBindings.findChildViewById(rootView, id);
      if (yuanJia == null) {
        break missingId;
      }

      // The root is cast a second time here; it yields the same RelativeLayout as rlRoot. A root
      // of another type would already have failed at the earlier cast.
      return new ActivitySsspGoodsDetailBinding((RelativeLayout) rootView, countdownView,
          binding_ilBotton, ivPicture, llCountdownView, llGoodsDetail, numberSelect, rlBargain,
          rlRoot, switchRoot, title, binding_toolbar, tvBargainTip, tvChoose, tvLocation, tvName,
          tvPknum, tvPrice, tvStagingFree, webView, yuanJia);
    }
    // Because id is overwritten before every lookup, it names exactly the first view that was
    // absent. For example, it is R.id.webView when every view up to tv_staging_free was found but
    // the WebView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
