/*
 * Adds spacing around each RecyclerView item and draws nothing. getItemOffsets sets top and bottom
 * gaps that are wider at the two ends of the list, and left and right gaps taken from the fields.
 */
package com.belsalin.lshm.base.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.utils.ui.UIUtils;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * These are horizontal insets before they are scaled by UIUtils.dp2px with the view's context.
     * The no-argument constructor keeps 10 on both sides.
     */
    private int mLeft = 10;
    private int mRight = 10;

    public MarginItemDecoration() {
    }

    public MarginItemDecoration(int left, int right) {
        this.mLeft = left;
        this.mRight = right;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int totalCount = parent.getAdapter().getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        // The ends get 10 and inner sides get 5, so two neighbours add 5 + 5 = 10 between them,
        // the same as the outer edges. With three items, position 0 gets top 10 and bottom 5,
        // position 1 gets 5 and 5, and position 2 gets 5 and 10. A single item gets 10 on both
        // sides.
        if (itemPosition == 0) {
            outRect.top = UIUtils.dp2px(view.getContext(),10);
        } else {
            outRect.top = UIUtils.dp2px(view.getContext(),5);
        }
        if (itemPosition == totalCount - 1) {
            outRect.bottom = UIUtils.dp2px(view.getContext(),10);
        } else {
            outRect.bottom = UIUtils.dp2px(view.getContext(),5);
        }
        outRect.left = UIUtils.dp2px(view.getContext(),mLeft);
        outRect.right= UIUtils.dp2px(view.getContext(),mRight);
    }
}
