/*
 * Butter Knife binder for MaintenanceProcessFragment: each bind call builds a new
 * MaintenanceProcessFragment_ViewBinding from the target, finder and source and returns it for
 * unbinding.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * fragment ViewBinder
 */
public final class MaintenanceProcessFragment_ViewBinder implements ViewBinder<MaintenanceProcessFragment> {
    @Override
    public Unbinder bind(Finder finder, MaintenanceProcessFragment target, Object source) {
        return new MaintenanceProcessFragment_ViewBinding<>(target, finder, source);
    }
}
