/*
 * Binds GongChengJiXieActivity's switchRoot SuperRecyclerView on top of the bindings made by
 * BaseListActivity_ViewBinding, and clears it after the base unbind.
 */
package com.belsalin.lshm.modules.constructionmachinery.activity;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity_ViewBinding;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;

public class GongChengJiXieActivity_ViewBinding<T extends GongChengJiXieActivity> extends BaseListActivity_ViewBinding<T> {
    public GongChengJiXieActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.switchRoot = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'switchRoot'", SuperRecyclerView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so switchRoot is cleared on the same activity after the base
        // list bindings are released.
        GongChengJiXieActivity target = (GongChengJiXieActivity) this.target;

        super.unbind();

        target.switchRoot = null;
    }
}
