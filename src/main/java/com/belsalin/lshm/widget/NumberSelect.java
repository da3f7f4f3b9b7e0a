/*
 * A quantity stepper built from an inflated minus icon, number text and plus icon, with the chosen
 * quantity kept in selectNum and copied into the number text after every change. Minus, plus and a
 * tap on the number (which opens a quantity dialog) each check the new value against pknum and
 * type, then report it through the callback. pknum and type come only from setOnClickCallback, so
 * until that call pknum is 0: minus is ignored and plus only shows the limit toast. All three
 * listeners share the same activity, resolved once in setOnClick.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;
import com.belsalin.lshm.utils.other.DimensUtils;

/**
 * Quantity stepper that starts at 1 and is capped by the limit passed to setOnClickCallback. Its
 * toasts and quantity dialog go through the BaseActivity that its context wraps.
 */
public class NumberSelect extends LinearLayout {

    private final Context context;
    private final ImageView subtract;
    /**
     * The current quantity. Minus stops at 1, while setSelectNum only turns 0 into 1.
     */
    private int selectNum = 1;
    private final TextView num;
    private final ImageView add;
    /**
     * The upper limit that plus and the dialog check against.
     */
    private int pknum;
    /**
     * A fallback for getDimension only. It is applied to the text just when the attribute is
     * present.
     */
    private float textSize = 12;

    private OnClickCallback onClickCallback;

    public NumberSelect(Context context, AttributeSet attr) {
        super(context, attr);
        LayoutInflater.from(context).inflate(R.layout.custom_number_select, this, true);
        this.context = context;

        TypedArray typedArray = context.obtainStyledAttributes(attr, R.styleable.NumberSelect);
        textSize = typedArray.getDimension(R.styleable.NumberSelect_SingleTitleTextSize, textSize);

        subtract = (ImageView) findViewById(R.id.customSubtract);
        num = (TextView) findViewById(R.id.number);
        add = (ImageView) findViewById(R.id.customAdd);

        num.setText("1");
        // Without the attribute, the layout's own text size is kept and the 12 is never used.
        if (typedArray.hasValue(R.styleable.NumberSelect_SingleTitleTextSize)) {
            num.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        typedArray.recycle();
        setOnClick();

    }


    public void setOnClick() {
        // Resolved once and captured by all three listeners for their toasts and the dialog.
        BaseActivity activity = activityOf(context);

        //减少数量
        subtract.setOnClickListener(v -> {
            if (num == null) return;

            // With no limit set yet (pknum 0 or less), minus does nothing and shows no toast.
            if (pknum <= 0) return;

            // The floor is 1: a tap at 1 only shows the minimum-purchase toast.
            if (selectNum <= 1) {
                activity.showInforToast("最少购买一件哦！");
                return;
            }

            selectNum--;
            num.setText(String.valueOf(selectNum));

            // The callback fires only after the value really changed.
            setCallback();

        });
        //增加数量
        add.setOnClickListener(v -> {
            // type 2: maintenance package, only one may be bought
            if (type == 2) {
                activity.showInforToast("只能购买一个保养包");
                return;
            }
            // Example: with pknum 3 and selectNum 2, 3 >= 3 passes and the value becomes 3; the
            // next tap checks 3 >= 4, which fails, so the toast is shown.
            if (pknum >= selectNum + 1) {
                num.setText(String.valueOf(++selectNum));
                setCallback();
            } else {
                activity.showInforToast("不能超过库存或者限购量");
            }

        });

        //弹窗编辑数量
        num.setOnClickListener(v-> {
            // The dialog is seeded with the displayed value, which this class only ever sets from
            // an int, and with the current limit.
            ChangeQuantityDialogFragment instance = ChangeQuantityDialogFragment.newInstance(activity, Integer.parseInt(num.getText().toString()), pknum);
            instance.setOnAmountChangeListener(new ChangeQuantityDialogFragment.OnAmountChangeListener() {
                @Override
                public void onAmountChange(View view, int quantity) {
                    // Type 2 forces the value back to 1 and returns before setCallback, so the
                    // listener is not told. Otherwise a value above pknum is clamped, for example
                    // 8 with pknum 5 becomes 5 and the toast is shown.
                    selectNum = quantity;

                    if (type == 2) {
                        selectNum = 1;
                        num.setText(String.valueOf(selectNum));
                        activity.showInforToast("只能购买一个保养包");
                        return;
                    }

                    if (pknum < selectNum) {
                        selectNum = pknum;
                        activity.showInforToast("不能超过库存或者限购量");
                    }
                    num.setText(String.valueOf(selectNum));
                    setCallback();
                }
            });

            instance.show(activity.getSupportFragmentManager());

        });
    }

    /** The BaseActivity a (possibly themed) context wraps, null when it wraps none. */
    static BaseActivity activityOf(Context context) {
        // Walks down the chain of wrapper contexts, such as theme wrappers, until it reaches a
        // BaseActivity or a context that is not a wrapper.
        while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof BaseActivity ? (BaseActivity) context : null;
    }

    private void setCallback() {
        if (onClickCallback != null) {
            // The boolean that onSelectClick returns is ignored.
            onClickCallback.onSelectClick(selectNum);
        }
    }

    public int getSelectNum() {
        return selectNum;
    }

    /**
     * Sets the value without checking pknum and without firing the callback.
     */
    public void setSelectNum(int selectNum) {
        if (selectNum == 0) {
            selectNum = 1;
        }
        this.selectNum = selectNum;
        num.setText("" + selectNum);
    }

    private int type;

    /**
     * Stores the listener, limit and type. The displayed quantity is not reset or re-checked
     * against the new limit.
     */
    public void setOnClickCallback(OnClickCallback callback, int Pknum, int type) {
        onClickCallback = callback;
        pknum = Pknum;
        this.type = type;
    }

    public interface OnClickCallback {
        boolean onSelectClick(int selectNum);
    }

    /**
     * Builds a background filled with unSelectedColor and outlined with selectedColor. The border
     * width and corner radius are given in dp and converted to pixels through DimensUtils.
     */
    public static GradientDrawable getGradientDrawable(Context context, int unSelectedColor, int selectedColor, float radius, float borderSizeDp) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(unSelectedColor);
        gradientDrawable.setStroke(DimensUtils.dip2px(context, borderSizeDp), selectedColor);
        gradientDrawable.setCornerRadius(DimensUtils.dip2px(context, radius));
        return gradientDrawable;
    }
}
