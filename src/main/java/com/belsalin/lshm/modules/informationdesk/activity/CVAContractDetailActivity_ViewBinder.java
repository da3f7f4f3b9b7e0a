/*
 * Butter Knife binder for CVAContractDetailActivity: every bind call creates a fresh
 * CVAContractDetailActivity_ViewBinding from the target, finder and source and returns it as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * activity ViewBinder
 */
public final class CVAContractDetailActivity_ViewBinder implements ViewBinder<CVAContractDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, CVAContractDetailActivity target, Object source) {
        return new CVAContractDetailActivity_ViewBinding<>(target, finder, source);
    }
}
