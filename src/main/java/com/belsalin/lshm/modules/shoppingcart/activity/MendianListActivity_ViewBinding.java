/*
 * Adds two required views, a LinearLayout and a TextView found by resource id, to what the base
 * list binding already binds on the activity, and sets both fields back to null on unbind.
 */
package com.belsalin.lshm.modules.shoppingcart.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseListActivity_ViewBinding;

public class MendianListActivity_ViewBinding<T extends MendianListActivity> extends BaseListActivity_ViewBinding<T> {
    public MendianListActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mLlLastStore = finder.findRequiredViewAsType(source, R.id.ll_last_store, "field 'mLlLastStore'", LinearLayout.class);
        target.mTvLastStore = finder.findRequiredViewAsType(source, R.id.tv_last_store, "field 'mTvLastStore'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // The base bindings are released first, and the local target keeps the clearing below on
        // the same activity.
        super.unbind();

        target.mLlLastStore = null;
        target.mTvLastStore = null;
    }
}
