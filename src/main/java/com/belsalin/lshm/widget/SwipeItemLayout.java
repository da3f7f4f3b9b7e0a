/*
 * Lays a row's content at full width and places any menu children past its right edge, then
 * reveals the menu by scrolling the row's content horizontally, with scrollX running from 0
 * (closed) to the summed menu width (open). Measuring must happen first, because the menu width
 * comes from measured sizes. One OnSwipeItemTouchListener per RecyclerView holds the gesture
 * state: the row under the current touch and the row left open. It tracks at most one open row at
 * a time.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row with a hidden menu: the first child is the row's content (as wide as the row), the
 * other children are the menu, laid out to its right. Dragging the row left reveals the menu;
 * on release it snaps open (past half the menu) or closed. The drag is driven by
 * OnSwipeItemTouchListener, added to the RecyclerView that holds the rows; a touch on another
 * row closes the open one.
 */
public class SwipeItemLayout extends ViewGroup {

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sums the measured widths of every child after the first, so it is 0 before the first measure
     * or with no menu. Buttons of 80 and 120 give 200.
     */
    int getMenuWidth() {
        int width = 0;
        for (int i = 1; i < getChildCount(); i++) {
            width += getChildAt(i).getMeasuredWidth();
        }
        return width;
    }

    /**
     * A partly dragged row counts as open too.
     */
    boolean isOpen() {
        return getScrollX() > 0;
    }

    void moveTo(int x) {
        // Clamps to [0, menu width]: with a 200px menu, 250 gives 200 and -30 gives 0.
        scrollTo(Math.max(0, Math.min(getMenuWidth(), x)), 0);
    }

    public void open() {
        moveTo(getMenuWidth());
    }

    public void close() {
        moveTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The row takes the spec's size whatever its mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (getChildCount() > 0) {
            View main = getChildAt(0);
            // The content is forced to exactly the row width, and its measured height becomes the
            // row height.
            measureChild(main, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
            height = main.getMeasuredHeight();
        }
        for (int i = 1; i < getChildCount(); i++) {
            View menu = getChildAt(i);
            LayoutParams lp = menu.getLayoutParams();
            // A fixed width (lp.width >= 0) is used as is. MATCH_PARENT or WRAP_CONTENT are
            // negative, so they are measured at most the row width. Every menu gets the content's
            // height.
            int widthSpec = lp.width >= 0 ? MeasureSpec.makeMeasureSpec(lp.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
            menu.measure(widthSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Children are placed side by side from x=0 in local coordinates, without padding or
        // margins. In a 400px row with menus of 80 and 120, the content spans 0-400 and the menus
        // 400-480 and 480-600.
        int x = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // MarginLayoutParams lets XML margin attributes parse; placement uses measured widths
        // only.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Drags the SwipeItemLayout rows of a RecyclerView sideways.
     */
    public static class OnSwipeItemTouchListener implements RecyclerView.OnItemTouchListener {

        /**
         * The platform's scaled touch slop, in pixels.
         */
        private final int touchSlop;

        /**
         * The row under the current gesture's down event, or null when the finger starts outside a
         * row.
         */
        private SwipeItemLayout touched;

        /**
         * The row the listener last left open, which a touch elsewhere closes.
         */
        private SwipeItemLayout opened;

        private float downX;

        private float downY;

        /**
         * The x of the last applied move. Each move scrolls by the difference from it.
         */
        private float lastX;

        /**
         * Once true, the rest of the gesture is intercepted and routed to onTouchEvent.
         */
        private boolean dragging;

        public OnSwipeItemTouchListener(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    downX = lastX = e.getX();
                    downY = e.getY();
                    dragging = false;
                    View child = rv.findChildViewUnder(e.getX(), e.getY());
                    touched = child instanceof SwipeItemLayout ? (SwipeItemLayout) child : null;
                    // A down outside the open row, including on empty space, closes that row. The
                    // whole gesture is then intercepted, so the tap does not reach the children
                    // beneath.
                    if (opened != null && opened != touched) {
                        opened.close();
                        opened = null;
                        return true;
                    }
                    return false;
                }
                case MotionEvent.ACTION_MOVE:
                    if (touched != null && !dragging) {
                        float dx = e.getX() - downX;
                        float dy = e.getY() - downY;
                        // The drag starts only when horizontal travel beats both the slop and the
                        // vertical travel. With slop 16, dx -20 and dy 5 starts it; dx 20 and dy
                        // 30 leaves the gesture to the list's scrolling.
                        if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                            dragging = true;
                            // Stops the RecyclerView's parent, such as a refresh layout, from
                            // taking the gesture mid-drag.
                            rv.getParent().requestDisallowInterceptTouchEvent(true);
                            // Restarting from the current x keeps the slop distance from showing
                            // up as a jump.
                            lastX = e.getX();
                            return true;
                        }
                    }
                    return dragging;
                default:
                    return dragging;
            }
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // A gesture that began outside a row has nothing to move.
            if (touched == null) {
                return;
            }
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    // lastX minus x is positive when the finger moves left, so left drags raise
                    // scrollX. From 300 to 280 adds 20.
                    touched.moveTo(touched.getScrollX() + (int) (lastX - e.getX()));
                    lastX = e.getX();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // With a 200px menu the threshold is 100: a scroll of 101 snaps open and 100
                    // snaps closed.
                    if (touched.getScrollX() > touched.getMenuWidth() / 2) {
                        touched.open();
                        opened = touched;
                    } else {
                        touched.close();
                        // Only this row's record is cleared; a different open row stays tracked.
                        if (opened == touched) {
                            opened = null;
                        }
                    }
                    dragging = false;
                    break;
                default:
                    break;
            }
        }

        /**
         * Requests from children to stop intercepting are ignored, so rows can still be dragged.
         */
        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
