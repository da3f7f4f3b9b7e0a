/*
 * Butter Knife binder for RepairDetailsActivity: each bind call creates a
 * RepairDetailsActivity_ViewBinding with the target, finder and source and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * activity ViewBinder
 */
public final class RepairDetailsActivity_ViewBinder implements ViewBinder<RepairDetailsActivity> {
    @Override
    public Unbinder bind(Finder finder, RepairDetailsActivity target, Object source) {
        return new RepairDetailsActivity_ViewBinding<>(target, finder, source);
    }
}
