/*
 * Entry point ButterKnife uses for SearchFragment: bind constructs a SearchFragment_ViewBinding,
 * which does the lookups, and hands it back as the Unbinder.
 */
package com.belsalin.lshm.modules.shop.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchFragment_ViewBinder implements ViewBinder<SearchFragment> {
  @Override
  public Unbinder bind(Finder finder, SearchFragment target, Object source) {
    return new SearchFragment_ViewBinding<>(target, finder, source);
  }
}
