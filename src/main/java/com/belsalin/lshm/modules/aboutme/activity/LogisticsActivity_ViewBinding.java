/*
 * Fills the eight view fields of LogisticsActivity by id from source, after
 * BaseActivity_ViewBinding has bound its own views, and clears them again in unbind. All binding
 * happens in the constructor, so the fields are ready as soon as the instance exists. unbind
 * reverses the same set of fields.
 */
package com.belsalin.lshm.modules.aboutme.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Finder;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity_ViewBinding;

public class LogisticsActivity_ViewBinding<T extends LogisticsActivity> extends BaseActivity_ViewBinding<T> {

  public LogisticsActivity_ViewBinding(T target, Finder finder, Object source) {
    super(target, finder, source);
    // findRequiredViewAsType throws rather than returning null when the id is missing or the view
    // has another type; the quoted text names the field in that error.
    target.mLlUserInfo = finder.findRequiredViewAsType(source, R.id.ll_userInfo, "field 'mLlUserInfo'", LinearLayout.class);
    target.mLlAddress = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'mLlAddress'", LinearLayout.class);
    target.mTvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mRvExpress = finder.findRequiredViewAsType(source, R.id.rv_express, "field 'mRvExpress'", RecyclerView.class);
    target.mTvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'mTvOrderNo'", TextView.class);
    target.mTvDeliveryStatus = finder.findRequiredViewAsType(source, R.id.tv_delivery_status, "field 'mTvDeliveryStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    // Captured before super.unbind() so the fields below can still be cleared even if the base
    // unbind drops its own reference to the target.
    T target = this.target;
    super.unbind();

    // Nulling every bound field releases the view hierarchy; any later access to these fields sees
    // null.
    target.mLlUserInfo = null;
    target.mLlAddress = null;
    target.mTvName = null;
    target.mTvPhone = null;
    target.mTvAddress = null;
    target.mRvExpress = null;
    target.mTvOrderNo = null;
    target.mTvDeliveryStatus = null;
  }
}
