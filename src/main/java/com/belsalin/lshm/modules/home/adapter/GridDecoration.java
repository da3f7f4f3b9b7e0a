/*
 * Reserves and paints line-width gaps around grid items. getItemOffsets asks the subclass for four
 * flags per position and reserves lineWidth px on each flagged side. onDraw asks again for each
 * visible child and fills those same strips. The subclass method runs on every layout and draw
 * pass, so for a given position it must return the same flags each time, in an array of at least
 * four entries.
 */
package com.belsalin.lshm.modules.home.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid spacing drawn in one colour. Subclasses say, per item position, on which sides
 * {left, top, right, bottom} the item gets a line of lineWidth dp.
 */
public abstract class GridDecoration extends RecyclerView.ItemDecoration {

    private final int lineWidth;
    private final Paint mPaint;

    public GridDecoration(Context context, int lineWidthDp, int colorRGB) {
        // Converts dp to px with rounding: 1 dp at density 2.75 gives 2.75 + 0.5 = 3.25, which is
        // 3 px.
        this.lineWidth = (int) (lineWidthDp * context.getResources().getDisplayMetrics().density + 0.5f);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(colorRGB);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @return four flags in the order left, top, right, bottom
     */
    public abstract boolean[] getItemSidesIsHaveOffsets(int itemPosition);

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed has no adapter position and gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        boolean[] sides = getItemSidesIsHaveOffsets(position);
        outRect.set(sides[0] ? lineWidth : 0,
                sides[1] ? lineWidth : 0,
                sides[2] ? lineWidth : 0,
                sides[3] ? lineWidth : 0);
    }

    /**
     * onDraw paints beneath the children, into the gaps reserved by getItemOffsets.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            boolean[] sides = getItemSidesIsHaveOffsets(position);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The edges include the margins, so the lines sit outside them, in the reserved space.
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (sides[0]) {
                c.drawRect(left - lineWidth, top, left, bottom, mPaint);
            }
            if (sides[1]) {
                // The top strip reaches into a flagged left or right side so the corners get
                // filled; with lineWidth 3 and the left flag set, it starts 3 px left of the item.
                c.drawRect(left - (sides[0] ? lineWidth : 0), top - lineWidth, right + (sides[2] ? lineWidth : 0), top, mPaint);
            }
            if (sides[2]) {
                c.drawRect(right, top, right + lineWidth, bottom, mPaint);
            }
            if (sides[3]) {
                c.drawRect(left - (sides[0] ? lineWidth : 0), bottom, right + (sides[2] ? lineWidth : 0), bottom + lineWidth, mPaint);
            }
        }
    }
}
