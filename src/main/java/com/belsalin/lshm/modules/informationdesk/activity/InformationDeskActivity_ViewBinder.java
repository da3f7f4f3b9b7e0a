/*
 * Butter Knife binder for InformationDeskActivity: each bind call creates an
 * InformationDeskActivity_ViewBinding, which looks up the views, and hands it back as the
 * Unbinder.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * activity ViewBinder
 */
public final class InformationDeskActivity_ViewBinder implements ViewBinder<InformationDeskActivity> {
    @Override
    public Unbinder bind(Finder finder, InformationDeskActivity target, Object source) {
        return new InformationDeskActivity_ViewBinding<>(target, finder, source);
    }
}
