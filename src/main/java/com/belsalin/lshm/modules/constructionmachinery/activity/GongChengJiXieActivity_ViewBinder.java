package com.belsalin.lshm.modules.constructionmachinery.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Lets ButterKnife create GongChengJiXieActivity's binding by forwarding the finder and view
 * source to GongChengJiXieActivity_ViewBinding.
 */
public final class GongChengJiXieActivity_ViewBinder implements ViewBinder<GongChengJiXieActivity> {
    @Override
    public Unbinder bind(Finder finder, GongChengJiXieActivity target, Object source) {
        return new GongChengJiXieActivity_ViewBinding<>(target, finder, source);
    }
}
