/*
 * Draws a vertical timeline in a left strip of each RecyclerView item. getItemOffsets reserves
 * that strip and a gap below each item. onDraw then paints, for each attached child, a grey line
 * segment at a fixed x and a marker. The marker is an icon for the first child and a dot for the
 * rest. The status passed in chooses which icon the first child shows.
 */
package com.belsalin.lshm.base.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TimelineDecoration extends RecyclerView.ItemDecoration {
    private final int lintColor = 0xff999999;
    //距离左方的偏移
    private final int width;
    //距离上方的偏移
    private final int top;
    //进行中状态的图标
    private final Drawable goingDrawable;
    private final Drawable drawable;
    //图标固定尺寸
    private final int goingDrawableSize;
    //条目间隔，同时用作线宽
    private final int dividerHeight;
    private final Paint mPaint;
    /**
     * This is the dot radius in pixels. circleY adds it to top so the dot's upper edge lines up
     * with where the first child's icon starts.
     */
    private final int ovalRadius = 12;
    /**
     * Only compared with 4 in onDraw. That result picks goingDrawable or drawable for the first
     * child.
     */
    private final int status;



    public TimelineDecoration(int width, int top, Drawable goingDrawable, Drawable drawable, int goingDrawableSize, int dividerHeight,int status) {
        this.width = width;
        this.top = top;
        this.goingDrawableSize = goingDrawableSize;
        this.goingDrawable = goingDrawable;
        this.drawable = drawable;
        this.dividerHeight = dividerHeight;
        this.status = status;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The left inset of width keeps item content clear of the line and markers drawn in that
        // strip. The bottom inset of dividerHeight opens the gap that the line segments cross into
        // the next item.
        outRect.set(width, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // i counts attached children, not adapter positions, so first and last mean what is
        // currently laid out. With a single child only the i == 0 branches run.
        for (int i = 0; i < childCount; i++) {
            final View view = parent.getChildAt(i);
            final int viewTop = view.getTop();
            final int size = view.getBottom();
            mPaint.setColor(lintColor);
            //x轴的有效位置，即item中内容区域的left值
            final int left = parent.getPaddingLeft() + width / 2;
            // The first child's segment starts below its icon, at viewTop + top +
            // goingDrawableSize. It runs to bottom + dividerHeight so it meets the next item's
            // segment across the gap.
            if (i == 0) {
                c.drawRect(left, viewTop + top + goingDrawableSize, dividerHeight + left,
                        dividerHeight + size, mPaint);
            } else if (i == (childCount - 1)) {
                // The last child's segment only reaches from its top down to top, which is where
                // its dot begins. Nothing is drawn below the final marker.
                c.drawRect(left, viewTop, dividerHeight + left, top
                        + viewTop, mPaint);
            } else {
                //size为每行的内容区域的底部位置
                c.drawRect(left, viewTop, dividerHeight + left,
                        dividerHeight + size, mPaint);
            }

            //中间的圆心
            final int circleY = top + viewTop + ovalRadius;

            //画图
            if (i == 0) {
                if(status == 4){
                    // The icon is a goingDrawableSize square centred on left. For example, with
                    // paddingLeft 0, width 60 and size 40, left is 30 and the bounds span x 10 to
                    // 50. The line segment instead runs from left to left + dividerHeight.
                    goingDrawable.setBounds(left - goingDrawableSize / 2,
                            top + viewTop, (goingDrawableSize) / 2 + left,
                            top + viewTop + goingDrawableSize);
                    goingDrawable.draw(c);
                }else{
                    drawable.setBounds(left - goingDrawableSize / 2,
                            top + viewTop, (goingDrawableSize) / 2 + left,
                            top + viewTop + goingDrawableSize);
                    drawable.draw(c);
                }
            } else {
                // This uses the same grey paint as the segments, so each dot matches the line.
                c.drawCircle(left, circleY, ovalRadius, mPaint);
            }
        }
    }

}
