/*
 * A quantity picker whose count starts at 1. The minus image lowers the count but never below 1,
 * and the plus image raises it with no upper bound. Each press updates the text and notifies the
 * optional OnClickCallback, while setSelectNum changes the count without notifying. A static
 * helper builds rounded, outlined drawables whose sizes are given in dp.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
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

public class DepositNumberSelect extends LinearLayout{
	private final Context mContext;
	private int selectNum = 1;
	private float textSize = 12;
	private final ImageView subtract;
	private final TextView num;
	private final ImageView add;
	private OnClickCallback onClickCallback;
	
	public interface OnClickCallback{
		 boolean onSelectClick(int selectNum);
	}


	public DepositNumberSelect(Context context, AttributeSet attrs) {
		super(context, attrs);
		final LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.custom_number_select, this, true);
		mContext = context;
		TypedArray mTypedArray = context.obtainStyledAttributes(attrs,
				R.styleable.NumberSelect);
		// The NumberSelect_SingleTitleTextSize attribute is read in pixels and applied only when
		// present; otherwise the layout's own text size stays.
		textSize = mTypedArray.getDimension(
				R.styleable.NumberSelect_SingleTitleTextSize, textSize);
		subtract = (ImageView) findViewById(R.id.customSubtract);
		num = (TextView) findViewById(R.id.number);
		add = (ImageView) findViewById(R.id.customAdd);
		num.setText("1");
		if (mTypedArray.hasValue(R.styleable.NumberSelect_SingleTitleTextSize)) {
			num.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
		}
		
		mTypedArray.recycle();
		setOnClick();
	}

	
	public void setOnClick() {
		subtract.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (selectNum == 1) {
					((BaseActivity)mContext).showInforToast("最少购买一件哦！");
					return;
				}
				num.setText(String.valueOf(--selectNum));
				setCallback();
			}
		});
		
		add.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				num.setText(String.valueOf(++selectNum));
				setCallback();
			}
		});
		
	}
	
	private void setCallback(){
		// The callback is optional and receives the value already shown in the text.
		if(onClickCallback!=null)
		onClickCallback.onSelectClick(selectNum);
	}

	public int getSelectNum() {
		return selectNum;
	}

	public void setSelectNum(int selectNum) {
		// Only 0 is mapped to 1, and the callback is not fired for this change.
		if(selectNum == 0){
			selectNum = 1;
		}
		this.selectNum = selectNum;
		num.setText(selectNum+"");
	}

	public void setOnClickCallback(OnClickCallback onClickCallback) {
		this.onClickCallback = onClickCallback;
	}
	
	/**
	 * lineWidth and radius go through DimensUtils.dip2px before use; fill and line are colour
	 * ints.
	 */
	public static GradientDrawable getGradientDrawable(Context context,
			final int fill, final int line, final float radius,
			final float lineWidth) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setColor(fill);
		drawable.setStroke(DimensUtils.dip2px(context, lineWidth), line);
		drawable.setCornerRadius(DimensUtils.dip2px(context, radius));
		return drawable;
	}
}
