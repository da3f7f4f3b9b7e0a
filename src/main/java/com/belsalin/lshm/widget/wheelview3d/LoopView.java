/*
 * A wheel picker drawn on one canvas: the names in arrayList appear in rows of itemHeight around
 * selectedItem, moved by scrollOffset, with two lines marking the middle row. Each touch move adds
 * to scrollOffset. normalize turns every half row of movement into a step of selectedItem, so the
 * offset stays within about half a row. On release the offset is dropped and the listener gets the
 * new row. setTextSize sets both font sizes and the row height, which in turn sets the measured
 * height.
 */
package com.belsalin.lshm.widget.wheelview3d;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.belsalin.lshm.modules.other.model.LoopViewData;

import java.util.ArrayList;

/**
 * Wheel picker: shows VISIBLE_ITEMS rows of LoopViewData names around the selected one, which sits
 * between two lines (setLineDrawable). Dragging moves the rows; on release the nearest row snaps
 * into the middle and the LoopListener is told. By default the rows wrap around; setNotLoop()
 * stops at the first and last row.
 */
public class LoopView extends View {

    /**
     * The measured height fits this many rows; onDraw paints one extra row on each side so rows
     * scrolling in are already drawn.
     */
    private static final int VISIBLE_ITEMS = 7;

    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Never null, because setArrayList replaces null with an empty list.
     */
    private ArrayList<LoopViewData> arrayList = new ArrayList<>();

    private Drawable lineDrawable;

    private boolean loop = true;

    private int selectedItem;

    private LoopListener listener;

    private float itemHeight;

    /**
     * Pixels the rows are moved by; positive is down.
     */
    private float scrollOffset;

    /**
     * The finger's previous y, so each move adds only the change since the last event.
     */
    private float lastY;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoopView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        selectedPaint.setColor(Color.parseColor("#333333"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(Color.parseColor("#AFAFAF"));
        otherPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16);
    }

    public void setLineDrawable(Drawable lineDrawable) {
        this.lineDrawable = lineDrawable;
        invalidate();
    }

    public void setArrayList(ArrayList<LoopViewData> arrayList) {
        this.arrayList = arrayList == null ? new ArrayList<>() : arrayList;
        // Resets the selection to 0 when the new list is shorter than the old position, which
        // includes an empty list.
        if (selectedItem >= this.arrayList.size()) {
            selectedItem = 0;
        }
        requestLayout();
        invalidate();
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setInitPosition(int initPosition) {
        // The listener is not told here; it hears only when a drag ends.
        selectedItem = initPosition;
        scrollOffset = 0;
        invalidate();
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    /**
     * Size in sp.
     */
    public void setTextSize(int size) {
        // Example: 16sp where one sp is 2px gives 32px for the selected row, 28.8px for the
        // others, and a row height of 70.4px.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        selectedPaint.setTextSize(px);
        otherPaint.setTextSize(px * 0.9f);
        itemHeight = px * 2.2f;
        requestLayout();
        invalidate();
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the 70.4px rows, 7 rows give 492.8, cut to 492, plus padding.
        int h = (int) (itemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int w = getSuggestedMinimumWidth();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no rows every touch is refused, which also keeps normalize from taking a modulo by
        // zero.
        if (arrayList.isEmpty()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Dragging down makes the offset positive, which normalize turns into earlier
                // rows.
                scrollOffset += event.getY() - lastY;
                lastY = event.getY();
                normalize(false);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                normalize(true);
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves whole rows from the offset into the selection; with snap the rest is dropped and the
     * listener hears of the new row.
     */
    private void normalize(boolean snap) {
        int size = arrayList.size();
        // Example: itemHeight 70 and offset 80 move the selection up one row and leave an offset
        // of 10.
        while (scrollOffset > itemHeight / 2f) {
            // Without looping, the first row caps the offset at half a row and the stepping ends.
            if (!loop && selectedItem == 0) {
                scrollOffset = Math.min(scrollOffset, itemHeight / 2f);
                break;
            }
            // Adding size before the modulo keeps the index non-negative: from 0 with 5 rows it
            // gives 4.
            selectedItem = (selectedItem - 1 + size) % size;
            scrollOffset -= itemHeight;
        }
        while (scrollOffset < -itemHeight / 2f) {
            if (!loop && selectedItem == size - 1) {
                scrollOffset = Math.max(scrollOffset, -itemHeight / 2f);
                break;
            }
            selectedItem = (selectedItem + 1) % size;
            scrollOffset += itemHeight;
        }
        if (snap) {
            // The remainder under half a row is dropped, so the chosen row jumps to the centre;
            // the listener is called on every release, even when the row is unchanged.
            scrollOffset = 0;
            if (listener != null) {
                listener.onItemSelect(selectedItem, arrayList.get(selectedItem));
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = arrayList.size();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        if (lineDrawable != null) {
            int top = (int) (centerY - itemHeight / 2f);
            int bottom = (int) (centerY + itemHeight / 2f);
            // Drawables without a size report a negative intrinsic height, so the lines are at
            // least one pixel tall.
            int lineH = Math.max(1, lineDrawable.getIntrinsicHeight());
            // The top line starts at the middle row's top edge, and the bottom line ends at its
            // bottom edge.
            lineDrawable.setBounds(0, top, getWidth(), top + lineH);
            lineDrawable.draw(canvas);
            lineDrawable.setBounds(0, bottom - lineH, getWidth(), bottom);
            lineDrawable.draw(canvas);
        }
        if (size == 0) {
            return;
        }
        // With 7 visible rows, half is 4, so i runs from −4 to 4 and nine rows are drawn.
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = selectedItem + i;
            if (loop) {
                // The double modulo wraps negative indices: −1 with 5 rows gives 4.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + scrollOffset;
            // Only the centre slot gets the selected paint, even while a drag moves it off centre.
            Paint paint = i == 0 ? selectedPaint : otherPaint;
            // Moving the baseline by half of (descent + ascent) centres the text on the row's y.
            float baseline = y - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(arrayList.get(index).getName(), centerX, baseline, paint);
        }
    }
}
