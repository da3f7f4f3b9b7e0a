/*
 * Butter Knife binder for AlarmDetailActivity: each bind call builds a new
 * AlarmDetailActivity_ViewBinding, whose constructor does the lookups, and returns it for later
 * unbinding.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * activity ViewBinder
 */
public final class AlarmDetailActivity_ViewBinder implements ViewBinder<AlarmDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, AlarmDetailActivity target, Object source) {
        return new AlarmDetailActivity_ViewBinding<>(target, finder, source);
    }
}
