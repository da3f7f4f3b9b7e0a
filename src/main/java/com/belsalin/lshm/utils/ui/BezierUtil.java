package com.belsalin.lshm.utils.ui;

import android.graphics.PointF;

/**
 * Bezier curves (the add-to-cart flight path).
 */
public class BezierUtil {

    private BezierUtil() {
    }

    /**
     * The point at t (0 to 1) of the quadratic curve from p0 over control point p1 to p2:
     * B(t) = (1 - t)²·p0 + 2t(1 - t)·p1 + t²·p2.
     */
    public static PointF calculateBezierPointForQuadratic(float t, PointF p0, PointF p1, PointF p2) {
        float u = 1 - t;
        PointF point = new PointF();
        point.x = u * u * p0.x + 2 * t * u * p1.x + t * t * p2.x;
        point.y = u * u * p0.y + 2 * t * u * p1.y + t * t * p2.y;
        return point;
    }
}
