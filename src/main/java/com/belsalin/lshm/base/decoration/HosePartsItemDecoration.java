/*
 * Sets grid offsets that put one space between columns and between rows and leave the outer edges
 * at zero, with every column losing the same width.
 */
package com.belsalin.lshm.base.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.utils.ui.UIUtils;

/**
 * Gaps between the part-number cells of a hose part row (a grid): 5 between columns and between
 * rows, nothing on the outer edges.
 */
public class HosePartsItemDecoration extends RecyclerView.ItemDecoration {
    private final int mSpace = 5;

    public HosePartsItemDecoration() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int spanCount = 1;
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        }
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int space = UIUtils.dp2px(view.getContext(), mSpace);
        int column = position % spanCount;
        // Example with 3 spans and a space of 15: the left/right offsets are 0/10, 5/5 and 10/0,
        // so each column loses 10 and each gap is 10+5=15.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Rows after the first get a top gap; no cell has a bottom offset, so the grid reaches its
        // container edges.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
