/*
 * Sets grid cell offsets so that the outer edges and the gaps between cells are all one space
 * wide, and every column loses the same total width.
 */
package com.belsalin.lshm.base.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.utils.ui.UIUtils;

/**
 * Even spacing for a grid (GridLayoutManager): 10 around the outer edges and 10 between cells,
 * split so that every column keeps the same width.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace = 10;

    public GridItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        // A view that is being removed has no adapter position and gets no offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int space = UIUtils.dp2px(view.getContext(), mSpace);
        int column = position % spanCount;
        // Example with 3 spans and a space of 30: the left/right offsets are 30/10, 20/20 and
        // 10/30, so every column loses 40 and every gap is 10+20=30.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        // Only the first row gets a top offset; every row gets a bottom offset, which spaces the
        // rows and pads the bottom edge.
        if (position < spanCount) {
            outRect.top = space;
        }
        outRect.bottom = space;
    }
}
