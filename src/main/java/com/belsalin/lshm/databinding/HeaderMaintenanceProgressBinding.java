/*
 * Binds the maintenance-progress header, a LinearLayout whose only required child is a SeekBar,
 * and exposes that bar as a field. inflate creates the layout unattached, adds it to the parent
 * when asked, and passes it to bind. bind looks the bar up once and throws a NullPointerException
 * naming its id if it is absent.
 */
package com.belsalin.lshm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belsalin.lshm.R;

public final class HeaderMaintenanceProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set once in bind and never replaced, so any listener or progress set on it stays with this
   * inflated layout.
   */
  @NonNull
  public final SeekBar seekBar;

  private HeaderMaintenanceProgressBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMaintenanceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMaintenanceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.header_maintenance_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMaintenanceProgressBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new HeaderMaintenanceProgressBinding((LinearLayout) rootView, seekBar);
    }
    // With a single lookup, reaching here always means seekBar was missing, so the message names
    // R.id.seekBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
