/*
 * Binds the search screen's input, history list, tabs and pager, and routes clicks on the search
 * text and the back icon to the activity's OnClick. The two clicked views are kept in fields so
 * that unbind can detach their listeners after the parent's unbind and the field nulling.
 */
package com.belsalin.lshm.modules.shop.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class SearchActivity_ViewBinding<T extends SearchActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Kept only so that unbind can remove the click listener later, because the listener holds a
   * reference to the activity.
   */
  private View tvSearchView;

  private View ivBackView;

  /**
   * target is final because the anonymous listeners below capture it.
   */
  public SearchActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mRvHistory = finder.findRequiredViewAsType(source, R.id.rv_history, "field 'mRvHistory'", RecyclerView.class);
    target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPage = finder.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPage'", ViewPager.class);
    // Both click targets call the same OnClick, which receives the clicked view and has to tell
    // the search text and the back icon apart, for example by id.
    view = finder.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
    tvSearchView = view;
    // DebouncingOnClickListener drops extra clicks that arrive while one click is still being
    // handled in the same frame, so a fast double tap runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override public void unbind() {
    SearchActivity target = this.target;

    super.unbind();

    target.etSearch = null;
    target.mRvHistory = null;
    target.mTabLayout = null;
    target.mViewPage = null;

    // Clearing the listener releases the anonymous listener and, with it, its reference to the
    // activity before the view reference itself is dropped.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
