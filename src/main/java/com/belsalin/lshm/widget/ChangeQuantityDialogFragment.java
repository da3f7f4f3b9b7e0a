/*
 * A dialog the user cannot cancel, for editing a purchase quantity, started through newInstance
 * with the current amount and an upper limit. mAmount holds the working value. The minus and plus
 * buttons change it and write it to the input, while a text watcher parses typed text back into it
 * and clamps anything above the limit. Cancel simply dismisses; confirm rejects an empty or
 * non-positive input and otherwise hands mAmount to the listener before dismissing.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.belsalin.lshm.R;
import com.belsalin.lshm.utils.ui.ToastUtils;

public class ChangeQuantityDialogFragment extends DialogFragment {
    TextView mTvTitle;
    Button mBtnDecrease;
    EditText mEtAmount;
    Button mBtnIncrease;
    Button mBtnCancel;
    Button mBtnDetermine;
    LinearLayout mLlBtn;

    private int mAmount;

    private OnAmountChangeListener mListener;

    /**
     * Static, so all instances share it. The application context from the latest newInstance
     * call is used for the confirm toast.
     */
    private static Context sContext;
    /**
     * The upper bound is enforced only by the text watcher; the plus button relies on the watcher
     * catching the value it writes.
     */
    private int mLimitNum;

    public static ChangeQuantityDialogFragment newInstance(Context context, int amount, int limitNum) {
        sContext = context.getApplicationContext();
        Bundle args = new Bundle();
        args.putInt("amount", amount);
        args.putInt("limitNum", limitNum);
        ChangeQuantityDialogFragment fragment = new ChangeQuantityDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(false);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.ChangeQuantityDialogFragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_change_quantity, container, false);
        mTvTitle = view.findViewById(R.id.tv_title);
        mBtnDecrease = view.findViewById(R.id.btn_decrease);
        mEtAmount = view.findViewById(R.id.et_amount);
        mBtnIncrease = view.findViewById(R.id.btn_Increase);
        mBtnCancel = view.findViewById(R.id.btn_cancel);
        mBtnDetermine = view.findViewById(R.id.btn_determine);
        mLlBtn = view.findViewById(R.id.ll_btn);

        initOnclickListener();

        Bundle arguments = getArguments();
        if (null != arguments) {
            mAmount = arguments.getInt("amount");
            mLimitNum = arguments.getInt("limitNum");
        }
        mEtAmount.setText(mAmount + "");
        mEtAmount.selectAll();   //设置输入框中的内容全部选中
        showKeyboard();
        // The watcher is attached after the initial setText and selectAll, so the starting amount
        // is shown without being checked against the limit.
        mEtAmount.addTextChangedListener(getWatcher());
        return view;
    }

    //显示软键盘
    private void showKeyboard() {
        //请求获得焦点
        mEtAmount.requestFocus();
        // Resize mode lets the dialog window shrink to stay above the soft keyboard.
        Window window = this.getDialog().getWindow();
        //设置软键盘的模式：SOFT_INPUT_ADJUST_RESIZE
        if (window != null) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * 返回一个TextWatcher
     */
    private TextWatcher getWatcher() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field leaves mAmount at its last value. Confirm checks the text
                // itself, so an empty field is still rejected there.
                if (s.toString().isEmpty()) {
                    return;
                }
                int num = Integer.parseInt(s.toString());
                // Example with limit 5: typing 8 rewrites the text to 5. That re-enters this
                // method with 5, which passes the check and sets mAmount to 5, and the caret then
                // moves to the end.
                if (mLimitNum < num) {//如果输入超过限购或者库存 提示，并输入框显示为最大限购数量
                    mEtAmount.setText("" + mLimitNum);
                    mEtAmount.setSelection(mEtAmount.getText().toString().length());
                    ToastUtils.getToastShort("不能超过库存或者限购量");
                } else {
                    mAmount = num;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
    }

    private void initOnclickListener() {
        mBtnDecrease.setOnClickListener(v -> {
            // Minus stops at 1, but typing 0 still sets mAmount to 0 through the watcher.
            if (mAmount > 1) {
                mAmount--;
                updateAmountText();
            }
        });

        mBtnIncrease.setOnClickListener(v -> {
            // After the field was cleared, plus restarts from 1 instead of from the stale mAmount.
            if (TextUtils.isEmpty(mEtAmount.getText().toString())) {
                mAmount = 0;
            }
            // There is no limit check here. At the limit, writing limit+1 triggers the watcher,
            // which resets the text and mAmount back to the limit and shows its toast.
            mAmount++;
            updateAmountText();
        });

        mBtnCancel.setOnClickListener(v -> {
            dismiss();
        });

        mBtnDetermine.setOnClickListener(v -> {
            // Checks the visible text rather than mAmount, so a typed 0 or an emptied field gets
            // the toast and the dialog stays open.
            if (TextUtils.isEmpty(mEtAmount.getText().toString()) || Integer.parseInt(mEtAmount.getText().toString())
                    <= 0) {
                ToastUtils.showToast(sContext, "请至少购买一件商品");
                return;
            }
            if (mListener != null) {
                mListener.onAmountChange(mBtnDetermine, mAmount);
            }
            dismiss();
        });
    }

    private void updateAmountText() {
        mEtAmount.setText(String.valueOf(mAmount));
        mEtAmount.setSelection(String.valueOf(mAmount).length());
    }

    public ChangeQuantityDialogFragment show(FragmentManager manager) {
        // Uses the current time in milliseconds as the fragment tag, and returns this so calls can
        // be chained.
        super.show(manager, String.valueOf(System.currentTimeMillis()));
        return this;
    }

    public void setOnAmountChangeListener(OnAmountChangeListener onAmountChangeListener) {
        mListener = onAmountChangeListener;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }
}
