/*
 * Reserves space to the right of each qualifying column in getItemOffsets and paints a filled
 * rectangle into that space in onDraw. Both steps use hasDivider, so the reserved space and the
 * drawn line always agree. The Builder reads colour and thickness from resources. Without those
 * calls it gives a 1 px light grey line and no line after the last item, and build copies its
 * values into the decoration.
 */
package com.belsalin.lshm.utils.ui.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical lines between the columns of a horizontal list: each item but the last (and the last too
 * with showFooterDivider) gets a line of the given size and colour to its right.
 */
public class VerticalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    private final int size;

    private final boolean showFooterDivider;

    private VerticalDividerItemDecoration(Builder builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        size = builder.size;
        showFooterDivider = builder.showFooterDivider;
    }

    /**
     * Works from the adapter position rather than the child index, and views being removed report
     * NO_POSITION and get no line. With 5 items, positions 0–3 get a line, and position 4 gets one
     * only with showFooterDivider.
     */
    private boolean hasDivider(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        return position != RecyclerView.NO_POSITION && (showFooterDivider || position < state.getItemCount() - 1);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the right inset is set, so each line adds its thickness after its column.
        outRect.set(0, 0, hasDivider(view, parent, state) ? size : 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Lines span the list's height minus its vertical padding.
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just past the child's right margin and follows its X translation, so the line
            // moves with columns that are being animated.
            int left = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            c.drawRect(left, top, left + size, bottom, paint);
        }
    }

    public static class Builder {

        private final Context context;

        private int color = 0xFFE0E0E0;

        /**
         * Default thickness, in raw pixels rather than dp.
         */
        private int size = 1;

        private boolean showFooterDivider;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The line colour, a colour resource.
         */
        public Builder colorResId(int colorResId) {
            color = ContextCompat.getColor(context, colorResId);
            return this;
        }

        /**
         * The line width, a dimension resource.
         */
        public Builder sizeResId(int sizeResId) {
            size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        /**
         * Also draws a line after the last item.
         */
        public Builder showFooterDivider() {
            showFooterDivider = true;
            return this;
        }

        public VerticalDividerItemDecoration build() {
            return new VerticalDividerItemDecoration(this);
        }
    }
}
