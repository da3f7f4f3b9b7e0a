package com.belsalin.lshm.widget.likeview;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ImageViewCompat;

import com.belsalin.lshm.R;

/**
 * "Like" button: an image tinted btn_color when off and btn_fill_color when on. A tap flips it,
 * tells the OnCheckedChangeListener and then the click listener; setChecked changes it silently.
 * The shine burst of the original widget is not drawn (the shine_* attributes are read by no
 * one); init(activity) only ties the button to its screen.
 */
public class ShineButton extends AppCompatImageView {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean checked);
    }

    private boolean checked;

    private int btnColor = Color.GRAY;

    private int btnFillColor = Color.RED;

    private Activity activity;

    private OnCheckedChangeListener onCheckedChangeListener;

    private OnClickListener onClickListener;

    public ShineButton(Context context) {
        this(context, null);
    }

    public ShineButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShineButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShineButton);
            try {
                btnColor = a.getColor(R.styleable.ShineButton_btn_color, btnColor);
                btnFillColor = a.getColor(R.styleable.ShineButton_btn_fill_color, btnFillColor);
            } finally {
                a.recycle();
            }
        }
        refreshTint();
        super.setOnClickListener(v -> {
            checked = !checked;
            refreshTint();
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(ShineButton.this, checked);
            }
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
    }

    public void init(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        this.onClickListener = l;
    }

    public void setOnCheckStateChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        refreshTint();
    }

    private void refreshTint() {
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(checked ? btnFillColor : btnColor));
    }
}
