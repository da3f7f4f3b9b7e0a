/*
 * Shows an agreement web page in a dialog the user cannot cancel, and reports acceptance. One
 * factory stores the id, machine number, agreement path and price for a first purchase; the other
 * stores just the id and a buy-again flag. onCreateView copies the arguments into fields, and
 * initView loads the matching page with AgentWeb, then wires the close and agree buttons. The
 * agree button calls the listener for the chosen mode and dismisses. The fragment's pause, resume
 * and destroy callbacks are forwarded to AgentWeb's web life cycle.
 */
package com.belsalin.lshm.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.belsalin.lshm.R;
import com.belsalin.lshm.manager.UserManager;
import com.belsalin.lshm.widget.button.FlatButton;
import com.just.agentweb.AgentWeb;
import com.belsalin.lshm.utils.http.httpquest.HttpManager;

public class CVAAgreementDialog extends DialogFragment {
    RelativeLayout mWebViewContent;
    FlatButton mFbAgree;
    /**
     * Created in initView during onCreateView. onPause, onResume and onDestroy dereference it, so
     * they rely on the view having been created first.
     */
    private AgentWeb mAgentWeb;
    private String mAgreementUrl;
    private int mId;
    private String mMachineNo;
    private double mCommodityPrice;
    private boolean mIsBuyAgain;

    private OnAgreeClickListener mOnAgreeClickListener;

    public void setOnAgreeClickListener(OnAgreeClickListener onAgreeClickListener) {
        mOnAgreeClickListener = onAgreeClickListener;
    }

    private OnBuyAgainAgreeClickListener mOnBuyAgainAgreeClickListener;

    public void setOnBuyAgainAgreeClickListener(OnBuyAgainAgreeClickListener onBuyAgainAgreeClickListener) {
        mOnBuyAgainAgreeClickListener = onBuyAgainAgreeClickListener;
    }


    public static CVAAgreementDialog newInstance(int id, String machineNo, String agreementUrl, double
            commodityPrice) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("machineNo", machineNo);
        args.putString("agreementUrl", agreementUrl);
        args.putDouble("commodityPrice", commodityPrice);
        CVAAgreementDialog fragment = new CVAAgreementDialog();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Buy-again mode stores no machine number, path or price, so those fields stay null or 0 and
     * only the id reaches the listener.
     */
    public static CVAAgreementDialog newInstance(int id, boolean isBuyAgain) {
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putBoolean("isBuyAgain", isBuyAgain);
        CVAAgreementDialog fragment = new CVAAgreementDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside taps do not dismiss, so the close icon and the agree button are
        // the only ways out.
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ChangeQuantityDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cva_agreement, container, false);
        mWebViewContent = view.findViewById(R.id.webView_content);
        mFbAgree = view.findViewById(R.id.fb_agree);
        Bundle arguments = getArguments();
        if (null != arguments) {
            mAgreementUrl = arguments.getString("agreementUrl");
            mId = arguments.getInt("id");
            mMachineNo = arguments.getString("machineNo");
            mCommodityPrice = arguments.getDouble("commodityPrice");
            // The flag defaults to false when absent, so the first-purchase factory needs no entry
            // for it.
            mIsBuyAgain = arguments.getBoolean("isBuyAgain", false);
        }
        initView(view);
        return view;
    }

    private void initView(View view) {
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mWebViewContent, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()
                .ready();
        if (mIsBuyAgain) {
            // 再次购买 用户信息加密
            String userInfo = UserManager.get().getEncryptJsonPhoneAndPassword();
            // The buy-again URL carries the order id and the value from
            // getEncryptJsonPhoneAndPassword as query parameters, in place of the agreement path
            // and machine number.
            mAgentWeb = preAgentWeb.go(HttpManager.siteUrl("https://shop.example/cva/contract?cvaOrderId=" + mId + "&userInfo=" +
                    userInfo));
        } else {
            mAgentWeb = preAgentWeb.go(HttpManager.siteUrl("https://shop.example" + mAgreementUrl + "&sn=" + mMachineNo));
        }
        // Key events are forwarded to AgentWeb, and its boolean result is returned as the dialog's
        // consumed flag.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> mAgentWeb.handleKeyEvent(keyCode, event));
        view.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        view.findViewById(R.id.fb_agree).setOnClickListener(v -> {
            if (mIsBuyAgain) {
                if (mOnBuyAgainAgreeClickListener != null) {
                    mOnBuyAgainAgreeClickListener.onBuyAgainAgreeClick(mId);
                }
            } else {
                if (mOnAgreeClickListener != null) {
                    mOnAgreeClickListener.onAgreeClick(mId, mMachineNo, mCommodityPrice);
                }
            }
            // Dismissal happens after the callback even when no listener is set, so the agree
            // button always closes the dialog.
            dismiss();
        });
    }

    @Override
    public void onPause() {
        mAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }


    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnAgreeClickListener {
        void onAgreeClick(int id, String machineNo, double commodityPrice);
    }

    public interface OnBuyAgainAgreeClickListener {
        void onBuyAgainAgreeClick(int id);
    }
}
