/*
 * Captures a handwritten signature into an offscreen bitmap that onDraw copies to the screen.
 * onTouchEvent turns each touch sample, including batched ones, into a timestamped TouchPoint.
 * addPoint widens a bounding box and appends the point, and drawNextSegment turns each run of four
 * points into a BezierCurve whose width follows drawing speed. Segments share end points, and the
 * width carries over between them.
 */
package com.melritec.common.uiLib.handwrittenSignature;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class SignatureView extends View {

    private final Paint paint;
    private Bitmap bitmap;
    private Canvas canvas;

    /**
     * Points of the current stroke only; the list is emptied on up and on cancel.
     */
    private final ArrayList<TouchPoint> points;
    /**
     * Index of the first point of the next undrawn segment. It advances by three, so segments
     * cover points 0-3, then 3-6, then 6-9.
     */
    private int segmentStart;
    /**
     * Bounds are recreated by each onMeasure with a positive width; until then, addPoint drops
     * every point.
     */
    private TouchPoint minPoint;
    private TouchPoint maxPoint;

    private float lastX;
    private float lastY;

    private static final int SEGMENT_SIZE = 4;
    /**
     * Width at the end of the last drawn segment, which becomes the starting width of the next. It
     * begins at 6.5 and is not reset between strokes.
     */
    private float lastStrokeWidth;

    /**
     * False until the clear inside onSizeChanged sets it. It turns false again when a segment is
     * drawn or when old content is copied on resize.
     */
    private boolean empty;

    private OnSignatureViewContentListener listener;

    @SuppressLint("Recycle")
    public SignatureView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setBackgroundColor(Color.TRANSPARENT);
        points = new ArrayList<>();
        segmentStart = 0;
        lastStrokeWidth = 6.5f;
        setFocusable(true);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        paint.setStrokeWidth(10);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);


        lastY = lastX = Float.NaN;
    }

    private void drawSegment(BezierCurve curve, float z0, float z1) {
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
        }
        // A drawing failure is printed and swallowed, so touch handling carries on.
        try {
            curve.draw(canvas, paint, z0, z1);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    private void addPoint(TouchPoint point) {
        if (point == null || minPoint == null || maxPoint == null) {
            return;
        }
        // While the view is empty, each point overwrites the bounds; after that, the bounds only
        // widen. A coordinate below 0 or beyond the canvas edge leaves that side unchanged.
        if (isEmpty() || point.getPosX() < minPoint.getPosX()) {
            if (point.getPosX() >= 0) {
                minPoint.setPosX(point.getPosX());
            }
        }
        if (isEmpty() || point.getPosY() < minPoint.getPosY()) {
            if (point.getPosY() >= 0) {
                minPoint.setPosY(point.getPosY());
            }
        }
        if (isEmpty() || point.getPosX() > maxPoint.getPosX()) {
            if (point.getPosX() <= canvas.getWidth()) {
                maxPoint.setPosX(point.getPosX());
            }
        }
        if (isEmpty() || point.getPosY() > maxPoint.getPosY()) {
            if (point.getPosY() <= canvas.getHeight()) {
                maxPoint.setPosY(point.getPosY());
            }
        }
        points.add(point);
        drawNextSegment();
    }

    private void drawNextSegment() {
        // Needs four points from segmentStart onward; for example, with segmentStart 3, drawing
        // waits for the seventh point.
        if (points.size() < SEGMENT_SIZE || segmentStart + SEGMENT_SIZE > points.size()) {
            return;
        }

        final TouchPoint start = points.get(segmentStart);
        final TouchPoint end = points.get(segmentStart + SEGMENT_SIZE - 1);
        final BezierCurve curve = new BezierCurve(
                start,
                points.get(segmentStart + 1),
                points.get(segmentStart + 2),
                end);

        // Faster strokes produce thinner lines
        float avg = end.speedTo(start);
        // Speed is pixels per millisecond between the segment's ends. For example, 40 px in 10 ms
        // gives 8/4 = 2, which is clamped to 6, while 1 px/ms gives 8. No movement gives infinity,
        // which becomes 10.
        float z = clampStrokeWidth(8f / avg);

        drawSegment(curve, lastStrokeWidth, z);
        invalidate();

        lastStrokeWidth = z;
        // Steps by three so that this segment's end point starts the next segment and the curves
        // join.
        segmentStart += SEGMENT_SIZE - 1;
        empty = false;
        if (listener != null) {
            listener.onContentChanged(true);
        }
    }

    /**
     * Values above 11 become 10 and values below 5 become 6; anything from 5 to 11 passes through
     * unchanged.
     */
    private float clampStrokeWidth(float z) {
        if (z > 11f) {
            return 10f;
        } else if (z < 5f) {
            return 6f;
        }
        return z;
    }

    public void clear() {
        if (canvas != null) {
            // CLEAR mode erases pixels to fully transparent. The point list and bounds are left as
            // they are, and nothing happens before a canvas exists.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            empty = true;
            if (listener != null) {
                listener.onContentChanged(false);
            }
            invalidate();
        }
    }

    public boolean isEmpty() {
        return empty;
    }

    /**
     * Returns the bitmap the view keeps drawing into, or null before the first size change or
     * segment.
     */
    public Bitmap getM_Bitmap() {
        return this.bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        // Resets the bounds to an inverted box on every measure pass, with the minimum at the far
        // corner and the maximum at the origin, so the first real point narrows both.
        if (width > 0) {
            minPoint = new TouchPoint(width, height);
            maxPoint = new TouchPoint(0f, 0f);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        Bitmap newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(newBitmap);
        // Clearing first marks the view empty and reports false. Any previous bitmap is then
        // stretched to fill the new size and reported as content.
        clear();
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, null, new Rect(0, 0, canvas.getWidth(), canvas.getHeight()), null);
            empty = false;
            if (listener != null) {
                listener.onContentChanged(true);
            }
        }
        bitmap = newBitmap;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction() & MotionEvent.ACTION_MASK;

        if (action == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();

            addPoint(new TouchPoint(lastX, lastY, event.getEventTime()));
            // Stops scrolling parents from taking over the stroke until up or cancel releases
            // them.
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // Historical samples batched into this event are added oldest first, before the
            // current one, so fast strokes keep every point.
            for (int i = 0; i < event.getHistorySize(); i++) {
                addPoint(new TouchPoint(
                        event.getHistoricalX(i),
                        event.getHistoricalY(i),
                        event.getHistoricalEventTime(i)));
            }
            addPoint(new TouchPoint(
                    event.getX(),
                    event.getY(),
                    event.getEventTime()));
        }

        if (action == MotionEvent.ACTION_UP) {
            // A dot at the lift point lets a tap leave ink, since a tap has fewer than four points
            // and so draws no segment. The dot uses whatever width was set last.
            canvas.drawPoint(event.getX(), event.getY(), paint);
            invalidate();
            lastY = Float.NaN;
            lastX = Float.NaN;
            points.clear();
            segmentStart = 0;
            getParent().requestDisallowInterceptTouchEvent(false);
        } else if (action == MotionEvent.ACTION_CANCEL) {
            lastY = Float.NaN;
            lastX = Float.NaN;
            points.clear();
            segmentStart = 0;
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        if (points.size() >= SEGMENT_SIZE && segmentStart + SEGMENT_SIZE <= points.size()) {
            while (segmentStart + 1 <= points.size()) {
                drawNextSegment();
            }
        }

        return true;
    }

    public void setOnSignatureViewContentListener(OnSignatureViewContentListener listener) {
        this.listener = listener;
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context) {
        this(context, null);
    }

    /**
     * hasContent is true when a segment is drawn or when content survives a resize, and false
     * after clear.
     */
    public interface OnSignatureViewContentListener {
        void onContentChanged(boolean hasContent);
    }

}
