/*
 * Binds CVAContractDetailActivity's TabLayout and ViewPager after the base activity binding, and
 * on unbind nulls both once the base unbind is done, so the activity stops holding those views.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class CVAContractDetailActivity_ViewBinding<T extends CVAContractDetailActivity> extends BaseActivity_ViewBinding<T> {

    public CVAContractDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        target.mTabLayout = finder.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPage = finder.findRequiredViewAsType(source, R.id.viewPage, "field 'mViewPage'", ViewPager.class);

    }

    @Override
    public void unbind() {
        // Local copy taken before super.unbind(), so the two fields can still be nulled whatever
        // the base does to its target reference.
        T target = this.target;

        super.unbind();

        target.mTabLayout = null;
        target.mViewPage = null;
    }
}
