/*
 * Wires a HomeCatUiFragment to its layout. The constructor finds the banner, grid, economics badge
 * and six buttons in the source view, stores most of them in the fragment's fields, and routes
 * every button tap to the fragment's single onClick. The button views are also kept here so unbind
 * can detach their listeners. unbind clears the fragment fields and listeners and may run only
 * once per binding.
 */
package com.belsalin.lshm.modules.home.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.banner.ConvenientBanner;

/**
 * Holds the bound fragment until unbind; null afterwards marks the binding as cleared.
 */
public class HomeCatUiFragment_ViewBinding<T extends HomeCatUiFragment> implements Unbinder {
  protected T target;

  private View btnView;

  private View btnXjztView;

  private View btnZxbxView;

  private View btnSjfwView;

  private View btnPjscView;

  private View btnZzfcView;

  /**
   * Each findRequired call fails if its id is missing or the view has another type, so the layout
   * must contain all ten ids used here.
   */
  public HomeCatUiFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.advertisement = finder.findRequiredViewAsType(source, R.id.advertisement, "field 'advertisement'", ConvenientBanner.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // btn_ is both stored in the fragment as an ImageView and given a listener; the other five
    // buttons only get listeners.
    view = finder.findRequiredView(source, R.id.btn_, "field 'btn_' and method 'onClick'");
    target.btn_ = finder.castView(view, R.id.btn_, "field 'btn_'", ImageView.class);
    btnView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so a fast double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.layout = finder.findRequiredViewAsType(source, R.id.layout_economics, "field 'layout'", RelativeLayout.class);
    target.tvEconomicsNum = finder.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvEconomicsNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.btn_xjzt, "method 'onClick'");
    btnXjztView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_zxbx, "method 'onClick'");
    btnZxbxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_sjfw, "method 'onClick'");
    btnSjfwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_pjsc, "method 'onClick'");
    btnPjscView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_zzfc, "method 'onClick'");
    btnZzfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.advertisement = null;
    target.recyclerView = null;
    target.btn_ = null;
    target.layout = null;
    target.tvEconomicsNum = null;

    // Listeners are removed so the button views no longer reach the fragment through the anonymous
    // listeners.
    btnView.setOnClickListener(null);
    btnView = null;
    btnXjztView.setOnClickListener(null);
    btnXjztView = null;
    btnZxbxView.setOnClickListener(null);
    btnZxbxView = null;
    btnSjfwView.setOnClickListener(null);
    btnSjfwView = null;
    btnPjscView.setOnClickListener(null);
    btnPjscView = null;
    btnZzfcView.setOnClickListener(null);
    btnZzfcView = null;

    this.target = null;
  }
}
