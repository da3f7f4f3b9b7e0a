/*
 * Binds InformationDeskActivity's TabLayout and ViewPager by id after the base activity binding,
 * and on unbind nulls both after the base unbind, so the released views are no longer referenced.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class InformationDeskActivity_ViewBinding<T extends InformationDeskActivity> extends BaseActivity_ViewBinding<T> {

    public InformationDeskActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPage = finder.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPage'", ViewPager.class);

    }

    @Override
    public void unbind() {
        // Held in a local before super.unbind(), so the field clearing that follows works whatever
        // the base unbind does to its own target field.
        T target = this.target;

        super.unbind();

        target.mTabLayout = null;
        target.mViewPage = null;
    }
}
