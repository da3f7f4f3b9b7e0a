/*
 * Binds the five detail TextViews of AlarmDetailActivity by resource id on top of the base
 * activity binding, and on unbind clears those fields after the base unbind has run.
 */
package com.belsalin.lshm.modules.informationdesk.activity;

import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class AlarmDetailActivity_ViewBinding<T extends AlarmDetailActivity> extends BaseActivity_ViewBinding<T> {

    public AlarmDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
        super(target, finder, source);

        // A required lookup throws if the id is absent from the source or the view is not a
        // TextView; the quoted text names the field in that error message.
        target.mTvCode = finder.findRequiredViewAsType(source, R.id.tv_code, "field 'mTvCode'", TextView.class);
        target.mTvDesc = finder.findRequiredViewAsType(source, R.id.tv_desc, "field 'mTvDesc'", TextView.class);
        target.mTvReason = finder.findRequiredViewAsType(source, R.id.tv_reason, "field 'mTvReason'", TextView.class);
        target.mTvMeasure = finder.findRequiredViewAsType(source, R.id.tv_measure, "field 'mTvMeasure'", TextView.class);
        target.mTvDamage = finder.findRequiredViewAsType(source, R.id.tv_damage, "field 'mTvDamage'", TextView.class);

    }

    @Override
    public void unbind() {
        // Copied to a local first, so clearing the fields below does not depend on what
        // super.unbind() does to the inherited target field.
        T target = this.target;

        super.unbind();

        target.mTvCode = null;
        target.mTvDesc = null;
        target.mTvReason = null;
        target.mTvMeasure = null;
        target.mTvDamage = null;
    }
}
