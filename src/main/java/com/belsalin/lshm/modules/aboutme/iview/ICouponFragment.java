/*
 * Callbacks for loading a coupon list with a coupon id, taking a coupon, or reporting failure.
 */
package com.belsalin.lshm.modules.aboutme.iview;

import com.belsalin.lshm.base.view.BaseView;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoBean;

import java.util.List;

/**
 * 优惠券模块
 */

public interface ICouponFragment extends BaseView {

    void getCouponSuccess(List<OrderInfoBean.DataBean.CouponBean> coupons, int couponId);

    void takeCouponSuccess(int couponId);

    void getCouponFail(String msg);
}
