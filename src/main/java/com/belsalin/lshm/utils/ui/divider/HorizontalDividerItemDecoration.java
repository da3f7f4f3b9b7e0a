/*
 * Reserves space below each qualifying row in getItemOffsets and paints a filled rectangle into
 * that space in onDraw. Both steps use hasDivider, so the reserved space and the drawn line always
 * agree. The Builder reads colour and thickness from resources. Without those calls it gives a 1
 * px light grey line and no line under the last item, and build copies its values into the
 * decoration.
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
 * Horizontal lines between the rows of a vertical list: each item but the last (and the last too
 * with showFooterDivider) gets a line of the given size and colour below it.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    private final int size;

    private final boolean showFooterDivider;

    private HorizontalDividerItemDecoration(Builder builder) {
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
        // Only the bottom inset is set, so each line adds its thickness beneath its row.
        outRect.set(0, 0, 0, hasDivider(view, parent, state) ? size : 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Lines span the list's width minus its horizontal padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just below the child's bottom margin and follows its Y translation, so the
            // line moves with rows that are being animated.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            c.drawRect(left, top, right, top + size, paint);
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
         * The line height, a dimension resource.
         */
        public Builder sizeResId(int sizeResId) {
            size = context.getResources().getDimensionPixelSize(sizeResId);
            return this;
        }

        /**
         * Also draws a line below the last item.
         */
        public Builder showFooterDivider() {
            showFooterDivider = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
