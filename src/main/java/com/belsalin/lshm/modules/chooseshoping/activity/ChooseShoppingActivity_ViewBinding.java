/*
 * Binds ChooseShoppingActivity's recycler view and info text on top of the base activity bindings,
 * throwing if either required view is missing. unbind runs the base unbind first and then nulls
 * both fields.
 */
package com.belsalin.lshm.modules.chooseshoping.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class ChooseShoppingActivity_ViewBinding<T extends ChooseShoppingActivity> extends BaseActivity_ViewBinding<T> {
    public ChooseShoppingActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.tvInfo = finder.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read before super.unbind() so both fields are cleared on the same activity, whatever the
        // base unbind does with this.target.
        ChooseShoppingActivity target = (ChooseShoppingActivity) this.target;

        super.unbind();

        target.mRecyclerView = null;
        target.tvInfo = null;
    }
}
