/*
 * Binds coupon records into a list, styling each row by the coupon's numeric status and its
 * isReceive flag, with tv_receive registered as a clickable child. A full bind in convert sets the
 * text, colors, tag label and claim button. The payload overload handles the "takeCoupon" partial
 * update and also sets isReceive, so later full binds agree with it. initRefresh replaces the list
 * passed at construction and loadMoreData appends to it; both then call notifyDataSetChanged.
 */
package com.belsalin.lshm.modules.aboutme.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoBean;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<OrderInfoBean.DataBean.CouponBean, BaseViewHolder> {
    /**
     * The list given to the constructor, kept so the refresh and paging methods can edit it in
     * place.
     */
    private final List<OrderInfoBean.DataBean.CouponBean> mList;

    public CouponAdapter(int layoutResId, @Nullable List<OrderInfoBean.DataBean.CouponBean> data) {
        super(layoutResId, data);
        mList = data;
        // Registering tv_receive lets the screen's child-click listener get taps on the claim
        // button apart from taps on the row.
        addChildClickViewIds(R.id.tv_receive);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, OrderInfoBean.DataBean.CouponBean couponBean) {
        // The discount and minimum spend are cast to int, so a discount of 9.9 shows as 9 and a
        // condition of 100.5 shows "满100元可用".
        holder.setText(R.id.tv_value, "" + (int) couponBean.discount)
                .setText(R.id.tv_useLimit, "满" + (int) couponBean.condition + "元可用")
                .setText(R.id.tv_title, couponBean.name)
                .setText(R.id.tv_no, "编号：" + couponBean.id)
                .setText(R.id.tv_time, couponBean.use_time);
        // Stores the layout position, as it is at this bind, on the row view, so code holding only
        // the view can map it back to a position.
        holder.itemView.setTag(holder.getLayoutPosition());

        // Statuses 0, 1 and 2 share the active style: red amounts, black title and red tag
        // background. The inner checks then set the tag text and may swap that background.
        if (couponBean.status == 0 || couponBean.status == 1 || couponBean.status == 2) {
            holder.setTextColor(R.id.tv_rmb, holder.getView(R.id.tv_rmb).getResources().getColor(R.color.coupon_red))
                    .setTextColor(R.id.tv_value, holder.getView(R.id.tv_value).getResources().getColor(R.color.coupon_red))
                    .setTextColor(R.id.tv_useLimit, holder.getView(R.id.tv_useLimit).getResources().getColor(R.color.coupon_red))
                    .setTextColor(R.id.tv_title, holder.getView(R.id.tv_title).getResources().getColor(R.color.coupon_text_black))
                    .getView(R.id.tv_tag).setBackgroundResource(R.drawable.bg_coupon_tag_red);
            if (couponBean.status == 0) {
                // For status 0, a claimed coupon hides the claim button and gets the red "未使用"
                // tag; an unclaimed one shows the button and gets the yellow "未领用" tag.
                if (couponBean.isReceive) {
                    holder.getView(R.id.tv_receive).setVisibility(View.GONE);
                    holder.setText(R.id.tv_tag, "未使用");
                    holder.getView(R.id.tv_tag).setBackground(holder.getView(R.id.tv_tag).getResources().getDrawable(R.drawable.bg_coupon_tag_red));
                } else {
                    holder.getView(R.id.tv_receive).setVisibility(View.VISIBLE);
                    holder.setText(R.id.tv_tag, "未领用");
                    holder.getView(R.id.tv_tag).setBackground(holder.getView(R.id.tv_tag).getResources().getDrawable(R.drawable.bg_coupon_tag_yellow));
                }
            } else if (couponBean.status == 1 || couponBean.status == 2) {
                // Statuses 1 and 2 never show the claim button; 1 gets a red tag and 2 a blue one.
                holder.getView(R.id.tv_receive).setVisibility(View.GONE);
                if (couponBean.status == 1) {
                    holder.setText(R.id.tv_tag, "未使用");
                    holder.getView(R.id.tv_tag).setBackground(holder.getView(R.id.tv_tag).getResources().getDrawable(R.drawable.bg_coupon_tag_red));
                } else {
                    holder.setText(R.id.tv_tag, "使用中");
                    holder.getView(R.id.tv_tag).setBackground(holder.getView(R.id.tv_tag).getResources().getDrawable(R.drawable.bg_coupon_tag_blue));
                }
            }

        } else if (couponBean.status == 3 || couponBean.status == 4) {
            // Statuses 3 and 4 are gray throughout and have no claim button; only the tag text
            // differs between them.
            holder.setTextColor(R.id.tv_rmb, holder.getView(R.id.tv_rmb).getResources().getColor(R.color.coupon_text_gray))
                    .setTextColor(R.id.tv_value, holder.getView(R.id.tv_value).getResources().getColor(R.color.coupon_text_gray))
                    .setTextColor(R.id.tv_useLimit, holder.getView(R.id.tv_useLimit).getResources().getColor(R.color.coupon_text_gray))
                    .setTextColor(R.id.tv_title, holder.getView(R.id.tv_title).getResources().getColor(R.color.coupon_text_gray))
                    .getView(R.id.tv_tag).setBackgroundResource(R.drawable.bg_coupon_tag_gray);
            holder.getView(R.id.tv_receive).setVisibility(View.GONE);
            if (couponBean.status == 3) {
                holder.setText(R.id.tv_tag, "已使用");
            } else {
                holder.setText(R.id.tv_tag, "已失效");
            }
        }
    }

    /**
     * Runs for partial rebinds with payloads, such as notifyItemChanged(position, "takeCoupon");
     * each payload is cast to String.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, OrderInfoBean.DataBean.CouponBean item, @NotNull List<?> payloads) {
        super.convert(helper, item, payloads);
        for (Object p : payloads) {
            String payload = (String) p;
            if (TextUtils.equals("takeCoupon", payload)) {
                // Repeats the claimed branch of the full bind for status 0 and sets isReceive, so
                // a later full rebind of this row, after recycling for example, still shows it as
                // claimed.
                helper.getView(R.id.tv_receive).setVisibility(View.GONE);
                helper.setText(R.id.tv_tag, "未使用");
                item.isReceive = true;
                helper.getView(R.id.tv_tag).setBackground(helper.getView(R.id.tv_tag).getResources().getDrawable(R.drawable.bg_coupon_tag_red));
            }
        }
    }

    /**
     * Clears and refills the backing list, so the new page fully replaces what was shown.
     */
    public void initRefresh(List<OrderInfoBean.DataBean.CouponBean> myCouponBeans) {
        mList.clear();
        mList.addAll(myCouponBeans);
        notifyDataSetChanged();
    }

    /**
     * Appends a further page to the end of the backing list and redraws every row.
     */
    public void loadMoreData(List<OrderInfoBean.DataBean.CouponBean> myCouponBeans) {
        mList.addAll(myCouponBeans);
        notifyDataSetChanged();
    }
}
