/*
 * A quantity stepper view: a minus icon, a number label and a plus icon inflated from one layout,
 * with the count kept in selectNum and mirrored into the label. The owner calls setOnClickCallback
 * to supply both the listener and the purchase limit. Until then the limit is 0, so plus only
 * shows the limit toast and minus does nothing. Clicks keep the count within 1..limit and report
 * each change through the callback.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.activity.BaseActivity;

public class AdderSubtracter extends LinearLayout {
    private final Context context;
    private final ImageView subtract;
    private final TextView num;
    private final ImageView add;

    private int selectNum = 1;
    private float textSize = 12;

    private int purchaseLimit;


    public AdderSubtracter(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.custom_number_select, this, true);
        this.context = context;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NumberSelect);
        textSize = ta.getDimension(R.styleable.NumberSelect_SingleTitleTextSize, textSize);
        subtract = findViewById(R.id.customSubtract);
        num = findViewById(R.id.number);
        add = findViewById(R.id.customAdd);
        num.setText("1");
        ta.recycle();
        setOnClick();
    }

    public void setOnClick() {
        // The limit toast goes through the BaseActivity that the context wraps.
        BaseActivity baseActivity = NumberSelect.activityOf(context);
        subtract.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus is ignored entirely while no positive limit has been set. At a count of 1
                // the count never drops to 0: setZero hands the decision to the owner, and the
                // label stays at 1.
                if (purchaseLimit > 0) {
                    if (selectNum == 1) {
                        if (onClickCallback != null) {
                            onClickCallback.setZero();
                        }
                        return;
                    }
                    selectNum--;
                    num.setText(String.valueOf(selectNum));
                    if (onClickCallback != null) {
                        onClickCallback.onSubtraction(selectNum);
                    }
                }
            }
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus succeeds only if the next count still fits the limit. With limit 3 and
                // count 3, 4 > 3, so the toast shows and the count stays 3.
                if (purchaseLimit >= selectNum + 1) {
                    selectNum++;
                    num.setText(String.valueOf(selectNum));
                    if (onClickCallback != null) {
                        onClickCallback.onSelectClick(AdderSubtracter.this.selectNum);
                    }
                } else {
                    baseActivity.showInforToast("不能超过商品的限购量");
                }
            }
        });
    }

    /**
     * Sets the count and label directly, without checking the limit and without firing the
     * callback, so callers restoring a quantity must keep it in range themselves.
     */
    public void setSelectNum(int selectNum) {
        this.selectNum = selectNum;
        num.setText("" + selectNum);
    }

    public void setOnClickCallback(OnClickCallback onClickCallback, int purchaseLimit) {
        this.onClickCallback = onClickCallback;
        this.purchaseLimit = purchaseLimit;
    }

    private OnClickCallback onClickCallback;

    public interface OnClickCallback {
        /**
         * 相加
         */
        void onSelectClick(int num);

        /**
         * 相减
         */
        void onSubtraction(int num);

        void setZero();
    }
}
