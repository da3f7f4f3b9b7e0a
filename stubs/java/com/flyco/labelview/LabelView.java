// Stand-in for FlycoLabelView (com.flyco.labelview), which no registry here serves.
package com.flyco.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A corner label: a diagonal band across the view's top left corner with its text written along
 * it.
 */
public class LabelView extends View {

    private String mText = "";
    private int mTextColor = Color.WHITE;
    private int mBackgroundColor = Color.parseColor("#FF4081");
    private float mTextSize;
    private float mPadding;
    private float mMinSize;
    private final Paint mBandPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * None of attrs is read and no setter exists, so mText stays empty and only a bare band is
     * drawn; the library's view takes its text, colours and corner from XML attributes and
     * setters.
     */
    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        mTextSize = 11 * density;
        mPadding = 3.5f * density;
        mMinSize = 35 * density;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Math.ceil((mTextSize + 2 * mPadding) * Math.sqrt(2) + mMinSize);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float band = mTextSize + 2 * mPadding;
        float outer = Math.min(getWidth(), getHeight());
        float inner = Math.max(0f, outer - band * (float) Math.sqrt(2));
        mPath.reset();
        mPath.moveTo(0, inner);
        mPath.lineTo(inner, 0);
        mPath.lineTo(outer, 0);
        mPath.lineTo(0, outer);
        mPath.close();
        mBandPaint.setColor(mBackgroundColor);
        canvas.drawPath(mPath, mBandPaint);
        if (mText != null && mText.length() > 0) {
            mTextPaint.setColor(mTextColor);
            mTextPaint.setTextSize(mTextSize);
            float middle = (inner + outer) / 2f;
            canvas.save();
            canvas.rotate(-45, middle / 2f, middle / 2f);
            canvas.drawText(mText, middle / 2f, middle / 2f - (mTextPaint.ascent() + mTextPaint.descent()) / 2f, mTextPaint);
            canvas.restore();
        }
    }
}
