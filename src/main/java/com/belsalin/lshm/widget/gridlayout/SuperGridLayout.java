/*
 * Lays out a CommonAdapter's items as GridLayout children without recycling. setAdapter moves the
 * data observer from the old adapter to the new one and fills at once. Every data notification
 * then drops all cells and builds them again through the adapter's create and bind calls. fill
 * sets each cell's margins from its index and column count, so only cells past the first row or
 * column are spaced.
 */
package com.belsalin.lshm.widget.gridlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belsalin.lshm.R;
import com.belsalin.lshm.base.recyclerview.CommonAdapter;
import com.belsalin.lshm.base.recyclerview.ViewHolder;

/**
 * A GridLayout filled from a CommonAdapter: one cell per row of the adapter, in equal-width
 * columns (android:columnCount), spaced by superGridLayoutHSpace / superGridLayoutVSpace. The
 * cells are built again whenever the adapter reports a change. A tap on a cell reports the grid,
 * the cell, its position and its item to the OnItemClickListener.
 */
public class SuperGridLayout extends GridLayout {

    public interface OnItemClickListener {
        /**
         * itemValue is read from the adapter's data list at tap time, at the cell's position.
         */
        void onItemClick(GridLayout parent, View view, int itemPosition, Object itemValue);
    }

    private int hSpace;

    private int vSpace;

    private CommonAdapter<?> adapter;

    private OnItemClickListener onItemClickListener;

    /**
     * The changed range is ignored; every kind of notification rebuilds the whole grid.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            fill();
        }
    };

    public SuperGridLayout(Context context) {
        this(context, null);
    }

    public SuperGridLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperGridLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // The spacing attributes are read only when XML attributes are given; otherwise both
            // stay 0. The TypedArray is recycled even if a read throws.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperGridLayout);
            try {
                hSpace = a.getDimensionPixelSize(R.styleable.SuperGridLayout_superGridLayoutHSpace, 0);
                vSpace = a.getDimensionPixelSize(R.styleable.SuperGridLayout_superGridLayoutVSpace, 0);
            } finally {
                a.recycle();
            }
        }
    }

    public void setAdapter(CommonAdapter<?> adapter) {
        // Unregistering stops the previous adapter from rebuilding this grid after it has been
        // replaced.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
        }
        // Filling happens at once, so a null adapter also clears the grid.
        fill();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void fill() {
        // All cells are discarded on each call, so nothing is kept from an earlier fill.
        removeAllViews();
        if (adapter == null) {
            return;
        }
        // A column count below 1 is raised to 1, so the modulo below never divides by zero.
        int columns = Math.max(1, getColumnCount());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            final int position = i;
            // A new holder is created and bound for every item on every fill.
            ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
            adapter.onBindViewHolder(holder, i);
            final View cell = holder.itemView;
            // A column weight of 1 with FILL and a width of 0 share the row's width equally among
            // the columns.
            LayoutParams lp = new LayoutParams(GridLayout.spec(GridLayout.UNDEFINED),
                    GridLayout.spec(GridLayout.UNDEFINED, GridLayout.FILL, 1f));
            lp.width = 0;
            // With 3 columns, items 0 and 3 start a row and get no left margin, while items 1, 2
            // and 4 get hSpace. Items 0 to 2 are in the first row and get no top margin, while
            // item 3 onward get vSpace.
            lp.leftMargin = i % columns == 0 ? 0 : hSpace;
            lp.topMargin = i < columns ? 0 : vSpace;
            cell.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // position is fixed when the cell is built. If the data list changes without a
                    // notification, the tap may report a different item or go out of range.
                    onItemClickListener.onItemClick(SuperGridLayout.this, cell, position,
                            adapter.getDatas().get(position));
                }
            });
            addView(cell, lp);
        }
    }
}
