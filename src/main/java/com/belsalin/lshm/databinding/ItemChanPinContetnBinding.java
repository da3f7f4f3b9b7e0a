/*
 * Binds item_chan_pin_contetn, a LinearLayout with an image and three text views (ittle, time,
 * type), to typed fields. Both inflate overloads end in bind, which resolves the four children in
 * order under the root and builds the binding only when all four are found. The fields are final
 * and set once, so the binding refers to the same views for its whole lifetime.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemChanPinContetnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ittle;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private ItemChanPinContetnBinding(@NonNull LinearLayout rootView, @NonNull TextView ittle,
      @NonNull ImageView ivPicture, @NonNull TextView time, @NonNull TextView type) {
    this.rootView = rootView;
    this.ittle = ittle;
    this.ivPicture = ivPicture;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChanPinContetnBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no parent layout params, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChanPinContetnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chan_pin_contetn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChanPinContetnBinding bind(@NonNull View rootView) {
    // The labeled block exits on the first null lookup, leaving id at that view's ID. For example,
    // if ittle and type are both missing, only ittle is reported, because lookups stop there.
    int id;
    missingId: {
      id = R.id.ittle;
      TextView ittle = ViewBindings.findChildViewById(rootView, id);
      if (ittle == null) {
        break missingId;
      }

      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new ItemChanPinContetnBinding((LinearLayout) rootView, ittle, ivPicture, time, type);
    }
    // This is reached only through a break, since a complete set of views returns from inside the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
