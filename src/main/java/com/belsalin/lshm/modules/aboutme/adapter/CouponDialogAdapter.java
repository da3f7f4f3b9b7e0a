/*
 * Binds coupons into a selection list, styling each row by its isUse flag and showing its isCheck
 * flag on a SmoothCheckBox. A full bind sets the text, colors, checkbox visibility and checked
 * state. A partial rebind with the "update" payload only reapplies colors and checkbox visibility
 * and leaves the checked state as last drawn, so a change to isCheck needs a full rebind to show.
 * The list goes straight to the base adapter; no copy is kept here.
 */
package com.belsalin.lshm.modules.aboutme.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoBean;
import com.belsalin.lshm.widget.SmoothCheckBox;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CouponDialogAdapter extends BaseQuickAdapter<OrderInfoBean.DataBean.CouponBean, BaseViewHolder> {

    public CouponDialogAdapter(int layoutResId, @Nullable List<OrderInfoBean.DataBean.CouponBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderInfoBean.DataBean.CouponBean couponData) {
        //数据填充
        helper.setText(R.id.tv_value, "" + (int) couponData.discount)
                .setText(R.id.tv_useLimit, "满" + (int) couponData.condition + "元可用")
                .setText(R.id.tv_title, couponData.name)
                .setText(R.id.tv_no, "编号：" + couponData.id)
                .setText(R.id.tv_time, couponData.use_time);
        // When isUse is set, all amount and title text turns gray and the checkbox is hidden.
        if (couponData.isUse) { //已使用
            helper.setTextColor(R.id.tv_rmb, helper.getView(R.id.tv_rmb).getResources().getColor(R.color.coupon_text_gray))
                    .setTextColor(R.id.tv_value, helper.getView(R.id.tv_value).getResources().getColor(R.color.coupon_text_gray))
                    .setTextColor(R.id.tv_useLimit, helper.getView(R.id.tv_useLimit).getResources().getColor(R.color.coupon_text_gray))
                    .setTextColor(R.id.tv_title, helper.getView(R.id.tv_title).getResources().getColor(R.color.coupon_text_gray));

            helper.getView(R.id.smoothCheckBox).setVisibility(View.GONE);
        } else { //可使用
            // Usable coupons get red amounts and a black title, matching the active style of the
            // coupon list.
            helper.setTextColor(R.id.tv_rmb, helper.getView(R.id.tv_rmb).getResources().getColor(R.color.coupon_red))
                    .setTextColor(R.id.tv_value, helper.getView(R.id.tv_value).getResources().getColor(R.color.coupon_red))
                    .setTextColor(R.id.tv_useLimit, helper.getView(R.id.tv_useLimit).getResources().getColor(R.color.coupon_red))
                    .setTextColor(R.id.tv_title, helper.getView(R.id.tv_title).getResources().getColor(R.color.coupon_text_black));

            // The checked state is set in both directions because a reused row may still hold the
            // previous coupon's state.
            helper.getView(R.id.smoothCheckBox).setVisibility(View.VISIBLE);
            if (couponData.isCheck) {
                ((SmoothCheckBox) helper.getView(R.id.smoothCheckBox)).setChecked(true, false);
            } else {
                ((SmoothCheckBox) helper.getView(R.id.smoothCheckBox)).setChecked(false, false);
            }
        }
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderInfoBean.DataBean.CouponBean item, @NotNull List<?> payloads) {
        super.convert(helper, item, payloads);
        for (Object p : payloads) {
            String payload = (String) p;
            if (TextUtils.equals("update", payload)) {
                if (item.isUse) { //已使用
                    helper.setTextColor(R.id.tv_rmb, helper.getView(R.id.tv_rmb).getResources().getColor(R.color.coupon_text_gray))
                            .setTextColor(R.id.tv_value, helper.getView(R.id.tv_value).getResources().getColor(R.color.coupon_text_gray))
                            .setTextColor(R.id.tv_useLimit, helper.getView(R.id.tv_useLimit).getResources().getColor(R.color.coupon_text_gray))
                            .setTextColor(R.id.tv_title, helper.getView(R.id.tv_title).getResources().getColor(R.color.coupon_text_gray));

                    helper.getView(R.id.smoothCheckBox).setVisibility(View.GONE);
                } else { //可使用
                    helper.setTextColor(R.id.tv_rmb, helper.getView(R.id.tv_rmb).getResources().getColor(R.color.coupon_red))
                            .setTextColor(R.id.tv_value, helper.getView(R.id.tv_value).getResources().getColor(R.color.coupon_red))
                            .setTextColor(R.id.tv_useLimit, helper.getView(R.id.tv_useLimit).getResources().getColor(R.color.coupon_red))
                            .setTextColor(R.id.tv_title, helper.getView(R.id.tv_title).getResources().getColor(R.color.coupon_text_black));

                    // Showing the checkbox again keeps whatever checked state the view last had;
                    // it is not read from isCheck here.
                    helper.getView(R.id.smoothCheckBox).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
