/*
 * Binds item_fu_wu_sos_content, a RelativeLayout row with a status text view and a title text
 * view. inflate builds the row from the layout and hands it to bind. bind looks up both ids and
 * returns a holder whose fields are final and non-null; a row lacking either id throws instead.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class ItemFuWuSosContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView title;

  private ItemFuWuSosContentBinding(@NonNull RelativeLayout rootView, @NonNull TextView status,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuWuSosContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFuWuSosContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent even when not attaching lets the inflater produce layout params suited to
    // that parent type, which the row needs for its layout_width and layout_height to take effect.
    View root = inflater.inflate(R.layout.item_fu_wu_sos_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFuWuSosContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // status is looked up before title, so when both ids are absent, the message names status.
    missingId: {
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemFuWuSosContentBinding((RelativeLayout) rootView, status, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
