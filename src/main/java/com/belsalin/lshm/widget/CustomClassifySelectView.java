/*
 * Creates one TextView per title and places them left to right, starting a new row when the next
 * tag would pass the right padding. select rewrites selectIndex and every tag's background, text
 * colour and selected flag together. Both setTitle and each tag's click handler call it. onMeasure
 * and onLayout apply the same wrap rule, with marginSize as both the horizontal and the vertical
 * gap, so the measured height matches the rows that are placed.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsalin.lshm.R;

/**
 * Wrapping rows of choice tags, one of which is selected at a time. setTitle(titles) shows the
 * tags with the first selected; setTitle(false, titles) shows them with none selected. A tap
 * selects the tag and reports its text, index and view to the OnClickCallback. The
 * CustomClassifySelectView attributes style the tags (colours for the normal and selected
 * states, corner radius, stroke, padding, spacing, text size) and CSFLClassify gives tags from
 * the layout (a string array, or one string separated by commas).
 */
public class CustomClassifySelectView extends ViewGroup {

    public interface OnClickCallback {
        void onClick(String content, int index, View view);
    }

    private int backgroundDefault = Color.WHITE;
    private int backgroundSelect = Color.WHITE;
    private int strokeColorDefault = Color.parseColor("#DDDDDD");
    private int strokeColorSelect = Color.parseColor("#E60012");
    private int textColor = Color.parseColor("#333333");
    private int textColorSelect = Color.parseColor("#E60012");
    private float textSize;
    private float roundSize;
    private int strokeSize;
    private int paddingSize;
    private int marginSize;

    /**
     * -1 means no tag is selected. setTitle resets it before rebuilding.
     */
    private int selectIndex = -1;

    private OnClickCallback onClickCallback;

    public CustomClassifySelectView(Context context) {
        this(context, null);
    }

    public CustomClassifySelectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomClassifySelectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Defaults converted from sp/dp to px, which the XML attributes below may override. The
        // int sizes are truncated to whole pixels.
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        roundSize = dp(3);
        strokeSize = (int) dp(1);
        paddingSize = (int) dp(6);
        marginSize = (int) dp(8);
        String[] classify = null;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomClassifySelectView);
            try {
                backgroundDefault = a.getColor(R.styleable.CustomClassifySelectView_CSFLBackgroundColorDefault, backgroundDefault);
                backgroundSelect = a.getColor(R.styleable.CustomClassifySelectView_CSFLBackgroundColorSelect, backgroundSelect);
                strokeColorDefault = a.getColor(R.styleable.CustomClassifySelectView_CSFLStrokeColorDefault, strokeColorDefault);
                // CSFLStrokeColor sets the stroke colour of the selected tag.
                strokeColorSelect = a.getColor(R.styleable.CustomClassifySelectView_CSFLStrokeColor, strokeColorSelect);
                textColor = a.getColor(R.styleable.CustomClassifySelectView_CSFLTextColor, textColor);
                textColorSelect = a.getColor(R.styleable.CustomClassifySelectView_CSFLTextColorSelect, textColorSelect);
                textSize = a.getDimension(R.styleable.CustomClassifySelectView_CSFLTextSize, textSize);
                roundSize = a.getDimension(R.styleable.CustomClassifySelectView_CSFLRoundSize, roundSize);
                strokeSize = a.getDimensionPixelSize(R.styleable.CustomClassifySelectView_CSFLStrokeSize, strokeSize);
                paddingSize = a.getDimensionPixelSize(R.styleable.CustomClassifySelectView_CSFLPaddingSize, paddingSize);
                marginSize = a.getDimensionPixelSize(R.styleable.CustomClassifySelectView_CSFLMarginSize, marginSize);
                // peekValue separates a plain string from an array reference: any value whose type
                // is not TYPE_STRING is read as a text array, and a plain string falls through to
                // the comma split. An absent attribute leaves classify null.
                TypedValue classifyValue = a.peekValue(R.styleable.CustomClassifySelectView_CSFLClassify);
                CharSequence[] array = classifyValue != null && classifyValue.type != TypedValue.TYPE_STRING
                        ? a.getTextArray(R.styleable.CustomClassifySelectView_CSFLClassify) : null;
                if (array != null) {
                    classify = new String[array.length];
                    for (int i = 0; i < array.length; i++) {
                        classify[i] = array[i].toString();
                    }
                } else {
                    String text = a.getString(R.styleable.CustomClassifySelectView_CSFLClassify);
                    if (text != null && !text.isEmpty()) {
                        // No trimming is done, so "a, b" gives "a" and " b". String.split drops
                        // trailing empty pieces but keeps empty ones in the middle, so "a,,b"
                        // gives three tags.
                        classify = text.split(",");
                    }
                }
            } finally {
                a.recycle();
            }
        }
        if (classify != null) {
            // Tags given in the layout start with the first one selected.
            setTitle(classify);
        }
    }

    private float dp(float v) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, getResources().getDisplayMetrics());
    }

    public void setOnClickCallback(OnClickCallback onClickCallback) {
        this.onClickCallback = onClickCallback;
    }

    /**
     * Shows the tags with the first one selected.
     */
    public void setTitle(String[] titles) {
        setTitle(true, titles);
    }

    /**
     * Shows the tags; with selectFirst the first one starts selected, otherwise none.
     */
    public void setTitle(boolean selectFirst, String[] titles) {
        // Old tags and the old selection are discarded first, so a null array leaves the view
        // empty.
        removeAllViews();
        selectIndex = -1;
        if (titles == null) {
            return;
        }
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            final TextView tag = new TextView(getContext());
            tag.setText(titles[i]);
            tag.setGravity(Gravity.CENTER);
            // textSize is already in px, and COMPLEX_UNIT_PX keeps it from being scaled a second
            // time.
            tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            // Side padding is twice the top and bottom padding: 6 dp gives 12 dp on the sides.
            tag.setPadding(paddingSize * 2, paddingSize, paddingSize * 2, paddingSize);
            tag.setOnClickListener(v -> {
                // Selects before the callback, so the callback sees the tag already styled as
                // selected. Tapping the tag that is already selected still reports.
                select(index);
                if (onClickCallback != null) {
                    onClickCallback.onClick(tag.getText().toString(), index, tag);
                }
            });
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        // An empty array, or selectFirst false, gives -1 and paints every tag as unselected.
        select(selectFirst && titles.length > 0 ? 0 : -1);
    }

    private void select(int index) {
        selectIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            // Every child must be a TextView for this cast. setTitle adds only TextViews.
            TextView tag = (TextView) getChildAt(i);
            boolean selected = i == index;
            // Each tag gets its own new drawable on every call, so no tag shares a background with
            // another.
            GradientDrawable bg = new GradientDrawable();
            bg.setCornerRadius(roundSize);
            bg.setColor(selected ? backgroundSelect : backgroundDefault);
            if (strokeSize > 0) {
                bg.setStroke(strokeSize, selected ? strokeColorSelect : strokeColorDefault);
            }
            tag.setBackground(bg);
            tag.setTextColor(selected ? textColorSelect : textColor);
            tag.setSelected(selected);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit, rows never wrap.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            maxWidth = Integer.MAX_VALUE;
        }
        int lineWidth = getPaddingLeft();
        int lineHeight = 0;
        int totalHeight = getPaddingTop();
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // Wraps only after the first tag of a row, so a tag wider than the view gets a row of
            // its own. With width 300, no padding and margin 16, tags of 120 and 120 fit
            // (lineWidth 0 → 136 → 272). A third tag of 50 needs 272 + 50 = 322 > 300, so it
            // wraps.
            if (lineWidth + cw + getPaddingRight() > maxWidth && lineWidth > getPaddingLeft()) {
                totalHeight += lineHeight + marginSize;
                lineWidth = getPaddingLeft();
                lineHeight = 0;
            }
            // A margin follows each tag, and the trailing one is taken off again when usedWidth is
            // recorded.
            lineWidth += cw + marginSize;
            lineHeight = Math.max(lineHeight, ch);
            usedWidth = Math.max(usedWidth, lineWidth - marginSize + getPaddingRight());
        }
        // Adds the last row's height. With no children the height is just the vertical padding.
        totalHeight += lineHeight + getPaddingBottom();
        setMeasuredDimension(resolveSize(usedWidth, widthMeasureSpec), resolveSize(totalHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int cw = child.getMeasuredWidth();
            int ch = child.getMeasuredHeight();
            // The same wrap test as onMeasure, applied to the laid-out width.
            if (x + cw + getPaddingRight() > width && x > getPaddingLeft()) {
                x = getPaddingLeft();
                // The next row starts below the tallest tag of the row just finished, plus
                // marginSize.
                y += lineHeight + marginSize;
                lineHeight = 0;
            }
            child.layout(x, y, x + cw, y + ch);
            x += cw + marginSize;
            lineHeight = Math.max(lineHeight, ch);
        }
    }
}
