/*
 * Binds the activity_sos_details layout, a LinearLayout root with twelve TextView children that
 * the fields expose by their layout IDs. bind looks the children up one by one in field order and
 * constructs the holder only after all twelve are found; the inflate overloads inflate the layout
 * and feed the root into bind. Each lookup first stores its ID in a shared local, so when one
 * fails the labeled break carries that ID to a single error path. That path throws a
 * NullPointerException naming the first missing view.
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

public final class ActivitySosDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView BaoGaoBianHao;

  @NonNull
  public final TextView SMU;

  @NonNull
  public final TextView baoGaoRiQi;

  @NonNull
  public final TextView danHao;

  @NonNull
  public final TextView jiBianHao;

  @NonNull
  public final TextView jiQiXingHao;

  @NonNull
  public final TextView jiShiBiao;

  @NonNull
  public final TextView jianYI;

  @NonNull
  public final TextView quYangBuWei;

  @NonNull
  public final TextView quYangRiQu;

  @NonNull
  public final TextView shiFouHuanYou;

  @NonNull
  public final TextView status;

  /**
   * The only caller is bind, and it calls this only after every lookup has succeeded, so every
   * field is non-null.
   */
  private ActivitySosDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView BaoGaoBianHao, @NonNull TextView SMU, @NonNull TextView baoGaoRiQi,
      @NonNull TextView danHao, @NonNull TextView jiBianHao, @NonNull TextView jiQiXingHao,
      @NonNull TextView jiShiBiao, @NonNull TextView jianYI, @NonNull TextView quYangBuWei,
      @NonNull TextView quYangRiQu, @NonNull TextView shiFouHuanYou, @NonNull TextView status) {
    this.rootView = rootView;
    this.BaoGaoBianHao = BaoGaoBianHao;
    this.SMU = SMU;
    this.baoGaoRiQi = baoGaoRiQi;
    this.danHao = danHao;
    this.jiBianHao = jiBianHao;
    this.jiQiXingHao = jiQiXingHao;
    this.jiShiBiao = jiShiBiao;
    this.jianYI = jianYI;
    this.quYangBuWei = quYangBuWei;
    this.quYangRiQu = quYangRiQu;
    this.shiFouHuanYou = shiFouHuanYou;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added to parent by hand just
    // after, so parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sos_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosDetailsBinding bind(@NonNull View rootView) {
    // id is declared outside the block so the error path below can still read whichever ID was
    // being looked up when the break happened.
    int id;
    missingId: {
      id = R.id.BaoGaoBianHao;
      TextView BaoGaoBianHao = ViewBindings.findChildViewById(rootView, id);
      // Any single missing view aborts the whole bind; views after it in this order are never
      // searched.
      if (BaoGaoBianHao == null) {
        break missingId;
      }

      id = R.id.SMU;
      TextView SMU = ViewBindings.findChildViewById(rootView, id);
      if (SMU == null) {
        break missingId;
      }

      id = R.id.baoGaoRiQi;
      TextView baoGaoRiQi = ViewBindings.findChildViewById(rootView, id);
      if (baoGaoRiQi == null) {
        break missingId;
      }

      id = R.id.danHao;
      TextView danHao = ViewBindings.findChildViewById(rootView, id);
      if (danHao == null) {
        break missingId;
      }

      id = R.id.jiBianHao;
      TextView jiBianHao = ViewBindings.findChildViewById(rootView, id);
      if (jiBianHao == null) {
        break missingId;
      }

      id = R.id.jiQiXingHao;
      TextView jiQiXingHao = ViewBindings.findChildViewById(rootView, id);
      if (jiQiXingHao == null) {
        break missingId;
      }

      id = R.id.jiShiBiao;
      TextView jiShiBiao = ViewBindings.findChildViewById(rootView, id);
      if (jiShiBiao == null) {
        break missingId;
      }

      id = R.id.jianYI;
      TextView jianYI = ViewBindings.findChildViewById(rootView, id);
      if (jianYI == null) {
        break missingId;
      }

      id = R.id.quYangBuWei;
      TextView quYangBuWei = ViewBindings.findChildViewById(rootView, id);
      if (quYangBuWei == null) {
        break missingId;
      }

      id = R.id.quYangRiQu;
      TextView quYangRiQu = ViewBindings.findChildViewById(rootView, id);
      if (quYangRiQu == null) {
        break missingId;
      }

      id = R.id.shiFouHuanYou;
      TextView shiFouHuanYou = ViewBindings.findChildViewById(rootView, id);
      if (shiFouHuanYou == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      return new ActivitySosDetailsBinding((LinearLayout) rootView, BaoGaoBianHao, SMU, baoGaoRiQi,
          danHao, jiBianHao, jiQiXingHao, jiShiBiao, jianYI, quYangBuWei, quYangRiQu,
          shiFouHuanYou, status);
    }
    // getResourceName turns the numeric ID into its full resource name. For example, if every view
    // but status is present, id is R.id.status here and the message ends with that view's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
