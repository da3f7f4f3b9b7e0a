/*
 * Binds StoreSearchActivity's search box, goods list and refresh layout into target fields, then
 * attaches debounced click listeners to the search and back views that call target.onClick. The
 * two click views are kept in fields only so unbind can detach their listeners. unbind lets the
 * base class unbind first, then nulls the target fields and clears the listeners.
 */
package com.belsalin.lshm.modules.unmannedwarehouse.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StoreSearchActivity_ViewBinding<T extends StoreSearchActivity> extends BaseActivity_ViewBinding<T> {
    private View tvSearchView;
    private View ivBackView;

    public StoreSearchActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.mRvGoods = finder.findRequiredViewAsType(source, R.id.rv_goods, "field 'mRvGoods'", RecyclerView.class);
        // The SmartRefreshLayout is looked up under the id switchRoot, not an id named after the
        // field.
        target.mRefreshLayout = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'mRefreshLayout'", SmartRefreshLayout.class);

        View view;
        // Search and back share target.onClick, which must distinguish them by view id.
        view = finder.findRequiredView(source, R.id.tv_search, "method 'OnClick'");
        tvSearchView = view;
        // The debouncing listener ignores a second tap that lands before the first click has been
        // handled, so one search runs per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = finder.findRequiredView(source, R.id.iv_back, "method 'OnClick'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind, which may clear this.target.
        T target = this.target;

        super.unbind();

        target.etSearch = null;
        target.mRvGoods = null;
        target.mRefreshLayout = null;

        // Each listener is removed before its reference is dropped, because this field is the only
        // handle to that view.
        tvSearchView.setOnClickListener(null);
        tvSearchView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
