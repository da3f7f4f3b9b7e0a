/*
 * Binds the base_swipe_recycle layout, whose root is a SuperSwipeRefreshLayout holding a
 * RecyclerViewAutoLoadding. bind needs only one child lookup, for the list; the swipe field is the
 * root itself. rootView and swipe therefore hold the same object, and getRoot returns it typed as
 * SuperSwipeRefreshLayout.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.SuperSwipeRefreshLayout;
import com.belsalin.lshm.widget.autoloadding.RecyclerViewAutoLoadding;

public final class BaseSwipeRecycleBinding implements ViewBinding {
  @NonNull
  private final SuperSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerViewAutoLoadding listSwipeTarget;

  @NonNull
  public final SuperSwipeRefreshLayout swipe;

  private BaseSwipeRecycleBinding(@NonNull SuperSwipeRefreshLayout rootView,
      @NonNull RecyclerViewAutoLoadding listSwipeTarget, @NonNull SuperSwipeRefreshLayout swipe) {
    this.rootView = rootView;
    this.listSwipeTarget = listSwipeTarget;
    this.swipe = swipe;
  }

  @Override
  @NonNull
  public SuperSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSwipeRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSwipeRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root; attaching is
    // done by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_swipe_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSwipeRecycleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only list_swipe_target is searched for, so it is the only ID that can reach the exception
    // message.
    missingId: {
      id = R.id.list_swipe_target;
      RecyclerViewAutoLoadding listSwipeTarget = ViewBindings.findChildViewById(rootView, id);
      if (listSwipeTarget == null) {
        break missingId;
      }

      // The root is cast rather than looked up because ViewBindings.findChildViewById searches
      // only the descendants of rootView; a root that is not a SuperSwipeRefreshLayout fails here
      // with ClassCastException.
      SuperSwipeRefreshLayout swipe = (SuperSwipeRefreshLayout) rootView;

      return new BaseSwipeRecycleBinding((SuperSwipeRefreshLayout) rootView, listSwipeTarget, swipe
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
