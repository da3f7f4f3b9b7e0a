/*
 * Binds the goods-share layout, whose root is a LinearLayout, to typed fields for a search box, a
 * share button, a back icon, a search label and a SuperRecyclerView. inflate builds the tree and
 * delegates to bind. bind checks the five views in declaration order, throws on the first absent
 * id, and the resulting fields never change.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.button.FlatButton;

public final class ActivityGoodsShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FlatButton fbShare;

  @NonNull
  public final ImageView ivBack;

  /**
   * Here switchRoot is a SuperRecyclerView, unlike the ScrollView under the same id in the
   * goods-detail binding. The id is shared between layouts, but the type is fixed per layout.
   */
  @NonNull
  public final SuperRecyclerView switchRoot;

  @NonNull
  public final TextView tvSearch;

  private ActivityGoodsShareBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull FlatButton fbShare, @NonNull ImageView ivBack,
      @NonNull SuperRecyclerView switchRoot, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.fbShare = fbShare;
    this.ivBack = ivBack;
    this.switchRoot = switchRoot;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching happens in the addView below, which
    // needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_goods_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If iv_back were absent, id would hold R.id.iv_back at the break, and the thrown message
    // would carry that resource's name.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fb_share;
      FlatButton fbShare = ViewBindings.findChildViewById(rootView, id);
      if (fbShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.switchRoot;
      SuperRecyclerView switchRoot = ViewBindings.findChildViewById(rootView, id);
      if (switchRoot == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      return new ActivityGoodsShareBinding((LinearLayout) rootView, etSearch, fbShare, ivBack,
          switchRoot, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
