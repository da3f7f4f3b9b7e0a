/*
 * Lays out a horizontal strip of TextView segments, one per title, each with weight 1 so they
 * share the width equally. The constructor reads the styling attributes and, if titles are given,
 * calls setTitle. setTitle rebuilds every segment from scratch and selects the first. select
 * repaints all segments each time, so exactly one looks filled when there is at least one segment.
 * Text size is read when segments are built and mainColor when they are painted, so changes to
 * those fields show only on the next rebuild or selection.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsalin.lshm.R;

/**
 * A row of equal-width segments, one selected at a time (the first to begin with). The titles
 * come from setTitle or from the STTitle attribute (a string array, or one string separated by
 * commas); STTextColor, STTextSize, STRondSize and STStrokeSize style the segments. A tap selects
 * the segment and reports its title to the OnClickCallback.
 */
public class SingleTitle extends LinearLayout {

    public interface OnClickCallback {
        void onClick(String title);
    }

    /**
     * Used for the selected fill, the unselected text and every segment's border.
     */
    private int mainColor = Color.parseColor("#E60012");

    private float textSize;

    private float roundSize;

    /**
     * Whole pixels, since GradientDrawable.setStroke takes an int width.
     */
    private int strokeSize;

    private OnClickCallback onClickCallback;

    public SingleTitle(Context context) {
        this(context, null);
    }

    public SingleTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Defaults of 14sp text, 4dp corners and a 1dp border, each replaced by its attribute when
        // present.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        roundSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        strokeSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
        String[] titles = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SingleTitle);
            try {
                mainColor = a.getColor(R.styleable.SingleTitle_STTextColor, mainColor);
                textSize = a.getDimension(R.styleable.SingleTitle_STTextSize, textSize);
                roundSize = a.getDimension(R.styleable.SingleTitle_STRondSize, roundSize);
                strokeSize = a.getDimensionPixelSize(R.styleable.SingleTitle_STStrokeSize, strokeSize);
                // A string-array reference gives the titles; plain text is split at commas.
                TypedValue value = a.peekValue(R.styleable.SingleTitle_STTitle);
                // "@array/tabs" yields one title per array item. A plain string such as "A,B,C" is
                // not a resource reference, so it falls through to the split below and gives three
                // titles.
                CharSequence[] array = value != null && value.resourceId != 0 && value.type != TypedValue.TYPE_STRING
                        ? a.getTextArray(R.styleable.SingleTitle_STTitle) : null;
                if (array != null) {
                    titles = new String[array.length];
                    for (int i = 0; i < array.length; i++) {
                        titles[i] = array[i].toString();
                    }
                } else {
                    String text = a.getString(R.styleable.SingleTitle_STTitle);
                    if (text != null && !text.isEmpty()) {
                        // split does not trim, so "Day, Week" gives "Day" and " Week". Trailing
                        // empty pieces are dropped, so "A,B," gives two titles.
                        titles = text.split(",");
                    }
                }
            } finally {
                a.recycle();
            }
        }
        if (titles != null) {
            // Runs after every styling attribute has been read, so segments from XML use the XML
            // size and colours.
            setTitle(titles);
        }
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    public void setTitle(String[] titles) {
        // Clears the old segments first, so a second call replaces them rather than appending. A
        // null array leaves the strip empty.
        removeAllViews();
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            // The lambda below needs an effectively final copy of the loop index.
            final int index = i;
            final TextView segment = new TextView(getContext());
            segment.setText(titles[i]);
            segment.setGravity(Gravity.CENTER);
            segment.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
            segment.setPadding(pad, pad, pad, pad);
            segment.setOnClickListener(v -> {
                select(index);
                if (onClickCallback != null) {
                    // Reports the segment's current text, not the array entry it was built from.
                    onClickCallback.onClick(segment.getText().toString());
                }
            });
            // Width 0 with weight 1 divides the row evenly, whatever the length of each title.
            addView(segment, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // With an empty array this loops over no children and changes nothing.
        select(0);
    }

    private void select(int index) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            TextView segment = (TextView) getChildAt(i);
            boolean selected = i == index;
            // Only the first segment's left corners and the last segment's right corners are
            // rounded; a single segment gets all four.
            float left = i == 0 ? roundSize : 0;
            float right = i == count - 1 ? roundSize : 0;
            GradientDrawable bg = new GradientDrawable();
            // Radii come in x,y pairs in the order top-left, top-right, bottom-right, bottom-left.
            bg.setCornerRadii(new float[]{left, left, right, right, right, right, left, left});
            bg.setColor(selected ? mainColor : Color.WHITE);
            // Each segment draws its own full border in mainColor, whether selected or not.
            bg.setStroke(strokeSize, mainColor);
            segment.setBackground(bg);
            segment.setTextColor(selected ? Color.WHITE : mainColor);
            // Also sets the view's selected state, which state-list drawables and accessibility
            // can read.
            segment.setSelected(selected);
        }
    }
}
