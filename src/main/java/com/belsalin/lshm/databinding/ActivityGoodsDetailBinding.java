/*
 * Holds typed references to the views of the goods-detail layout so callers do not repeat id
 * lookups. Either inflate overload builds the view tree from R.layout.activity_goods_detail and
 * passes it to bind. bind resolves each required view by id in a fixed order and throws on the
 * first one that is absent. Two entries, ilBotton and toolbar, are nested bindings built over
 * included sub-layouts rather than plain views, and rlRoot is the root itself rather than a
 * looked-up child. All fields are final and set once by the private constructor, so a binding
 * reflects exactly the tree it was bound to.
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
import com.belsalin.lshm.widget.CustomClassifySelectView;
import com.belsalin.lshm.widget.NumberSelect;
import com.belsalin.lshm.widget.PriceTypefaceTextView;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It is the same object as rlRoot, since both come from the view
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View boundary;

  @NonNull
  public final CustomClassifySelectView classifySelect;

  @NonNull
  public final CountdownView countdownView;

  /**
   * A binding for an included sub-layout, not a view. Reach its inner views through its own
   * fields, and its root through that binding's getRoot.
   */
  @NonNull
  public final ItemAddShoppingCartBinding ilBotton;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llClassify;

  @NonNull
  public final LinearLayout llCountdownView;

  @NonNull
  public final LinearLayout llGoodsDetail;

  @NonNull
  public final NumberSelect numberSelect;

  @NonNull
  public final RelativeLayout rlBargain;

  /**
   * Same object as rootView. bind casts the root instead of searching for it, so no missing-id
   * check covers this field.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView shear;

  @NonNull
  public final ScrollView switchRoot;

  @NonNull
  public final TextView title;

  /**
   * Like ilBotton, this is a nested binding over an included layout rather than a single view.
   */
  @NonNull
  public final WidgetToobarBinding toolbar;

  @NonNull
  public final TextView tvBargainTip;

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
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull View boundary,
      @NonNull CustomClassifySelectView classifySelect, @NonNull CountdownView countdownView,
      @NonNull ItemAddShoppingCartBinding ilBotton, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llClassify, @NonNull LinearLayout llCountdownView,
      @NonNull LinearLayout llGoodsDetail, @NonNull NumberSelect numberSelect,
      @NonNull RelativeLayout rlBargain, @NonNull RelativeLayout rlRoot, @NonNull TextView shear,
      @NonNull ScrollView switchRoot, @NonNull TextView title, @NonNull WidgetToobarBinding toolbar,
      @NonNull TextView tvBargainTip, @NonNull PriceTypefaceTextView tvPknum,
      @NonNull PriceTypefaceTextView tvPrice, @NonNull TextView tvStagingFree,
      @NonNull WebView webView, @NonNull PriceTypefaceTextView yuanJia) {
    this.rootView = rootView;
    this.boundary = boundary;
    this.classifySelect = classifySelect;
    this.countdownView = countdownView;
    this.ilBotton = ilBotton;
    this.ivPicture = ivPicture;
    this.llClassify = llClassify;
    this.llCountdownView = llCountdownView;
    this.llGoodsDetail = llGoodsDetail;
    this.numberSelect = numberSelect;
    this.rlBargain = rlBargain;
    this.rlRoot = rlRoot;
    this.shear = shear;
    this.switchRoot = switchRoot;
    this.title = title;
    this.toolbar = toolbar;
    this.tvBargainTip = tvBargainTip;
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

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams,
   * and the result is not attached anywhere. Use the three-argument form when a container is
   * known.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies matching layout
    // parameters. The explicit addView below does the attaching, and it needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step writes its id into id before searching, so when a break leaves the block, id still
   * names the first absent view. The order is fixed, so a layout missing both boundary and webView
   * reports boundary. A view with the right id but a different class fails with ClassCastException
   * at the assignment instead of the exception below.
   */
  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.boundary;
      View boundary = ViewBindings.findChildViewById(rootView, id);
      if (boundary == null) {
        break missingId;
      }

      id = R.id.classifySelect;
      CustomClassifySelectView classifySelect = ViewBindings.findChildViewById(rootView, id);
      if (classifySelect == null) {
        break missingId;
      }

      id = R.id.countdownView;
      CountdownView countdownView = ViewBindings.findChildViewById(rootView, id);
      if (countdownView == null) {
        break missingId;
      }

      // The included layout is fetched as a plain View and wrapped in its binding type only after
      // the null check. A missing include is therefore reported by this id rather than failing
      // inside the wrap.
      id = R.id.il_botton;
      View ilBotton = ViewBindings.findChildViewById(rootView, id);
      if (ilBotton == null) {
        break missingId;
      }
      ItemAddShoppingCartBinding binding_ilBotton = ItemAddShoppingCartBinding.bind(ilBotton);

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_classify;
      LinearLayout llClassify = ViewBindings.findChildViewById(rootView, id);
      if (llClassify == null) {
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

      // ViewBindings.findChildViewById searches only below rootView, so the root cannot be found
      // by id and is cast directly. The cast throws ClassCastException if bind is given a root
      // that is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.shear;
      TextView shear = ViewBindings.findChildViewById(rootView, id);
      if (shear == null) {
        break missingId;
      }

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
      WidgetToobarBinding binding_toolbar = WidgetToobarBinding.bind(toolbar);

      id = R.id.tv_bargain_tip;
      TextView tvBargainTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBargainTip == null) {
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

      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, boundary, classifySelect,
          countdownView, binding_ilBotton, ivPicture, llClassify, llCountdownView, llGoodsDetail,
          numberSelect, rlBargain, rlRoot, shear, switchRoot, title, binding_toolbar, tvBargainTip,
          tvPknum, tvPrice, tvStagingFree, webView, yuanJia);
    }
    // Reached only through a break. It turns the numeric id into its resource name, of the form
    // package:id/entry, so the message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
