/*
 * Binds the item_bao_yang_package_recomment layout, whose RelativeLayout root carries three
 * required children. inflate creates the tree and calls bind, which finds ivPicture, number and
 * title by ID and uses the root itself as the parent field. Any missing child stops construction
 * with an exception.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemBaoYangPackageRecommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView number;

  /**
   * Same object as the root returned by getRoot, set by bind without a lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView title;

  private ItemBaoYangPackageRecommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivPicture, @NonNull TextView number, @NonNull RelativeLayout parent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.number = number;
    this.parent = parent;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaoYangPackageRecommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaoYangPackageRecommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards, so bind always receives the item's own
    // RelativeLayout; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_bao_yang_package_recomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaoYangPackageRecommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      // Taken from rootView directly. If the top view is not a RelativeLayout, the cast throws
      // ClassCastException here, after ivPicture and number were found but before title is
      // searched.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemBaoYangPackageRecommentBinding((RelativeLayout) rootView, ivPicture, number,
          parent, title);
    }
    // id is whichever of the three IDs failed, turned into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
