/*
 * Shows a pickup code as text and as a QR image, together with two counts (total and left). The
 * data arrives as a Parcelable in the arguments set by newInstance. onCreateView finds the views,
 * reads that data and then calls initView to fill them. The dialog cannot be cancelled, so the
 * close icon is the way to dismiss it.
 */
package com.belsalin.lshm.widget;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.belsalin.lshm.R;
import com.belsalin.lshm.modules.shoppingcart.model.PickupCodeBean;
import com.belsalin.lshm.utils.ui.UIUtils;
import com.xys.libzxing.zxing.encoding.EncodingUtils;

public class PickupCodeDialog extends DialogFragment {

    TextView mTvTotal;
    TextView mTvLast;
    TextView mTvCode;
    ImageView mIvQRCode;
    /**
     * Read in onCreateView from the "codeBean" argument and dereferenced in initView, so the
     * dialog is meant to be built through newInstance.
     */
    private PickupCodeBean.DataBean mCodeBean;

    public static PickupCodeDialog newInstance(PickupCodeBean.DataBean codeBean) {
        PickupCodeDialog dialog = new PickupCodeDialog();
        Bundle bundle = new Bundle();
        // This key must match the one read back in onCreateView.
        bundle.putParcelable("codeBean", codeBean);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and taps outside do not dismiss the dialog; only the close icon wired in
        // onCreateView does.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PickupCodeDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_pickup_code, container, false);
        mTvTotal = view.findViewById(R.id.tv_total);
        mTvLast = view.findViewById(R.id.tv_last);
        mTvCode = view.findViewById(R.id.tv_code);
        mIvQRCode = view.findViewById(R.id.iv_qr_code);
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCodeBean = arguments.getParcelable("codeBean");
        }
        // Must run after the views are found and the bean is read, because it uses both.
        initView();
        return view;
    }

    private void initView() {
        mTvTotal.setText(String.valueOf(mCodeBean.total));
        mTvLast.setText(String.valueOf(mCodeBean.left));
        mTvCode.setText(String.valueOf(mCodeBean.code));
        // A 200dp square, converted to pixels, is the size of the QR bitmap.
        int widthAndHeight = UIUtils.dp2px(getActivity(),200);
        Bitmap qrImage = EncodingUtils.createQRCode(String.valueOf(mCodeBean.code), widthAndHeight, widthAndHeight, null);//显示生成的二维码
        mIvQRCode.setImageBitmap(qrImage);
    }
}
