/*
 * Connects a CitySelectActivity to its layout. Six views are stored in the activity's fields.
 * Twelve further views are looked up only for their clicks, and all of them send clicks to the
 * activity's one onClick method. Those twelve are kept in private fields solely so unbind can
 * detach their listeners and drop the references, and unbind also clears the six activity fields.
 * The constructor must run once against a source that holds every id, and unbind must follow once.
 */
package com.belsalin.lshm.modules.other.activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.SearchView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;
import com.belsalin.lshm.widget.city_select.CharBar;

public class CitySelectActivity_ViewBinding<T extends CitySelectActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Each of these twelve fields holds a click-only view with no activity field of its own, and
   * only unbind reads them.
   */
  private View bjView;

  private View shView;

  private View gzView;

  private View shenzView;

  private View tjView;

  private View zqView;

  private View hzView;

  private View szView;

  private View zhView;

  private View xaView;

  private View hebView;

  private View gmView;

  public CitySelectActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // findRequiredViewAsType looks up the id in source and casts the view to the given class. A
    // missing view or a view of a different type ends in an exception naming the field.
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.charBar = finder.findRequiredViewAsType(source, R.id.charBar, "field 'charBar'", CharBar.class);
    target.hintTextView = finder.findRequiredViewAsType(source, R.id.hint, "field 'hintTextView'", TextView.class);
    target.searchView = finder.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.toolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", SupperToolBar.class);
    // switchRoot is cast to RelativeLayout here, so this activity's layout must use that type for
    // this id.
    target.switchRoot = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'switchRoot'", RelativeLayout.class);
    // Each block from here on looks up a view, keeps it in its field and attaches a
    // DebouncingOnClickListener that forwards to onClick. onClick receives the clicked view and
    // must tell the twelve apart by it, since they share one handler.
    view = finder.findRequiredView(source, R.id.activity_city_selectBJ, "method 'onClick'");
    bjView = view;
    // The debouncing listener ignores a click that comes before the main thread has finished with
    // the previous debounced click, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_city_selectSH, "method 'onClick'");
    shView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_city_selectGZ, "method 'onClick'");
    gzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_city_selectShenZ, "method 'onClick'");
    shenzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_city_selectTJ, "method 'onClick'");
    tjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_city_selectZQ, "method 'onClick'");
    zqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_city_selectHZ, "method 'onClick'");
    hzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_city_selectSZ, "method 'onClick'");
    szView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_city_selectZH, "method 'onClick'");
    zhView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_city_selectXA, "method 'onClick'");
    xaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.activity_city_selectHEB, "method 'onClick'");
    hebView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Adding another click view takes three things: a new field, a block like this one, and a
    // matching pair of lines in unbind.
    view = finder.findRequiredView(source, R.id.activity_city_selectGM, "method 'onClick'");
    gmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Keeping the target in a local before super.unbind() lets the clearing below proceed without
    // reading this.target again.
    T target = this.target;

    super.unbind();

    target.recyclerView = null;
    target.charBar = null;
    target.hintTextView = null;
    target.searchView = null;
    target.toolbar = null;
    target.switchRoot = null;

    // Each listener is removed before its view reference is nulled. Once the references are
    // nulled, a second unbind would fail on these lines, so unbind runs once per binding.
    bjView.setOnClickListener(null);
    bjView = null;

    shView.setOnClickListener(null);
    shView = null;

    gzView.setOnClickListener(null);
    gzView = null;

    shenzView.setOnClickListener(null);
    shenzView = null;

    tjView.setOnClickListener(null);
    tjView = null;

    zqView.setOnClickListener(null);
    zqView = null;

    hzView.setOnClickListener(null);
    hzView = null;

    szView.setOnClickListener(null);
    szView = null;

    zhView.setOnClickListener(null);
    zhView = null;

    xaView.setOnClickListener(null);
    xaView = null;

    hebView.setOnClickListener(null);
    hebView = null;

    gmView.setOnClickListener(null);
    gmView = null;
  }
}
