/*
 * Binds CategoryActivity's views and clicks. The constructor first lets BaseActivity_ViewBinding
 * bind its part, then looks up five views into the target's fields and attaches debounced click
 * listeners to the back, search and location views. All three listeners forward to target.OnClick.
 * The click views are held in fields only so unbind can detach their listeners. unbind runs the
 * base unbind first, then nulls the target fields and the listeners. Any id missing from source
 * makes the constructor fail at that lookup.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class CategoryActivity_ViewBinding<T extends CategoryActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Handles kept only for unbind, which removes their listeners and then sets these fields to
     * null.
     */
    private View ivBackView;
    private View tvSearchView;
    private View rlLocationView;

    /**
     * target is final because the anonymous listeners below capture it.
     */
    public CategoryActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mLlSearch = finder.findRequiredViewAsType(source, R.id.ll_search, "field 'mLlSearch'", LinearLayout.class);
        target.mTvLocation = finder.findRequiredViewAsType(source, R.id.tv_location, "field 'mTvLocation'", TextView.class);
        target.mRvPrimary = finder.findRequiredViewAsType(source, R.id.rv_primary, "field 'mRvPrimary'", RecyclerView.class);
        target.mTabMenu = finder.findRequiredViewAsType(source, R.id.tab_menu, "field 'mTabMenu'", TabLayout.class);
        target.mRvSecondary = finder.findRequiredViewAsType(source, R.id.rv_secondary, "field 'mRvSecondary'", RecyclerView.class);

        View view;
        // The description string names the bound method and only appears in the failure raised
        // when iv_back is absent.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
        ivBackView = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // handled, so a quick double tap reaches OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three listeners pass the clicked view, so OnClick must tell back, search and
                // location apart by the view's id.
                target.OnClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
        tvSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.rl_location, "method 'OnClick'");
        rlLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, which may clear this.target.
        T target = this.target;

        super.unbind();

        target.mLlSearch = null;
        target.mTvLocation = null;
        target.mRvPrimary = null;
        target.mTabMenu = null;
        target.mRvSecondary = null;

        // Each listener is removed before its reference is dropped, because this field is the only
        // handle to that view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        rlLocationView.setOnClickListener(null);
        rlLocationView = null;
    }
}
