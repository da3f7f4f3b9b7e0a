package com.belsalin.lshm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The time line beside a list: a RecyclerView that, once locked (setLock(true)), ignores touches
 * and moves only when told to (scrollBy), so it can follow the list it sits beside.
 */
public class TimeLineView extends RecyclerView {

    private boolean lock;

    public TimeLineView(@NonNull Context context) {
        super(context);
    }

    public TimeLineView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeLineView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return !lock && super.onInterceptTouchEvent(e);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return !lock && super.onTouchEvent(e);
    }
}
