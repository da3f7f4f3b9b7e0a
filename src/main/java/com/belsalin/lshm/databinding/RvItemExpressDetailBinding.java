/*
 * Binds the rv_item_express_detail layout, a LinearLayout root with two TextViews, tv_describe and
 * tv_time. Both inflate overloads create the view tree and defer to bind. bind resolves the two
 * children and either returns a complete binding or throws, naming the first id it could not find.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class RvItemExpressDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescribe;

  @NonNull
  public final TextView tvTime;

  private RvItemExpressDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescribe,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvDescribe = tvDescribe;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params suited to
    // parent. addView below then attaches it, so a null parent is only allowed when attachToParent
    // is false.
    View root = inflater.inflate(R.layout.rv_item_express_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemExpressDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_describe;
      TextView tvDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvDescribe == null) {
        break missingId;
      }

      // Reached only if tv_describe was found, so a tree lacking both views reports tv_describe.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new RvItemExpressDetailBinding((LinearLayout) rootView, tvDescribe, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
