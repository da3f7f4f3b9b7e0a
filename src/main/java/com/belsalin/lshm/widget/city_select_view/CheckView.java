/*
 * Draws a red check mark scaled to the view's size while the view is selected, and nothing
 * otherwise.
 */
package com.belsalin.lshm.widget.city_select_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tick beside a city name in item_city_name: drawn while the view is selected
 * (setSelected), empty otherwise.
 */
public class CheckView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path path = new Path();

    public CheckView(Context context) {
        this(context, null);
    }

    public CheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setColor(Color.parseColor("#E60012"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!isSelected()) {
            return;
        }
        float w = getWidth();
        float h = getHeight();
        // Stroke width is a tenth of the shorter side, at least 2px; a 48px square gets 4.8px.
        paint.setStrokeWidth(Math.max(2f, Math.min(w, h) / 10f));
        path.reset();
        // The points are fractions of width and height, so the tick stretches with the view's
        // shape.
        path.moveTo(w * 0.2f, h * 0.5f);
        path.lineTo(w * 0.42f, h * 0.72f);
        path.lineTo(w * 0.8f, h * 0.3f);
        canvas.drawPath(path, paint);
    }
}
