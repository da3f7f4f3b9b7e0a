/*
 * Binds StoreMapActivity's confirm button, nested scroll view and recycler view into target fields
 * after the base binding, and nulls them again in unbind. No listeners are set here.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class StoreMapActivity_ViewBinding<T extends StoreMapActivity> extends BaseActivity_ViewBinding<T> {
    public StoreMapActivity_ViewBinding(T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mBtnSure = finder.findRequiredViewAsType(source, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        target.nestedScrollView = finder.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, which may clear this.target.
        T target = this.target;

        super.unbind();

        target.mBtnSure = null;
        target.nestedScrollView = null;
        target.mRecyclerView = null;
    }
}
