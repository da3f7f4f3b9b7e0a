/*
 * Draws one timeline row on a single canvas: a right-aligned text column, then a vertical line
 * with a marker circle centred on it. The constructor reads colours, sizes and an optional
 * drawable from defaults or XML into four Paints. The colour setters only change a paint and
 * redraw, while the text setters also ask for a new layout because text changes the size.
 * onMeasure and onDraw share textColumnWidth, so the column width used for an unconstrained
 * measure matches where the line is drawn.
 */
package com.belsalin.lshm.widget.timeAxis;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.belsalin.lshm.R;

/**
 * One row of a vertical time axis: on the left a time in large text with a date in small text
 * below it, then the axis line running the full height of the row with a point on it level with
 * the time. The point's shape is set with {@link #setCircleShape(int)}.
 */
public class TimeAxisView extends View {

    /**
     * A ring.
     */
    public static final int SHAPE_HOLLOW = 0;
    /**
     * A filled dot.
     */
    public static final int SHAPE_SOLID = 1;
    /**
     * A filled dot inside a larger ring.
     */
    public static final int SHAPE_SOLID_RING = 2;
    /**
     * The circle_image drawable (a filled dot when none is set).
     */
    public static final int SHAPE_IMAGE = 3;

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint bigTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint smallTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Also sets the marker's ring stroke, which is floored at one pixel.
     */
    private float lineWidth;
    private float pointSize;
    private Drawable circleImage;
    /**
     * Values other than the four constants fall to the default branch of onDraw and draw as a
     * ring.
     */
    private int circleShape = SHAPE_HOLLOW;
    /**
     * Never null, because both text setters turn null into an empty string; measureText and
     * isEmpty can rely on that.
     */
    private String bigText = "";
    private String smallText = "";

    public TimeAxisView(Context context) {
        this(context, null);
    }

    public TimeAxisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeAxisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int lineColor = Color.parseColor("#999999");
        int pointColor = Color.parseColor("#999999");
        int textColor = Color.parseColor("#222222");
        float bigTextSize = sp(15);
        float smallTextSize = sp(11);
        lineWidth = dp(1);
        pointSize = dp(10);
        if (attrs != null) {
            // Each attribute falls back to the default computed above, except circle_image, which
            // stays null when absent.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TimeAxisView);
            bigTextSize = a.getDimension(R.styleable.TimeAxisView_big_text_size, bigTextSize);
            smallTextSize = a.getDimension(R.styleable.TimeAxisView_small_text_size, smallTextSize);
            lineColor = a.getColor(R.styleable.TimeAxisView_line_color, lineColor);
            lineWidth = a.getDimension(R.styleable.TimeAxisView_line_width, lineWidth);
            pointColor = a.getColor(R.styleable.TimeAxisView_point_color, pointColor);
            pointSize = a.getDimension(R.styleable.TimeAxisView_point_size, pointSize);
            textColor = a.getColor(R.styleable.TimeAxisView_time_text_color, textColor);
            circleImage = a.getDrawable(R.styleable.TimeAxisView_circle_image);
            a.recycle();
        }
        linePaint.setColor(lineColor);
        linePaint.setStrokeWidth(lineWidth);
        pointPaint.setColor(pointColor);
        // A zero-width line still leaves a visible ring, because the stroke is never under one
        // pixel.
        pointPaint.setStrokeWidth(Math.max(1f, lineWidth));
        bigTextPaint.setColor(textColor);
        bigTextPaint.setTextSize(bigTextSize);
        smallTextPaint.setColor(textColor);
        smallTextPaint.setTextSize(smallTextSize);
    }

    /**
     * One of {@link #SHAPE_HOLLOW}, {@link #SHAPE_SOLID}, {@link #SHAPE_SOLID_RING},
     * {@link #SHAPE_IMAGE}.
     */
    public void setCircleShape(int shape) {
        // Any int is accepted; unknown values draw as SHAPE_HOLLOW.
        circleShape = shape;
        invalidate();
    }

    /**
     * Colour of the point, as a colour resource.
     */
    public void setPointColor(int colorRes) {
        // The argument is a resource id, resolved to a colour here.
        pointPaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    /**
     * Colour of both texts, as a colour resource.
     */
    public void setTextColor(int colorRes) {
        int color = ContextCompat.getColor(getContext(), colorRes);
        bigTextPaint.setColor(color);
        smallTextPaint.setColor(color);
        invalidate();
    }

    /**
     * Colour of the axis line, as a colour resource.
     */
    public void setLineColor(int colorRes) {
        linePaint.setColor(ContextCompat.getColor(getContext(), colorRes));
        invalidate();
    }

    public void setBigText(String text) {
        bigText = text == null ? "" : text;
        // The large text sets the column width, so the row needs a new measure as well as a
        // redraw.
        requestLayout();
        invalidate();
    }

    public void setSmallText(String text) {
        smallText = text == null ? "" : text;
        // The small text can change both the column width and, by being empty or not, the row
        // height.
        requestLayout();
        invalidate();
    }

    public String getBigText() {
        return bigText;
    }

    public String getSmallText() {
        return smallText;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // One line of large text, plus one line of small text only when there is small text.
        float textHeight = bigTextPaint.getFontSpacing()
                + (TextUtils.isEmpty(smallText) ? 0 : smallTextPaint.getFontSpacing());
        // The extra dp(8) is 4dp above and 4dp below the content; onDraw starts the text 4dp down
        // to match.
        int wanted = (int) Math.ceil(Math.max(textHeight, pointSize) + getPaddingTop() + getPaddingBottom() + dp(8));
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Only when the parent sets no limit does the view ask for its own width: text column,
        // point size and 24dp of gaps, plus padding. Otherwise it takes the offered size, even
        // under AT_MOST.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) Math.ceil(textColumnWidth() + pointSize + dp(24) + getPaddingLeft() + getPaddingRight());
        }
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    private float textColumnWidth() {
        // The column is never narrower than "00:00" in the large font, so rows with short texts
        // keep their axis at the same x.
        return Math.max(Math.max(bigTextPaint.measureText(bigText), smallTextPaint.measureText(smallText)),
                bigTextPaint.measureText("00:00"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop() + dp(4);
        float textWidth = textColumnWidth();

        // texts, right-aligned in their column
        float bigBaseline = top - bigTextPaint.ascent();
        // Starting at the column's right edge minus the text's width right-aligns the large text.
        canvas.drawText(bigText, left + textWidth - bigTextPaint.measureText(bigText), bigBaseline, bigTextPaint);
        if (!TextUtils.isEmpty(smallText)) {
            // The small baseline sits below the large text's descent by the small text's ascent
            // height, so the small line starts directly under the large one.
            float smallBaseline = bigBaseline + bigTextPaint.descent() - smallTextPaint.ascent();
            canvas.drawText(smallText, left + textWidth - smallTextPaint.measureText(smallText), smallBaseline, smallTextPaint);
        }

        // the axis and its point, level with the time
        float axisX = left + textWidth + dp(12) + pointSize / 2;
        // The line runs from 0 to the full height, ignoring padding, so the lines of stacked rows
        // join up; its x is 12dp past the column plus half the point.
        canvas.drawLine(axisX, 0, axisX, getHeight(), linePaint);
        // The point's centre is the middle of the large text's box: top plus half of descent minus
        // ascent.
        float cy = top + (bigTextPaint.descent() - bigTextPaint.ascent()) / 2;
        float radius = pointSize / 2;
        switch (circleShape) {
            case SHAPE_SOLID:
                pointPaint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(axisX, cy, radius, pointPaint);
                break;
            case SHAPE_SOLID_RING:
                pointPaint.setStyle(Paint.Style.FILL);
                // The inner dot has half the point's radius.
                canvas.drawCircle(axisX, cy, radius / 2, pointPaint);
                pointPaint.setStyle(Paint.Style.STROKE);
                // Shrinking the radius by half the stroke keeps the ring's outer edge within
                // pointSize.
                canvas.drawCircle(axisX, cy, radius - pointPaint.getStrokeWidth() / 2, pointPaint);
                break;
            case SHAPE_IMAGE:
                if (circleImage != null) {
                    // The bounds are a pointSize square centred on the point; the int casts drop
                    // fractions.
                    circleImage.setBounds((int) (axisX - radius), (int) (cy - radius), (int) (axisX + radius), (int) (cy + radius));
                    circleImage.draw(canvas);
                } else {
                    // Without a drawable, SHAPE_IMAGE draws the same filled dot as SHAPE_SOLID.
                    pointPaint.setStyle(Paint.Style.FILL);
                    canvas.drawCircle(axisX, cy, radius, pointPaint);
                }
                break;
            case SHAPE_HOLLOW:
            default:
                // the ring hides the line behind it
                Paint.Style style = pointPaint.getStyle();
                // Colour and style are saved so the white fill used here does not carry over to
                // later draws with this paint.
                int color = pointPaint.getColor();
                pointPaint.setStyle(Paint.Style.FILL);
                pointPaint.setColor(Color.WHITE);
                canvas.drawCircle(axisX, cy, radius, pointPaint);
                pointPaint.setColor(color);
                pointPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(axisX, cy, radius - pointPaint.getStrokeWidth() / 2, pointPaint);
                pointPaint.setStyle(style);
                break;
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
