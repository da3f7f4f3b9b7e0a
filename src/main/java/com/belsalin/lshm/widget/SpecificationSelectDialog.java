/*
 * A bottom sheet, 70% of the screen height, for choosing a specification and a machine number for
 * the commodity passed in through arguments. Choosing a specification updates the price, stock and
 * confirm button, and stores its id, contract URL and sell price. Choosing a machine number stores
 * its text. Confirm hands these four values to OnSureClickListener and dismisses only when both
 * choices are made. The quantity buttons never change anything and only show a one-item-limit
 * toast.
 */
package com.belsalin.lshm.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.superdoer.bean.CVACommodityDetailBean;
import com.belsalin.lshm.utils.bitmap.GlideUtils;
import com.belsalin.lshm.utils.other.StringUtils;
import com.belsalin.lshm.utils.ui.ToastUtils;
import com.belsalin.lshm.widget.button.FlatButton;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;

public class SpecificationSelectDialog extends DialogFragment {

    private CVACommodityDetailBean.DataBean mCvaData;
    ImageView mIvPicture;
    TextView mTvPrice;
    TextView mTvStock;
    ImageView mIvClose;
    CustomClassifySelectView mCcsvSpecification;
    CustomClassifySelectView mCcsvMachineNo;
    Button mBtnDecrease;
    Button mBtnIncrease;
    FlatButton mFbSure;
    /**
     * The chosen specification's id. It stays 0 until a specification is picked, and confirm
     * requires it to be above 0.
     */
    private int id_2;
    /**
     * Null until a machine number is picked, and confirm requires it to be non-empty.
     */
    private String machineNo;
    private OnSureClickListener mOnSureClickListener;
    private String cvaAgreementUrl;
    private double commodityPrice;

    /**
     * If no listener is set, a valid confirm still dismisses the dialog.
     */
    public void setOnSureClickListener(OnSureClickListener onSureClickListener) {
        mOnSureClickListener = onSureClickListener;
    }

    public static SpecificationSelectDialog newInstance(CVACommodityDetailBean.DataBean cvaData) {
        SpecificationSelectDialog dialog = new SpecificationSelectDialog();
        Bundle bundle = new Bundle();
        // This key must match the one read in onCreateView.
        bundle.putParcelable("cvaData", cvaData);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(true);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CouponDialogFragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_product_specifications, container, false);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        mIvPicture = view.findViewById(R.id.iv_picture);
        mTvPrice = view.findViewById(R.id.tv_price);
        mTvStock = view.findViewById(R.id.tv_stock);
        mIvClose = view.findViewById(R.id.iv_close);
        mCcsvSpecification = view.findViewById(R.id.ccsv_specification);
        mCcsvMachineNo = view.findViewById(R.id.ccsv_machineNo);
        mBtnDecrease = view.findViewById(R.id.btn_decrease);
        mBtnIncrease = view.findViewById(R.id.btn_increase);
        // Quantity is fixed at one, so both buttons only show the limit toast.
        mBtnDecrease.setOnClickListener(v->{
            ToastUtils.showToast(getContext(),"CVA商品限购一件");
        });
        mBtnIncrease.setOnClickListener(v->{
            ToastUtils.showToast(getContext(),"CVA商品限购一件");
        });
        mFbSure = view.findViewById(R.id.fb_sure);
        mFbSure.setOnClickListener(v->{
            // Both a specification and a machine number must be chosen; otherwise a toast asks for
            // a specification.
            if(id_2>0 && !TextUtils.isEmpty(machineNo)){
                if (mOnSureClickListener != null) {
                    mOnSureClickListener.onSureClick(id_2,machineNo,cvaAgreementUrl,commodityPrice);
                }
                dismiss();
            }else{
                ToastUtils.showToast(getContext(),"请选择商品规格");
            }
        });
        // initView needs this bean, so it is read before initView is called.
        mCvaData = getArguments().getParcelable("cvaData");
        initView();
        return view;
    }

    private void initView() {
        // The image URL is the HTTP base URL followed by the relative img_url.
        GlideUtils.show(mIvPicture,HttpManager.getBaseUrl() + mCvaData.img_url);
        // Until a specification is picked, the price is shown as a range, for example "100-200".
        mTvPrice.setText(String.format("%s-%s", mCvaData.price_from, mCvaData.price_to));
        mTvStock.setText("库存" + mCvaData.stock + "件");
        mCcsvSpecification.setTitle(false, mCvaData.getSpecification());
        mCcsvMachineNo.setTitle(false, mCvaData.getMachineNo());
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Fragment lifecycle calls this after the view is created, so the selectors exist when the
        // callbacks are attached.
        mCcsvSpecification.setOnClickCallback((content, position, check) -> {
            // The specification is looked up by the label the user tapped.
            CVACommodityDetailBean.DataBean.SpecItemsBean specData = mCvaData.getSpecData(content);
            mTvPrice.setText(StringUtils.dataFilter(specData.sell_price));
            mTvStock.setText("库存" + specData.stock + "件");
            // Status 0 disables confirm with grey text, and status 1 re-enables it. Any other
            // status leaves the button as it was.
            if (specData.status == 0) {
                mFbSure.setText("此商品已下架");
                mFbSure.setTextColor(getResources().getColor(R.color.gray_99));
                mFbSure.setEnabled(false);

            } else if (specData.status == 1) {
                mFbSure.setText("确定");
                mFbSure.setTextColor(getResources().getColor(R.color.white));
                mFbSure.setEnabled(true);
            }
            // These values are stored whatever the status is.
            id_2 = specData.id;
            cvaAgreementUrl = specData.contract_url;
            commodityPrice = specData.sell_price;
        });
        mCcsvMachineNo.setOnClickCallback((content, position, check) -> {
            // Only the text before the first "/" is kept, so "A100/x" gives "A100". Text without a
            // slash is kept whole.
            if(content.contains("/")){
                machineNo = content.split("/")[0];
            }else{
                machineNo = content;
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // Reads the screen size from the activity's default display to size the window.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AnimDialog);
                window.setGravity(Gravity.BOTTOM);
                // The window is full width and 70% of the screen height, for example 1400px on a
                // 2000px screen, and sits at the bottom.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (dm.heightPixels * 0.7));
            }
        }
    }

    public interface OnSureClickListener {
        /**
         * Receives the chosen specification id, machine number, contract URL and sell price.
         */
        void onSureClick(int id, String machineNo,String cvaAgreementUrl,double commodityPrice);
    }

}
