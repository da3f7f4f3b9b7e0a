/*
 * Supplies the ViewBinder that ButterKnife uses for UpkeepDetailsActivity; bind passes the finder,
 * target and source to UpkeepDetailsActivity_ViewBinding, which does the lookups.
 */
package com.belsalin.lshm.modules.upkeep.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpkeepDetailsActivity_ViewBinder
        implements ViewBinder<UpkeepDetailsActivity> {
    @Override public Unbinder bind(Finder finder, UpkeepDetailsActivity target, Object source) {
        return new UpkeepDetailsActivity_ViewBinding<>(target, finder, source);
    }
}
