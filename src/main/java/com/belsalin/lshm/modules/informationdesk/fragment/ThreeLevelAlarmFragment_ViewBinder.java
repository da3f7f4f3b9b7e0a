/*
 * Butter Knife binder for ThreeLevelAlarmFragment: each bind call constructs a
 * ThreeLevelAlarmFragment_ViewBinding, which finds the views and wires the query click.
 */
package com.belsalin.lshm.modules.informationdesk.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * fragment ViewBinder
 */
public final class ThreeLevelAlarmFragment_ViewBinder implements ViewBinder<ThreeLevelAlarmFragment> {
    @Override
    public Unbinder bind(Finder finder, ThreeLevelAlarmFragment target, Object source) {
        return new ThreeLevelAlarmFragment_ViewBinding<>(target, finder, source);
    }
}
