/*
 * Binds RepairDetailsActivity's RecyclerView and TimeLineView by id after the base activity
 * binding, and on unbind nulls both once the base unbind has finished.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.TimeLineView;

public class RepairDetailsActivity_ViewBinding<T extends RepairDetailsActivity> extends BaseActivity_ViewBinding<T> {

    public RepairDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.lineView = finder.findRequiredViewAsType(source, R.id.time_line, "field 'lineView'", TimeLineView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind(), so clearing the two fields does not rely on the
        // inherited target field still being set afterwards.
        T target = this.target;

        super.unbind();

        target.mRecyclerView = null;
        target.lineView = null;
    }
}
