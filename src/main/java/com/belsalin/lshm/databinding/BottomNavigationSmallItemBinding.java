/*
 * Wraps the bottom_navigation_small_item layout so callers get typed references to its
 * notification text, container, icon and title instead of looking each up by id. Either inflate
 * overload builds the view tree and hands its root to bind. bind checks each required child in
 * turn and then either builds the binding or throws, naming the first id it could not find. The
 * binding keeps the views it found and returns the root through getRoot.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class BottomNavigationSmallItemBinding implements ViewBinding {
  /**
   * Same object as bottomNavigationSmallContainer, here typed as the layout root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomNavigationNotification;

  @NonNull
  public final FrameLayout bottomNavigationSmallContainer;

  @NonNull
  public final ImageView bottomNavigationSmallItemIcon;

  @NonNull
  public final TextView bottomNavigationSmallItemTitle;

  private BottomNavigationSmallItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomNavigationNotification,
      @NonNull FrameLayout bottomNavigationSmallContainer,
      @NonNull ImageView bottomNavigationSmallItemIcon,
      @NonNull TextView bottomNavigationSmallItemTitle) {
    this.rootView = rootView;
    this.bottomNavigationNotification = bottomNavigationNotification;
    this.bottomNavigationSmallContainer = bottomNavigationSmallContainer;
    this.bottomNavigationSmallItemIcon = bottomNavigationSmallItemIcon;
    this.bottomNavigationSmallItemTitle = bottomNavigationSmallItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavigationSmallItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavigationSmallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the
    // container, while attaching is left to the check below. Parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.bottom_navigation_small_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavigationSmallItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The labeled block lets every failed lookup jump to the shared error path below, with id
    // still holding the id that was being searched for.
    missingId: {
      id = R.id.bottom_navigation_notification;
      TextView bottomNavigationNotification = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationNotification == null) {
        break missingId;
      }

      // The child search only looks below the root, so the container is not looked up: the root
      // itself is cast. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout bottomNavigationSmallContainer = (FrameLayout) rootView;

      id = R.id.bottom_navigation_small_item_icon;
      ImageView bottomNavigationSmallItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationSmallItemIcon == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_small_item_title;
      TextView bottomNavigationSmallItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationSmallItemTitle == null) {
        break missingId;
      }

      return new BottomNavigationSmallItemBinding((FrameLayout) rootView,
          bottomNavigationNotification, bottomNavigationSmallContainer, bottomNavigationSmallItemIcon,
          bottomNavigationSmallItemTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, a missing icon reports the bottom_navigation_small_item_icon entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
