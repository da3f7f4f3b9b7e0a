/*
 * Builds a rounded, state-aware background and text colour from the FlatButton XML attributes,
 * once, in the constructor. The fill and the text colour each have a pressed state and a default
 * state. setEnabled keeps the alpha in step with the enabled flag.
 */
package com.belsalin.lshm.widget.button;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.belsalin.lshm.R;

/**
 * Flat button with rounded corners. The FlatButton attributes give the fill (colorNormal,
 * colorPressed), the text colours (colorNormalText, colorPressedText), cornerRadius and an
 * optional stroke (strokeColor, strokeWidth). Without colorNormal the background of the layout or
 * style is kept. A disabled button is drawn half transparent.
 */
public class FlatButton extends AppCompatButton {

    public FlatButton(Context context) {
        this(context, null);
    }

    public FlatButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public FlatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without XML attributes no background or text colour is built, and refreshAlpha is
        // skipped as well.
        if (attrs == null) {
            return;
        }
        // Passing defStyleAttr lets the theme's buttonStyle supply values the layout leaves out.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FlatButton, defStyleAttr, 0);
        try {
            float radius = a.getDimension(R.styleable.FlatButton_cornerRadius, 0);
            int strokeWidth = a.getDimensionPixelSize(R.styleable.FlatButton_strokeWidth, 0);
            int strokeColor = a.getColor(R.styleable.FlatButton_strokeColor, 0);
            if (a.hasValue(R.styleable.FlatButton_colorNormal)) {
                int normal = a.getColor(R.styleable.FlatButton_colorNormal, 0);
                // Pressed defaults to the normal colour, so leaving out colorPressed gives no
                // visible change on press.
                int pressed = a.getColor(R.styleable.FlatButton_colorPressed, normal);
                StateListDrawable background = new StateListDrawable();
                // The pressed state goes first because a StateListDrawable takes the first
                // matching entry, and the empty set after it matches every state.
                background.addState(new int[]{android.R.attr.state_pressed},
                        shape(pressed, radius, strokeWidth, strokeColor));
                background.addState(new int[]{}, shape(normal, radius, strokeWidth, strokeColor));
                setBackground(background);
            }
            if (a.hasValue(R.styleable.FlatButton_colorNormalText)) {
                // The text states follow the same order as the background: pressed first, then the
                // catch-all empty set. A missing pressed text colour reuses the normal one.
                int normalText = a.getColor(R.styleable.FlatButton_colorNormalText, getCurrentTextColor());
                int pressedText = a.getColor(R.styleable.FlatButton_colorPressedText, normalText);
                setTextColor(new ColorStateList(
                        new int[][]{{android.R.attr.state_pressed}, {}},
                        new int[]{pressedText, normalText}));
            }
        } finally {
            a.recycle();
        }
        refreshAlpha();
    }

    private static GradientDrawable shape(int color, float radius, int strokeWidth, int strokeColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        // A stroke is drawn only for a positive width; a zero or unset strokeWidth gives none.
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        return drawable;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The alpha is reapplied on every enable change, so it overrides any alpha set earlier.
        refreshAlpha();
    }

    private void refreshAlpha() {
        setAlpha(isEnabled() ? 1f : 0.5f);
    }
}
