/*
 * Binds the share info layout to a holder with typed, final references to its root LinearLayout, a
 * FlatButton and two RecyclerViews. The inflate methods inflate the layout and defer to bind,
 * which looks up the three children in order and either builds the holder or throws naming the
 * first missing ID.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.button.FlatButton;

public final class ActivityShareInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlatButton fbCommit;

  /**
   * Two fields share the RecyclerView type, so they are told apart only by the IDs
   * recyclerView_share_goods and recyclerView_share_user.
   */
  @NonNull
  public final RecyclerView recyclerViewShareGoods;

  @NonNull
  public final RecyclerView recyclerViewShareUser;

  private ActivityShareInfoBinding(@NonNull LinearLayout rootView, @NonNull FlatButton fbCommit,
      @NonNull RecyclerView recyclerViewShareGoods,
      @NonNull RecyclerView recyclerViewShareUser) {
    this.rootView = rootView;
    this.fbCommit = fbCommit;
    this.recyclerViewShareGoods = recyclerViewShareGoods;
    this.recyclerViewShareUser = recyclerViewShareUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for its layout parameters but never attaches here, so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_share_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareInfoBinding bind(@NonNull View rootView) {
    int id;
    // If recyclerView_share_user is the one missing, fb_commit and recyclerView_share_goods are
    // found first and id ends at R.id.recyclerView_share_user.
    missingId: {
      id = R.id.fb_commit;
      FlatButton fbCommit = ViewBindings.findChildViewById(rootView, id);
      if (fbCommit == null) {
        break missingId;
      }

      id = R.id.recyclerView_share_goods;
      RecyclerView recyclerViewShareGoods = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShareGoods == null) {
        break missingId;
      }

      id = R.id.recyclerView_share_user;
      RecyclerView recyclerViewShareUser = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewShareUser == null) {
        break missingId;
      }

      return new ActivityShareInfoBinding((LinearLayout) rootView, fbCommit,
          recyclerViewShareGoods, recyclerViewShareUser);
    }
    // Only a break reaches here; the resource name makes the message identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
