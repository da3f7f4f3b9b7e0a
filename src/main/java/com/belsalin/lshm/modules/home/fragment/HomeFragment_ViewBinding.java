/*
 * Finds the four views HomeFragment uses and stores them in its fields; unbind later nulls them
 * and marks the binding cleared. Each lookup fails if its id is missing or the view has another
 * type.
 */
package com.belsalin.lshm.modules.home.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.widget.MarqueeView;
import com.belsalin.lshm.widget.autoloadding.SuperRecyclerView;
import com.belsalin.lshm.widget.banner.ConvenientBanner;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
    protected T target;

    /**
     * No click listeners are set here, so unbind has only fields to clear.
     */
    public HomeFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.superView = finder.findRequiredViewAsType(source, R.id.SuperRecyclerView, "field 'superView'", SuperRecyclerView.class);
        target.advertisement = finder.findRequiredViewAsType(source, R.id.advertisement, "field 'advertisement'", ConvenientBanner.class);
        target.mMarqueeView = finder.findRequiredViewAsType(source, R.id.marqueeView, "field 'mMarqueeView'", MarqueeView.class);
        target.mMesssageLinearLayout = finder.findRequiredViewAsType(source, R.id.ll_message, "field 'mMesssageLinearLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.superView = null;
        target.advertisement = null;
        target.mMarqueeView = null;
        target.mMesssageLinearLayout = null;

        this.target = null;
    }
}
