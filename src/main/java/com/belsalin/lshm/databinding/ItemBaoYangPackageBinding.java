/*
 * Exposes the views of the item_bao_yang_package layout as typed fields, covering a FlatButton and
 * a SuperGridLayout from the app's widget packages plus several text views. inflate builds the
 * tree and passes it to bind, which resolves twelve children by ID and reuses the root itself for
 * the parent field. A binding is built only once every lookup has succeeded, and its fields never
 * change afterwards.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;

public final class ItemBaoYangPackageBinding implements ViewBinding {
  /**
   * The root LinearLayout; the public parent field refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlatButton addShopping;

  @NonNull
  public final RelativeLayout addShoppingPrent;

  @NonNull
  public final View boundary5;

  @NonNull
  public final TextView details;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Not a child lookup: bind fills it with the root view, so parent and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final TextView recommend;

  @NonNull
  public final SuperGridLayout superGridLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView xianJian;

  @NonNull
  public final TextView xianJianAndYj;

  @NonNull
  public final TextView yuanJia;

  private ItemBaoYangPackageBinding(@NonNull LinearLayout rootView,
      @NonNull FlatButton addShopping, @NonNull RelativeLayout addShoppingPrent,
      @NonNull View boundary5, @NonNull TextView details, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llTitle, @NonNull LinearLayout parent, @NonNull TextView recommend,
      @NonNull SuperGridLayout superGridLayout, @NonNull TextView title, @NonNull TextView xianJian,
      @NonNull TextView xianJianAndYj, @NonNull TextView yuanJia) {
    this.rootView = rootView;
    this.addShopping = addShopping;
    this.addShoppingPrent = addShoppingPrent;
    this.boundary5 = boundary5;
    this.details = details;
    this.ivPicture = ivPicture;
    this.llTitle = llTitle;
    this.parent = parent;
    this.recommend = recommend;
    this.superGridLayout = superGridLayout;
    this.title = title;
    this.xianJian = xianJian;
    this.xianJianAndYj = xianJianAndYj;
    this.yuanJia = yuanJia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaoYangPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaoYangPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the item's own root rather than the parent,
    // which bind needs; the root is added manually afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bao_yang_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaoYangPackageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup leave with break, and id always holds the ID being
    // searched when that happens. With twelve lookups, a missing yuanJia is reported only after
    // the eleven before it were found.
    missingId: {
      id = R.id.addShopping;
      FlatButton addShopping = ViewBindings.findChildViewById(rootView, id);
      if (addShopping == null) {
        break missingId;
      }

      id = R.id.addShoppingPrent;
      RelativeLayout addShoppingPrent = ViewBindings.findChildViewById(rootView, id);
      if (addShoppingPrent == null) {
        break missingId;
      }

      id = R.id.boundary5;
      View boundary5 = ViewBindings.findChildViewById(rootView, id);
      if (boundary5 == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root needs no search because it is the view passed in; this cast throws
      // ClassCastException if the top view is not a LinearLayout, before recommend and the later
      // views are searched.
      LinearLayout parent = (LinearLayout) rootView;

      id = R.id.recommend;
      TextView recommend = ViewBindings.findChildViewById(rootView, id);
      if (recommend == null) {
        break missingId;
      }

      id = R.id.superGridLayout;
      SuperGridLayout superGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (superGridLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.xianJian;
      TextView xianJian = ViewBindings.findChildViewById(rootView, id);
      if (xianJian == null) {
        break missingId;
      }

      id = R.id.xianJianAndYj;
      TextView xianJianAndYj = ViewBindings.findChildViewById(rootView, id);
      if (xianJianAndYj == null) {
        break missingId;
      }

      id = R.id.yuanJia;
      TextView yuanJia = ViewBindings.findChildViewById(rootView, id);
      if (yuanJia == null) {
        break missingId;
      }

      // Built only after all twelve lookups succeeded; the root is passed twice, as rootView and
      // as parent.
      return new ItemBaoYangPackageBinding((LinearLayout) rootView, addShopping, addShoppingPrent,
          boundary5, details, ivPicture, llTitle, parent, recommend, superGridLayout, title,
          xianJian, xianJianAndYj, yuanJia);
    }
    // Reports the missing view by its resource name rather than the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
