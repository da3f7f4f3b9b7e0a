/*
 * Binds twelve view fields of a SuperDoerActivity and sends clicks on three rows to its one
 * onViewClicked handler. The fields are a container, a tab indicator and a pager, plus, for each
 * of the cva, maintenance and video rows, the row layout, a title and a circular image. Each
 * clickable row is also kept in a private field here, so unbind() can still remove its listener
 * after the matching activity field has been nulled.
 */
package com.belsalin.lshm.modules.superdoer.ui.activity;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SuperDoerActivity_ViewBinding<T extends SuperDoerActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * These three saved views are the same instances as mRlCva, mRlMaintenance and
   * mRlMaintenanceVideo. They let unbind() reach the rows after those activity fields are cleared.
   */
  private View rlCvaView;
  private View rlMaintenanceView;
  private View rlMaintenanceVideoView;

  /**
   * target is final because the anonymous listeners capture it. Each listener passes the clicked
   * row itself as p0 to onViewClicked.
   */
  public SuperDoerActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mClContainer = finder.findRequiredViewAsType(source, R.id.cl_container, "field 'mClContainer'", CoordinatorLayout.class);
    View view;
    // findRequiredView throws if rl_cva is absent, and castView throws if it is not a
    // RelativeLayout. The description string names both the field and the handler, so either
    // failure message identifies them.
    view = finder.findRequiredView(source, R.id.rl_cva, "field 'mRlCva' and method 'onViewClicked'");
    target.mRlCva = finder.castView(view, R.id.rl_cva, "field 'mRlCva'", RelativeLayout.class);
    rlCvaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_maintenance, "field 'mRlMaintenance' and method 'onViewClicked'");
    target.mRlMaintenance = finder.castView(view, R.id.rl_maintenance, "field 'mRlMaintenance'", RelativeLayout.class);
    rlMaintenanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mMagicIndicator = finder.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mTvTitleCva = finder.findRequiredViewAsType(source, R.id.tv_title_cva, "field 'mTvTitleCva'", TextView.class);
    // The three civ ids must be CircleImageView elements in the layout, or the typed lookup fails.
    target.mCivCva = finder.findRequiredViewAsType(source, R.id.civ_cva, "field 'mCivCva'", CircleImageView.class);
    target.mTvTitleMaintenance = finder.findRequiredViewAsType(source, R.id.tv_title_maintenance, "field 'mTvTitleMaintenance'", TextView.class);
    target.mCivMaintenance = finder.findRequiredViewAsType(source, R.id.civ_maintenance, "field 'mCivMaintenance'", CircleImageView.class);
    target.mViewPager = finder.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mTvVideoTitle = finder.findRequiredViewAsType(source, R.id.tv_video_title, "field 'mTvVideoTitle'", TextView.class);
    target.mCivVideo = finder.findRequiredViewAsType(source, R.id.civ_video, "field 'mCivVideo'", CircleImageView.class);
    // This row is bound after the plain lookups. The order has no effect on the results, because
    // each lookup searches source by id on its own.
    view = finder.findRequiredView(source, R.id.rl_maintenance_video, "field 'mRlMaintenanceVideo' and method 'onViewClicked'");
    target.mRlMaintenanceVideo = finder.castView(view, R.id.rl_maintenance_video, "field 'mRlMaintenanceVideo'", RelativeLayout.class);
    rlMaintenanceVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy of target is taken before super.unbind(), so the field clearing below does
    // not depend on what the base unbind does to this.target.
    T target = this.target;
    super.unbind();
    target.mClContainer = null;
    target.mRlCva = null;
    target.mRlMaintenance = null;
    target.mMagicIndicator = null;
    target.mTvTitleCva = null;
    target.mCivCva = null;
    target.mTvTitleMaintenance = null;
    target.mCivMaintenance = null;
    target.mViewPager = null;
    target.mTvVideoTitle = null;
    target.mCivVideo = null;
    target.mRlMaintenanceVideo = null;

    // Do not call unbind() a second time, because each saved row view is set to null right after
    // its listener is removed.
    rlCvaView.setOnClickListener(null);
    rlCvaView = null;
    rlMaintenanceView.setOnClickListener(null);
    rlMaintenanceView = null;
    rlMaintenanceVideoView.setOnClickListener(null);
    rlMaintenanceVideoView = null;
  }
}
