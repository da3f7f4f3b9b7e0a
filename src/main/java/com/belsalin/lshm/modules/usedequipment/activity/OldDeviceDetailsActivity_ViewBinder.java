/*
 * Supplies the ViewBinder for OldDeviceDetailsActivity; bind passes finder, target and source to
 * OldDeviceDetailsActivity_ViewBinding, which fills the display fields.
 */
package com.belsalin.lshm.modules.usedequipment.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OldDeviceDetailsActivity_ViewBinder
        implements ViewBinder<OldDeviceDetailsActivity> {
    @Override public Unbinder bind(Finder finder, OldDeviceDetailsActivity target, Object source) {
        return new OldDeviceDetailsActivity_ViewBinding<>(target, finder, source);
    }
}
