/*
 * Supplies the ViewBinder for UpkeepPackageSelectActivity; bind hands finder, target and source to
 * UpkeepPackageSelectActivity_ViewBinding, which does every lookup.
 */
package com.belsalin.lshm.modules.upkeep.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class UpkeepPackageSelectActivity_ViewBinder
        implements ViewBinder<UpkeepPackageSelectActivity> {
    @Override public Unbinder bind(Finder finder, UpkeepPackageSelectActivity target, Object source) {
        return new UpkeepPackageSelectActivity_ViewBinding<>(target, finder, source);
    }
}
