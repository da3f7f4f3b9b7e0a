/*
 * Supplies the ViewBinder for OldDeviceBiddingDetailsActivity; bind passes finder, target and
 * source to OldDeviceBiddingDetailsActivity_ViewBinding, which binds the commit view.
 */
package com.belsalin.lshm.modules.usedequipment.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldDeviceBiddingDetailsActivity_ViewBinder
        implements ViewBinder<OldDeviceBiddingDetailsActivity> {
    @Override public Unbinder bind(Finder finder, OldDeviceBiddingDetailsActivity target, Object source) {
        return new OldDeviceBiddingDetailsActivity_ViewBinding<>(target, finder, source);
    }
}
