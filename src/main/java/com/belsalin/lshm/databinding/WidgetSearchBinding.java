/*
 * Binds widget_search: a LinearLayout root holding a TextView with id search and an EditText with
 * id searchContent. bind looks up search first, then searchContent, and throws a
 * NullPointerException naming the first one that is absent. Only once both are found is the root
 * cast and the binding built.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

@SuppressWarnings({"unused", "deprecation"})
public final class WidgetSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView search;

  @NonNull
  public final EditText searchContent;

  private WidgetSearchBinding(@NonNull LinearLayout rootView, @NonNull TextView search,
      @NonNull EditText searchContent) {
    this.rootView = rootView;
    this.search = search;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params. With attachToParent true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.widget_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetSearchBinding bind(@NonNull View rootView) {
    // A missing child leaves its id in `id` for the error message.
    int id;
    missingId: {
      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchContent;
      // Reached only after search was found, so a failure from here reports searchContent.
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      return new WidgetSearchBinding((LinearLayout) rootView, search, searchContent);
    }
    // Runs only after a break out of the labeled block. getResourceName turns the pending id into
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
