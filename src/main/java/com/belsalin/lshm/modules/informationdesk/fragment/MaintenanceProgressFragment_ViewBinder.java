/*
 * Butter Knife binder for MaintenanceProgressFragment: every bind call constructs a
 * MaintenanceProgressFragment_ViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.informationdesk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * fragment ViewBinder
 */
public final class MaintenanceProgressFragment_ViewBinder implements ViewBinder<MaintenanceProgressFragment> {
    @Override
    public Unbinder bind(Finder finder, MaintenanceProgressFragment target, Object source) {
        return new MaintenanceProgressFragment_ViewBinding<>(target, finder, source);
    }
}
