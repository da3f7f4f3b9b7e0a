/*
 * Connects UpkeepDetailsActivity's view fields and click handling to its layout, and releases them
 * again in unbind. After BaseActivity_ViewBinding binds its part, the constructor assigns seven
 * views to the target and attaches listeners to timeSelect and commit. It keeps those two views in
 * fields for unbind.
 */
package com.belsalin.lshm.modules.upkeep.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class UpkeepDetailsActivity_ViewBinding<T extends UpkeepDetailsActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131297272;

  private View view2131296520;

  public UpkeepDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing from source or the view
    // has another class.
    target.picture = finder.findRequiredViewAsType(source, R.id.iv_picture, "field 'picture'", ImageView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = finder.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.type = finder.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.SUM = finder.findRequiredViewAsType(source, R.id.SUM, "field 'SUM'", TextView.class);
    target.SUMCurrent = finder.findRequiredViewAsType(source, R.id.SUMCurrent, "field 'SUMCurrent'", EditText.class);
    target.timeShow = finder.findRequiredViewAsType(source, R.id.timeShow, "field 'timeShow'", TextView.class);
    view = finder.findRequiredView(source, R.id.timeSelect, "method 'onClick'");
    view2131297272 = view;
    // Both listeners pass the clicked view to the same target.onClick, so the target must branch
    // on that view. The debouncing base drops quick repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.commit, "method 'onClick'");
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Read before super.unbind() so the nulling below uses the target held at entry.
    T target = this.target;
    super.unbind();

    target.picture = null;
    target.title = null;
    target.time = null;
    target.type = null;
    target.SUM = null;
    target.SUMCurrent = null;
    target.timeShow = null;

    view2131297272.setOnClickListener(null);
    view2131297272 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
  }
}
