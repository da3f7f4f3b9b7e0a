/*
 * Binds ThreeLevelAlarmFragment's query EditText, a query TextView whose clicks call
 * onViewClicked, a RecyclerView and a SmartRefreshLayout, and acts as the Unbinder. It has no base
 * binding class, so it holds the target itself and guards against a second unbind.
 */
package com.belsalin.lshm.modules.informationdesk.fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ThreeLevelAlarmFragment_ViewBinding<T extends ThreeLevelAlarmFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind; null afterwards marks the bindings as already
     * cleared.
     */
    protected T target;

    /**
     * Kept only so unbind can detach the click listener from the query view.
     */
    private View tvInquireView;

    public ThreeLevelAlarmFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        target.mEtInquire = finder.findRequiredViewAsType(source, R.id.et_inquire, "field 'mEtInquire'", EditText.class);
        // One lookup serves both the mTvInquire field and the click wiring, so the listener sits
        // on exactly the view stored in the field.
        View view = finder.findRequiredView(source, R.id.tv_inquire, "field 'mTvInquire' and method 'onViewClicked'");
        target.mTvInquire = finder.castView(view, R.id.tv_inquire, "field 'mTvInquire'", TextView.class);
        tvInquireView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // A repeated unbind fails here with a clear message instead of a NullPointerException on
        // the already-cleared tvInquireView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mEtInquire = null;
        target.mTvInquire = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;

        // Detaching the listener releases the anonymous class's hold on the fragment, so the view
        // cannot call onViewClicked after unbinding.
        tvInquireView.setOnClickListener(null);
        tvInquireView = null;

        // Cleared last, so the check at the top catches any later unbind call.
        this.target = null;
    }
}
