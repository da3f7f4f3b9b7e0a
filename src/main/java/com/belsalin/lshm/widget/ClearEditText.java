/*
 * Keeps the clear icon in the end compound-drawable slot and shows or hides it by putting it there
 * or setting that slot to null. The focus listener and the text watcher both call
 * setClearIconVisible, and the watcher does so only while hasFocus is true. onTouchEvent empties
 * the text when a release lands on the end drawable.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.belsalin.lshm.R;

/**
 * EditText with a clear icon at its end: shown while it has focus and text, a tap on it empties
 * the field. The end drawable given in the layout is used as the icon when there is one.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    /**
     * Set by the focus listener so the text watcher knows whether the icon may be shown.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Index 2 of the relative compound drawables is the end slot.
        clearDrawable = getCompoundDrawablesRelative()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(context, R.drawable.material_delete_circle);
        }
        if (clearDrawable != null) {
            // setCompoundDrawablesRelative needs bounds that are already set, so they are set here
            // once.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
        // A later setOnFocusChangeListener call replaces this listener, and the icon then stops
        // following focus.
        setOnFocusChangeListener((v, focus) -> {
            hasFocus = focus;
            setClearIconVisible(focus && length() > 0);
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (hasFocus) {
                    setClearIconVisible(s.length() > 0);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            // Reads the slot as it is now, so a tap there while the icon is hidden (slot null)
            // clears nothing.
            Drawable end = getCompoundDrawablesRelative()[2];
            if (end != null) {
                int left = getWidth() - getTotalPaddingRight();
                // The hit area runs from the end of the text area to the inner edge of the right
                // padding, which covers the drawable and its drawable padding.
                if (event.getX() >= left && event.getX() <= getWidth() - getPaddingRight()) {
                    setText("");
                }
            }
        }
        // super still runs so cursor and focus handling go on after a clear.
        return super.onTouchEvent(event);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The start, top and bottom drawables are kept, and only the end slot changes.
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }
}
