/*
 * Wires ShareInfoActivity's two RecyclerViews and its R.id.fb_commit click to the activity, and
 * undoes that wiring in unbind. The constructor runs the base binding first and then looks up each
 * required view in source. It keeps the commit view in a field so that unbind can detach its
 * listener.
 */
package com.belsalin.lshm.modules.other.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class ShareInfoActivity_ViewBinding<T extends ShareInfoActivity> extends BaseActivity_ViewBinding<T> {
  private View view2131296622;

  /**
   * target is final because the anonymous click listener captures it. Every lookup is required, so
   * if an id is missing from the layout, or holds the wrong widget type, binding fails.
   */
  public ShareInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    target.mRecyclerViewShareGoods = finder.findRequiredViewAsType(source, R.id.recyclerView_share_goods, "field 'mRecyclerViewShareGoods'", RecyclerView.class);
    target.mRecyclerViewShareUser = finder.findRequiredViewAsType(source, R.id.recyclerView_share_user, "field 'mRecyclerViewShareUser'", RecyclerView.class);
    view2131296622 = finder.findRequiredView(source, R.id.fb_commit, "method 'onViewClicked'");
    // Clicks on the commit view go through a debouncing listener, which filters rapid repeat taps
    // before onViewClicked receives the clicked view.
    view2131296622.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareInfoActivity target = (ShareInfoActivity) this.target;

    super.unbind();

    target.mRecyclerViewShareGoods = null;
    target.mRecyclerViewShareUser = null;

    // The listener is cleared before the field is dropped, so the view stops referencing the
    // activity. unbind must run only once, because a second call would reach the nulled field.
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
  }
}
