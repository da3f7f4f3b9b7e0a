package com.belsalin.lshm.base.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.utils.ui.UIUtils;

/**
 * Like MarginItemDecoration, but only the left and right margins (10 each) are set, so the rows
 * of a list keep touching each other vertically.
 */
public class MarginItemDecorationLeftAndRight extends RecyclerView.ItemDecoration {
    private final int mLeft = 10;
    private final int mRight = 10;

    public MarginItemDecorationLeftAndRight() {
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.left = UIUtils.dp2px(view.getContext(), mLeft);
        outRect.right = UIUtils.dp2px(view.getContext(), mRight);
    }
}
