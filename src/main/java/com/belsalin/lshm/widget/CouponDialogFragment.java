/*
 * Shows a bottom-anchored dialog that lists coupons with check boxes and, on confirm, passes the
 * checked ones to OnCouponDialogClickListener. The coupons arrive as a parcelable argument through
 * getInstance and are read in onCreateView, which also builds the adapter. Each row click flips a
 * coupon's isCheck flag. solveCoupon then recomputes the isUse flag of the other coupons. A coupon
 * with isUse set refuses further clicks. Coupons of type "express" are kept apart from the rest
 * and only block each other.
 */
package com.belsalin.lshm.widget;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.belsalin.lshm.R;
import com.belsalin.lshm.base.decoration.MarginItemDecoration;
import com.belsalin.lshm.modules.aboutme.adapter.CouponDialogAdapter;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoBean;
import com.belsalin.lshm.modules.shoppingcart.model.OrderInfoBean.DataBean.CouponBean;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.button.FlatButton;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class CouponDialogFragment extends DialogFragment implements OnItemClickListener, OnItemChildClickListener {

    ImageView mIvCancel;
    RecyclerView mRecyclerView;
    FlatButton mFbSure;

    /**
     * Coupons from the arguments, also handed to the adapter; the confirm button collects those
     * whose isCheck is set.
     */
    private ArrayList<OrderInfoBean.DataBean.CouponBean> mCouponData;
    private CouponDialogAdapter mAdapter;
    /**
     * Checked coupons whose type is not "express"; solveCoupon rebuilds this list on every click.
     */
    private final List<OrderInfoBean.DataBean.CouponBean> chooseCoupons = new ArrayList<>();
    /**
     * Rules the non-express selection imposes: the first exclusion_rule of each checked coupon, or
     * the clicked coupon's type when only express coupons are checked.
     */
    private final List<String> mExclusionRule = new ArrayList<>();
    /**
     * First exclusion_rule of each checked express coupon; its size tells solveCoupon whether
     * anything at all is checked.
     */
    private final List<String> mExpressRule = new ArrayList<>();
    /**
     * Drops duplicate rules before they are copied into mExclusionRule, so two checked coupons
     * sharing a rule count as one rule.
     */
    private final Set<String> mSet = new HashSet<>();
    private OnCouponDialogClickListener mCouponDialogClickListener;

    /**
     * Stores the coupons under the "couponData" argument key, which onCreateView reads back.
     */
    public static CouponDialogFragment getInstance(ArrayList<OrderInfoBean.DataBean.CouponBean> couponData) {
        CouponDialogFragment couponDialogFragment = new CouponDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("couponData", couponData);
        couponDialogFragment.setArguments(bundle);
        return couponDialogFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        // No title bar, themed with the CouponDialogFragment style; onStart sets the window's size
        // and position later.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CouponDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_coupon, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments are set by getInstance; without them the list stays null.
            mCouponData = bundle.getParcelableArrayList("couponData");
        }
        mIvCancel = (ImageView) view.findViewById(R.id.iv_cancel);
        mIvCancel.setOnClickListener(v -> dismiss());
        mRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        mFbSure = (FlatButton) view.findViewById(R.id.fb_sure);
        mFbSure.setOnClickListener(v -> {
            // Collects every coupon whose isCheck flag was set by row clicks, in list order; if a
            // listener is set, it receives them before the dialog closes.
            List<OrderInfoBean.DataBean.CouponBean> couponList = mCouponData.stream().filter(couponData -> couponData.isCheck).collect(Collectors.toList());
            if (mCouponDialogClickListener != null) {
                mCouponDialogClickListener.onCouponDialogClick(
                        (ArrayList<OrderInfoBean.DataBean.CouponBean>) couponList);
            }
            dismiss();
        });
        mAdapter = new CouponDialogAdapter(R.layout.dialog_coupon_item, mCouponData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.addItemDecoration(new MarginItemDecoration());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners are attached here because mAdapter is only built in onCreateView, which runs
        // earlier in the fragment lifecycle.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AnimDialog);
                window.setGravity(Gravity.BOTTOM);
                // Full width and 80% of the screen height, pinned to the bottom; a 2000 px tall
                // display gives a 1600 px dialog.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dm.heightPixels * 0.8));
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CouponBean couponData = mAdapter.getData().get(position);
        // isUse marks a coupon blocked by the current selection; clicking it only shows the toast
        // and changes nothing.
        if (couponData.isUse) {
            ToastUtils.showLong(getActivity(), "当前优惠券与其他优惠券不可叠加使用");
            return;
        }
        SmoothCheckBox smoothCheckBox = view.findViewById(R.id.smoothCheckBox);
        // Model and check box are each flipped on their own, so they stay in step only if they
        // already agreed.
        couponData.isCheck = !couponData.isCheck;
        smoothCheckBox.setChecked(!smoothCheckBox.isChecked(), true);
        solveCoupon(position, couponData);
    }

    /**
     * Recomputes isUse for the other coupons after the coupon at clickPosition changed. It first
     * splits the checked coupons into non-express ones and the rules of express ones. It then
     * takes one of four paths: an express click, nothing checked, only express coupons checked, or
     * some non-express coupon checked.
     */
    private void solveCoupon(int clickPosition, CouponBean couponData) {
        chooseCoupons.clear();
        mExpressRule.clear();
        List<CouponBean> couponBeanList = mAdapter.getData();
        for (CouponBean couponBean : couponBeanList) {
            if (couponBean.isCheck && !TextUtils.equals("express", couponBean.type)) {
                chooseCoupons.add(couponBean);
            } else if (couponBean.isCheck && TextUtils.equals("express", couponBean.type)) {
                // Only the first entry of exclusion_rule is read, so each checked express coupon
                // needs at least one rule.
                mExpressRule.add(couponBean.exclusion_rule.get(0));
            }
        }
        // Clicking an express coupon touches only the other express coupons; the isUse flags of
        // non-express coupons keep their state.
        if (TextUtils.equals(mAdapter.getData().get(clickPosition).type, "express")) { //运费优惠券单独计算
            upDateExpressCouponUI(clickPosition);
        } else {
            // Nothing is checked at all: every coupon, express ones included, becomes usable
            // again, and all rows are refreshed with the "update" payload.
            if (chooseCoupons.size() <= 0 && mExpressRule.size() <= 0) {
                for (CouponBean couponBean : couponBeanList) { //当没被选择时优惠卷将全部可用
                    couponBean.isUse = false;
                }
                mAdapter.notifyItemRangeChanged(0, couponBeanList.size(), "update");
            } else {
                mExclusionRule.clear();
                mSet.clear();
                // Only express coupons are checked, so the clicked coupon's own type is the single
                // rule; with chooseCoupons empty, filterUnusableCoupon then just clears isUse on
                // the other non-express coupons.
                if (chooseCoupons.size() == 0) {
                    mExclusionRule.add(mAdapter.getData().get(clickPosition).type);
                    filterUnusableCoupon(chooseCoupons, mExclusionRule, clickPosition);
                } else {
                    // Example: checked coupons with first rules A, A and B give mSet {A, B}, so
                    // mExclusionRule holds two distinct rules in HashSet order.
                    for (CouponBean chooseCoupon : chooseCoupons) {
                        mSet.add(chooseCoupon.exclusion_rule.get(0));
                    }
                    mExclusionRule.addAll(mSet);
                    if (mExclusionRule != null && mExclusionRule.size() > 0) {
                        filterUnusableCoupon(chooseCoupons, mExclusionRule, clickPosition);
                    }
                }
            }
        }
    }

    /**
     * Flips isUse on every other express coupon. With express coupons X and Y, checking X blocks Y
     * and unchecking X frees it again. Each flip pairs with a check or uncheck only because
     * blocked rows refuse clicks.
     */
    private void upDateExpressCouponUI(int clickPosition) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (i != clickPosition && TextUtils.equals(mAdapter.getData().get(i).type, "express")
                    && TextUtils.equals(mAdapter.getData().get(clickPosition).type, "express")) {
                mAdapter.getData().get(i).isUse = !mAdapter.getData().get(i).isUse;//获取禁用规则后，刷新其不可用的优惠券
                mAdapter.notifyItemChanged(i, "update");
            }
        }
    }

    //过滤掉优惠券类型重复的
    private void filterUnusableCoupon(List<CouponBean> chooseCoupons, List<String> exclusionRule, int clickPosition) {
        // Runs once per rule over every non-express coupon except the clicked one, so a later rule
        // can revisit a coupon an earlier rule changed.
        for (String rule : exclusionRule) {
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                if (i != clickPosition && !TextUtils.equals(mAdapter.getData().get(i).type, "express")) {
                    if (chooseCoupons.size() > 0) { //判断手动选择的优惠券里是否包含已选中的类型
                        // Example with rules A and B and an unchecked type-A coupon: the A pass
                        // blocks it here; in the B pass the next branch is skipped because A is in
                        // the rule list, and the third branch keeps it blocked.
                        if (TextUtils.equals(rule, mAdapter.getData().get(i).type) && !mAdapter.getData().get(i).isCheck) { //与选中的类型相同，且没被选中，表示不可叠加该优惠券
                            mAdapter.getData().get(i).isUse = true;
                            mAdapter.notifyItemChanged(i, "update");
                        } else if (mAdapter.getData().get(i).isUse && (exclusionRule.size() == 1 || !exclusionRule.contains(mAdapter.getData().get(i).type))) { //判断一个优惠券是否被使用， 且没有被选中成为可用优惠券
                            mAdapter.getData().get(i).isUse = false;
                            mAdapter.notifyItemChanged(i, "update");
                        } else if (mAdapter.getData().get(i).isUse && !mAdapter.getData().get(i).isCheck && exclusionRule.size() == 2) { //该优惠券在禁用列表中，但是未被选中，表示不可叠加使用
                            mAdapter.getData().get(i).isUse = true;
                            mAdapter.notifyItemChanged(i, "update");
                        }
                    } else {
                        // With no non-express coupon checked, a single rule frees every blocked
                        // non-express coupon except the clicked one; more rules change nothing.
                        if (mAdapter.getData().get(i).isUse && exclusionRule.size() == 1) { //判断一个优惠券是否被使用， 且没有被选中成为可用优惠券
                            mAdapter.getData().get(i).isUse = false;
                            mAdapter.notifyItemChanged(i, "update");
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Same guard as onItemClick, applied to clicks on the check box child view.
        if (mAdapter.getData().get(position).isUse) {
            ToastUtils.showLong(getActivity(), "当前优惠券与其他优惠券不可叠加使用");
            return;
        }
        SmoothCheckBox checkBox = view.findViewById(R.id.smoothCheckBox);
        // Here the model takes the checkbox's current state instead of being toggled.
        mAdapter.getData().get(position).isCheck = !checkBox.isChecked();
        // The box is then set from the model, so the two end up equal whatever state they started
        // in.
        checkBox.setChecked(mAdapter.getData().get(position).isCheck, true);
        solveCoupon(position, mAdapter.getData().get(position));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    /**
     * Optional; without a listener the confirm button only dismisses the dialog.
     */
    public void setCouponDialogClickListener(OnCouponDialogClickListener couponDialogClickListener) {
        mCouponDialogClickListener = couponDialogClickListener;
    }

    public interface OnCouponDialogClickListener {
        void onCouponDialogClick(ArrayList<OrderInfoBean.DataBean.CouponBean> couponList);
    }

}
