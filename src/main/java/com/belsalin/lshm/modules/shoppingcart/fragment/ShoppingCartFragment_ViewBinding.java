/*
 * Finds the shopping cart fragment's views in source by resource id and stores them in the
 * fragment's fields. It also routes clicks on four of them to the fragment's onViewClicked. All
 * binding happens in the constructor. unbind nulls those fields, detaches the listeners through
 * the views kept here, and throws if called a second time.
 */
package com.belsalin.lshm.modules.shoppingcart.fragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.appbarlayout.SupperToolBar;

public class ShoppingCartFragment_ViewBinding<T extends ShoppingCartFragment> implements Unbinder {
    protected T target;

    /**
     * Each field keeps one clickable view so that unbind can remove its listener; they are set in
     * the constructor and cleared in unbind.
     */
    private View view2131297397;
    private View view2131296473;
    private View view2131297413;
    private View view2131297536;

    public ShoppingCartFragment_ViewBinding(final T target, Finder finder, Object source) {
        this.target = target;

        // A required lookup fails when the id is not found, and the quoted text names the field in
        // that error.
        target.mHeadView = finder.findRequiredView(source, R.id.head, "field 'mHeadView'");
        target.mToolbar = finder.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", SupperToolBar.class);
        target.mSwipeRefreshLayout = finder.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // Each clickable view is fetched once, cast into its field, kept for unbind and given a
        // listener, so the description names both the field and the method.
        view = finder.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onViewClicked'");
        target.mTvEdit = finder.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
        view2131297397 = view;
        // DebouncingOnClickListener ignores a repeat click that arrives before the previous one
        // has been handled, so a quick double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The four views share one handler, which is passed the clicked view so it can
                // tell them apart.
                target.onViewClicked(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_all, "field 'mCbAll' and method 'onViewClicked'");
        target.mCbAll = finder.castView(view, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
        view2131296473 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // mTotalMoney and mPriceContainer get no listener, so they are not kept in a view field.
        target.mTotalMoney = finder.findRequiredViewAsType(source, R.id.total_money, "field 'mTotalMoney'", TextView.class);
        view = finder.findRequiredView(source, R.id.tv_go_settle, "field 'mTvGoSettle' and method 'onViewClicked'");
        target.mTvGoSettle = finder.castView(view, R.id.tv_go_settle, "field 'mTvGoSettle'", TextView.class);
        view2131297413 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mPriceContainer = finder.findRequiredViewAsType(source, R.id.ll_price_container, "field 'mPriceContainer'", LinearLayout.class);
        view = finder.findRequiredView(source, R.id.tv_share, "field 'mTvShare' and method 'onViewClicked'");
        target.mTvShare = finder.castView(view, R.id.tv_share, "field 'mTvShare'", TextView.class);
        view2131297536 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // A second unbind finds target already null here and throws instead of touching cleared
        // views.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mHeadView = null;
        target.mToolbar = null;
        target.mSwipeRefreshLayout = null;
        target.mRecyclerView = null;
        target.mTvEdit = null;
        target.mCbAll = null;
        target.mTotalMoney = null;
        target.mTvGoSettle = null;
        target.mPriceContainer = null;
        target.mTvShare = null;

        // The listeners are removed through the kept views because the fragment's fields were
        // nulled above; this also drops each listener's hold on the target.
        view2131297397.setOnClickListener(null);
        view2131297397 = null;
        view2131296473.setOnClickListener(null);
        view2131296473 = null;
        view2131297413.setOnClickListener(null);
        view2131297413 = null;
        view2131297536.setOnClickListener(null);
        view2131297536 = null;

        // target is cleared last, which marks the binding as released for the null check above.
        this.target = null;
    }
}
