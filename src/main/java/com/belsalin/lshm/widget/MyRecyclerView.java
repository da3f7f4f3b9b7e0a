/*
 * A RecyclerView subclass that only forwards the three standard View constructors. It therefore
 * behaves exactly like RecyclerView and can be named in layouts by its own class.
 */
package com.belsalin.lshm.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of activity_ask_add; it adds nothing to RecyclerView.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three-argument form lets inflation pass style attributes through unchanged.
     */
    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
