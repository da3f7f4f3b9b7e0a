/*
 * Supplies the ViewBinder for UpkeepDeviceActivity; bind passes finder, target and source straight
 * to UpkeepDeviceActivity_ViewBinding, which performs the lookup.
 */
package com.belsalin.lshm.modules.upkeep.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpkeepDeviceActivity_ViewBinder
        implements ViewBinder<UpkeepDeviceActivity> {
    @Override public Unbinder bind(Finder finder, UpkeepDeviceActivity target, Object source) {
        return new UpkeepDeviceActivity_ViewBinding<>(target, finder, source);
    }
}
