/*
 * Butter Knife binder for PartsListActivity: each bind call constructs a
 * PartsListActivity_ViewBinding, which looks up the views and wires the click, and returns it.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * activity ViewBinder
 */
public final class PartsListActivity_ViewBinder implements ViewBinder<PartsListActivity> {
    @Override
    public Unbinder bind(Finder finder, PartsListActivity target, Object source) {
        return new PartsListActivity_ViewBinding<>(target, finder, source);
    }
}
