/*
 * A TextView that paints a pill-shaped background behind its text: a rectangle joined to two end
 * circles of radius height/2. mAnimDuration holds the horizontal distance from the centre to each
 * circle's centre. onSizeChanged sets it so the pill fills the full width. doAnim waits for the
 * next layout pass and then animates that distance to 0, shrinking the pill into a single centred
 * circle. setRoundColor changes the paint used for all three shapes.
 */
package com.belsalin.lshm.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;

public class RoundTextView extends AppCompatTextView {


  private Paint mPaint;
  private int mWidth;
  private int mHeight;
  private int mRadius;
  private float mAnimDuration;
  private final int color = Color.parseColor("#ffffaf00");

  public RoundTextView(Context context) {
    super(context);
    init();
  }

  private void init() {

    mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    mPaint.setColor(color);

  }

  @Override
  protected void onDraw(Canvas canvas) {
    RectF rectF = new RectF();
    // Example: for w 200 and h 60, the radius is 30 and the offset is 70. The rectangle spans x 30
    // to 170 and the circles are centred at 30 and 170, so together they cover 0 to 200.
    rectF.left = mWidth / 2 - mAnimDuration;
    rectF.top = 0;
    rectF.right = mWidth / 2 + mAnimDuration;
    rectF.bottom = mHeight;
    canvas.drawRect(rectF, mPaint);
    canvas.drawCircle(mWidth / 2 - mAnimDuration, mHeight / 2, mRadius, mPaint);
    canvas.drawCircle(mWidth / 2 + mAnimDuration, mHeight / 2, mRadius, mPaint);

    // The background is drawn first so the text from super is painted on top of it.
    super.onDraw(canvas);
  }

  public void doAnim(long animDuration) {

    // Waits for a layout pass so that onSizeChanged has set the sizes and offset before the
    // animation reads its start value. The listener removes itself, so the animation starts only
    // once per call.
    getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      /**
       * Callback method to be invoked when the global layout state or the visibility of views
       * within the view tree changes
       */
      @Override
      public void onGlobalLayout() {

        startAnim(animDuration);

        getViewTreeObserver().removeOnGlobalLayoutListener(this);
      }
    });
  }

  private void startAnim(long animDuration) {
    // Animates from the current offset down to 0. At 0 the rectangle has zero width and both
    // circles coincide, leaving a circle with a diameter equal to the height.
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(mAnimDuration, 0);
    valueAnimator.setDuration(animDuration);

    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      //状态变化就通过invalidate()和onDraw()，改变状态位置(最重要的两个函数，实现绘图效果的核心)
      @Override
      public void onAnimationUpdate(ValueAnimator animation) {


        // Each frame stores the new offset, and invalidate then redraws with it.
        mAnimDuration = (Float) animation.getAnimatedValue();

        invalidate();//重绘


      }
    });
    valueAnimator.start();
  }

  @Override
  protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);
    mWidth = w;
    mHeight = h;
    mRadius = mHeight / 2;
    // The offset that makes the pill fill the width: half the width minus the radius.
    mAnimDuration = mWidth / 2 - mRadius;
  }

  public void setRoundColor(int color) {
    // Only the paint is changed, so the new colour appears on the next draw.
    mPaint.setColor(color);
  }
}
