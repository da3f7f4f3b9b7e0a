/*
 * Connects UpkeepPackageSelectActivity's eight view fields and two click targets to its layout,
 * after BaseActivity_ViewBinding binds its own views. The changeType and rl_add_shoppingcart views
 * are kept in fields so unbind can detach their listeners. Unbind then nulls the eight target
 * fields and those two references.
 */
package com.belsalin.lshm.modules.upkeep.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;
import com.belsalin.lshm.widget.gridlayout.SuperGridLayout;

public class UpkeepPackageSelectActivity_ViewBinding<T extends UpkeepPackageSelectActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * Holds the changeType view for unbind; the next field holds the rl_add_shoppingcart view.
   */
  private View view2131296486;

  private View view2131297101;

  public UpkeepPackageSelectActivity_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    View view;
    target.mPictureImageView = finder.findRequiredViewAsType(source, R.id.iv_picture, "field 'mPictureImageView'", ImageView.class);
    target.mTypeTextView = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'mTypeTextView'", TextView.class);
    // Both the package and the recommend grid must be SuperGridLayout instances. An absent id or a
    // wrong class makes the lookup throw, with the quoted field in its message.
    target.mUpkeepPackageGridLayout = finder.findRequiredViewAsType(source, R.id.maintainPackage, "field 'mUpkeepPackageGridLayout'", SuperGridLayout.class);
    target.mProductCountTextView = finder.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'mProductCountTextView'", TextView.class);
    target.mRecommendGridLayout = finder.findRequiredViewAsType(source, R.id.recommend, "field 'mRecommendGridLayout'", SuperGridLayout.class);
    // switchRoot is looked up as a SwipeRefreshLayout here, so the layout's view with that id must
    // be one.
    target.switchRoot = finder.findRequiredViewAsType(source, R.id.switchRoot, "field 'switchRoot'", SwipeRefreshLayout.class);
    target.mShoppingCartImageView = finder.findRequiredViewAsType(source, R.id.iv_shoppingcart, "field 'mShoppingCartImageView'", ImageView.class);
    target.mNoTextView = finder.findRequiredViewAsType(source, R.id.tv_no, "field 'mNoTextView'", TextView.class);
    view = finder.findRequiredView(source, R.id.changeType, "method 'onClick'");
    view2131296486 = view;
    // Each listener forwards the clicked view to the shared target.onClick, which has to tell
    // changeType from rl_add_shoppingcart by that view. The debouncing base ignores quick repeat
    // clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_add_shoppingcart, "method 'onClick'");
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the nulling below works on the target held at entry.
    T target = this.target;
    super.unbind();

    target.mPictureImageView = null;
    target.mTypeTextView = null;
    target.mUpkeepPackageGridLayout = null;
    target.mProductCountTextView = null;
    target.mRecommendGridLayout = null;
    target.switchRoot = null;
    target.mShoppingCartImageView = null;
    target.mNoTextView = null;

    view2131296486.setOnClickListener(null);
    view2131296486 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
  }
}
