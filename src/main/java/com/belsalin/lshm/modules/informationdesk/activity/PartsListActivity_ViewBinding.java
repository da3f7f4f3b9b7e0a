/*
 * Wires PartsListActivity's name and remarks TextViews, its RecyclerView and a FlatButton whose
 * clicks call onViewClicked, all layered on the base activity binding. Unbind reverses each step
 * after the base unbind, including detaching the click listener.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.button.FlatButton;

public class PartsListActivity_ViewBinding<T extends PartsListActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Keeps the button view only so unbind can remove the click listener set in the constructor.
     */
    private View btnPartsListView;

    public PartsListActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
        // Looked up once as a plain View and then cast, so the same object serves as the
        // mBtnPartsList field and as the click source.
        View view = finder.findRequiredView(source, R.id.btn_parts_list, "field 'mBtnPartsList' and method 'onViewClicked'");
        target.mBtnPartsList = finder.castView(view, R.id.btn_parts_list, "field 'mBtnPartsList'", FlatButton.class);
        btnPartsListView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mTvRemarks = finder.findRequiredViewAsType(source, R.id.tv_remarks, "field 'mTvRemarks'", TextView.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);

    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mTvName = null;
        target.mBtnPartsList = null;
        target.mTvRemarks = null;
        target.mRecyclerView = null;

        // Removing the listener drops the anonymous class's reference to the target, so the button
        // can no longer call into a released activity.
        btnPartsListView.setOnClickListener(null);
        btnPartsListView = null;
    }
}
